package com.dorsaren.makipos.data.model

import io.realm.RealmObject
import java.util.Date
import java.util.UUID

open class OrderRequestRealm : RealmObject() {
    var uuid: UUID = UUID.randomUUID()
    var requestJson: String = ""
    var errorMessage: String = ""
    var state: Int = OrderRequestState.INITIAL.value
    var date: Date = Date()
    var assignedDriver: Int = 0

    /**
     * Any stored number not matched below, including 0 or a retired value, reads back as INITIAL
     * rather than failing.
     */
    var status: OrderRequestState
        get() = when (state) {
            OrderRequestState.LOADING.value -> OrderRequestState.LOADING
            OrderRequestState.ERROR.value -> OrderRequestState.ERROR
            OrderRequestState.SUCCESS.value -> OrderRequestState.SUCCESS
            else -> OrderRequestState.INITIAL
        }
        set(value) {
            // Only the numeric code is persisted, so renumbering OrderRequestState changes how
            // existing rows read.
            state = value.value
        }
}
