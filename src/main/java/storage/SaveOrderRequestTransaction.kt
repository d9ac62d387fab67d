package storage

import com.dorsaren.makipos.data.model.OrderRequestRealm
import com.dorsaren.makipos.data.model.OrderRequestState
import io.realm.Realm
import java.util.UUID

/**
 * Stores the send state of a queued order request (CourierRepository.saveOrderRequest, kind 13):
 * the stored request with this uuid gets the state and, when given, the error message. Nothing is
 * written when no request has this uuid.
 */
class SaveOrderRequestTransaction(
    val requestUuid: UUID?,
    val message: String?,
    val orderRequestState: OrderRequestState,
    val kind: Int
) : Realm.Transaction {

    override fun execute(realm: Realm) {
        val request = realm.where(OrderRequestRealm::class.java)
            .equalTo("uuid", requestUuid)
            .findFirst() ?: return
        request.status = orderRequestState
        if (message != null) request.errorMessage = message
    }
}
