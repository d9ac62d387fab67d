/*
 * Process-wide access point for the courier screens: a lazily built Retrofit service for the sales
 * API, plus in-memory caches for the employee, the commerce and route distances. The employee and
 * commerce flows return the cached value when it is set and otherwise call the service. They turn
 * failures into Output.Error. The commerce lookup reads only the cached employee, so fetchEmployee
 * or employeeFlow must succeed first; otherwise commerceFlow completes without emitting.
 */
package app.courier

import com.bumptech.glide.getRealm
import com.dorsaren.makipos.app.courier.entities.GMADistanceResult
import com.dorsaren.makipos.app.courier.entities.Output
import com.dorsaren.makipos.app.courier.entities.SACommerce
import com.dorsaren.makipos.data.entity.CustomerAddressEntity
import com.dorsaren.makipos.data.entity.DistanceMode
import com.dorsaren.makipos.data.model.OrderRequestState
import com.dorsaren.makipos.data.rest.entity.response.EmployeeResponse
import java.util.UUID
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import app.api.ApiFactory
import app.api.ApiFactory.salesDateApi
import retrofit2.converter.gson.GsonConverterFactory
import storage.SaveOrderRequestTransaction

public object CourierRepository {
  internal var commerceCache: SACommerce?

  internal var employeeCache: EmployeeResponse?

  internal val distanceCache: LinkedHashMap<String, GMADistanceResult> = LinkedHashMap()

  /**
   * Holds order ids whose cancel call is still in flight; syncOnce checks it to drop repeat calls
   * for the same id.
   */
  internal val pendingIds: ArrayList<Int> = ArrayList()

  /**
   * Built on the first read of service, using the sales base URL, its client and a Gson converter.
   */
  private val serviceLazy: Lazy<CourierApi> = lazy{
    ApiFactory.newRetrofitBuilder(ApiFactory.salesBaseUrl).client(ApiFactory.createClient(false, "SALES_URL")).addConverterFactory(GsonConverterFactory.create()).build().create(CourierApi::class.java)
  }

  public val service: CourierApi by serviceLazy

  public suspend fun fetchEmployee(): EmployeeResponse {
    return service.getCurrentEmployee().also { employeeCache = it }
  }

  public suspend fun getCustomerAddresses(customerId: Long): List<CustomerAddressEntity> {
    return service.getCustomerAddresses(customerId)
  }

  public suspend fun updateNotificationFlags(orderId: Int, deliveryId: Int) {
    salesDateApi.assignOrderDelivery(orderId, deliveryId,
        mapOf<String, Boolean>("flagNotification" to true, "flagChangeStatus" to true))
  }

  internal fun buildEmployeeSource(): Flow<EmployeeResponse> {
    // Emits nothing while employeeCache is null, because filterNotNull drops the single null
    // value.
    return flowOf(employeeCache).filterNotNull()
  }

  /**
   * The signed-in employee: the cached one, else fetched once; a failed fetch is emitted as
   * Output.Error.
   */
  public fun employeeFlow(): Flow<Output<*>> = flow<Output<*>> {
    emit(Output.Success(employeeCache ?: fetchEmployee()))
  }.catch { emit(Output.Error(it as Exception)) }

  @OptIn(ExperimentalCoroutinesApi::class)
  public fun commerceFlow(): Flow<Output<*>> {
    val cached = commerceCache
    return if (cached != null)
      flowOf(Output.Success(cached)) else
      buildEmployeeSource()
        .map { it.company?.id }
        .flatMapLatest { companyId ->
          flow<Output<*>> {
            // A missing company or company id makes !! throw, and the catch below emits that as
            // Output.Error.
            val commerce = service.getCommerce(companyId!!)
            commerceCache = commerce
            emit(Output.Success(commerce))
          }
        }
        .catch {
          emit(Output.Error(it as Exception))
        }
  }

  public fun saveOrderRequest(requestUuid: UUID?, orderRequestState: OrderRequestState,
      message: String?) {
    // When getRealm returns null, nothing is saved; use closes the realm after the transaction.
    getRealm()?.use { realm ->
      realm.executeTransaction(SaveOrderRequestTransaction(requestUuid, message, orderRequestState, 13))
    }
  }


  public suspend fun syncOnce(orderId: Int) {
    if (pendingIds.contains(orderId)) return
    pendingIds.add(orderId)
    try {
      service.cancelOrder(orderId)
    } finally {
      // Runs even when the cancel fails, so a later call for the same id is not blocked.
      pendingIds.remove(orderId)
    }
  }

  public suspend fun getDistance(fromLat: Double, fromLng: Double, toLat: Double, toLng: Double,
      mode: DistanceMode): GMADistanceResult {
    // For example, a trip from 1.5, 2.0 to 3.0, 4.0 with mode parameter p gets the key
    // "1.5,2.0,3.0,4.0,p". Entries are only ever added, so a repeat request returns the stored
    // result without a network call.
    val key = "$fromLat,$fromLng,$toLat,$toLng,${mode.parameter}"
    distanceCache[key]?.let { return it }
    return service.getDistance("$fromLat,$fromLng", "$toLat,$toLng", "metric", mode.parameter).also { distanceCache[key] = it }
  }

  init {
    commerceCache = null
    employeeCache = null
  }
}
