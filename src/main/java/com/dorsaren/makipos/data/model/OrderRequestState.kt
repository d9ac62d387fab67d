/*
 * Lists the lifecycle states of an order request with the Int codes stored in
 * OrderRequestRealm.state.
 */
package com.dorsaren.makipos.data.model

enum class OrderRequestState(val value: Int) {
    INITIAL(1),
    LOADING(2),
    ERROR(3),
    SUCCESS(4)
}
