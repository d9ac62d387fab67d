/*
 * Adds a check that an Output is a Success holding non-null data.
 */
@file:JvmName("OutputKt")

package com.dorsaren.makipos.app.courier.entities

val Output<*>.succeeded
    get() = this is Output.Success<*> && this.data != null
