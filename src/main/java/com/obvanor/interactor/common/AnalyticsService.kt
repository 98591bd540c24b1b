/*
 * Has no members; the main activity and the splash view model receive an instance.
 */
package com.obvanor.interactor.common

interface AnalyticsService
