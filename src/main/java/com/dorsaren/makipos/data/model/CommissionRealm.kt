package com.dorsaren.makipos.data.model

import io.realm.RealmObject

/**
 * Every parameter has a default, so Kotlin also generates the no-argument constructor Realm needs.
 */
open class CommissionRealm(
    var type: String = "",
    var amount: Float = 0f,
    var appliedTo: Boolean = false
): RealmObject()
