/*
 * Has no members; the splash view model receives an instance.
 */
package com.obvanor.interactor.payment

interface PaymentInteractor
