/*
 * Has no members; the main activity receives an instance by injection.
 */
package com.obvanor.interactor.common

interface MessagingService
