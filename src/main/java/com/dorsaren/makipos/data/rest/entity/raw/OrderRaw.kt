/*
 * Integer pickup-mode codes; OrderRequestRaw uses PICK_UP_HOME as its flagPickUp default.
 */
package com.dorsaren.makipos.data.rest.entity.raw

const val PICK_UP_HOME = 1
const val PICK_UP_STORE = 2
