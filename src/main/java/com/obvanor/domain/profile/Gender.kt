/*
 * Lists the two genders a profile can hold; a profile may also leave gender null.
 */
package com.obvanor.domain.profile

enum class Gender { MALE, FEMALE }
