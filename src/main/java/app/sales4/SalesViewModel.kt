/*
 * Holds the sales screen's state and the companion steps that turn an order into a sale. The view
 * model exposes the shared cart manager, the repository, an order-to-cart mapper, the customer
 * service, an event flow and two LiveData streams observed by the fragment. SalesBundleCoroutine
 * calls loadCustomer and then loadSeriesDocuments, and buildOrderBundle packs the results into a
 * Bundle. loadSeriesDocuments suspends until the user answers a picker that is posted on
 * resultLiveData.
 */
package app.sales4

import android.os.Bundle

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.api.ApiFactory
import app.screens.CustomerDao
import app.repository.ApiClientHolder
import app.flow.SingleLiveEvent
import app.convert.CustomerMapper

import com.dorsaren.makipos.data.entity.CustomerEntity
import com.dorsaren.makipos.data.entity.OrderEntity
import com.dorsaren.makipos.data.entity.SeriesDocument
import com.dorsaren.makipos.data.entity.TypePersonEntity
import com.dorsaren.makipos.data.entity.UserSession

import java.io.Serializable

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class SalesViewModel constructor():

    ViewModel()
{



    companion object
    {



        // Copies the chosen series document, the totals map, the customer and the order's fields
        // into a Bundle under fixed keys; finalMap must be Serializable at runtime, or the cast
        // throws ClassCastException.
        fun buildOrderBundle(viewModel: SalesViewModel,seriesDocument: SeriesDocument,finalMap: Map<*, *>, customerForSale: CustomerEntity, order: OrderEntity):Bundle
        {
            val bundle = Bundle()
            bundle.putSerializable("type_document",seriesDocument.salTypeDocumentsId)
            bundle.putString("TYPE_DOCUMENT_CODE",seriesDocument.code)


            bundle.putSerializable("init_fragment",25)
            bundle.putSerializable("map_taxes",finalMap as Serializable)
            bundle.putSerializable("CUSTOMER_SALE", customerForSale)
            bundle.putSerializable("ORDER_ID",order.id)
            bundle.putString("ORDER_NUMBER",order.documentNumber)
            bundle.putSerializable("COST_SHIPPING",order.costShipping)
            bundle.putString("COMMENT",order.comments)
            bundle.putSerializable("EMPLOYEE_ID",order.employeeId)
            bundle.putSerializable("CUSTOMER_ID",customerForSale.id)
            bundle.putSerializable("ORDER_PAYMENTTYPE",order.additionalInfo.paymentType)
            return bundle


        }



        // Looks the customer up in the session's local Realm first; only on a miss does it fetch
        // the customer from customerService, store it with copyToRealmOrUpdate and return it.
        suspend fun loadCustomer(
            viewModel: SalesViewModel,
            customerId: Long,
            userSession: UserSession
        ): CustomerEntity {
            var customer: CustomerEntity? = null

            val realmInstance = com.bumptech.glide.getRealmForSession(userSession)

            realmInstance.use { realmLocal ->
                // Busca el cliente localmente
                customer = CustomerDao.findCustomerById(customerId, realmLocal)
            }

            if (customer != null) {
                // customer is a local var assigned inside the lambda, so Kotlin cannot smart-cast
                // it and !! is needed.
                return customer!!
            }

            // The loading flag covers only the network path; finally clears it even when the fetch
            // or the save throws, and the exception still reaches the caller.
            viewModel.loadingLiveData.value = LoadingEvent(true)
            return try {
            val onlineCustomer = viewModel.customerService.getCustomer(customerId)

            // A second Realm is opened because use closed the first one; the write runs inside an
            // explicit transaction.
            val realmAgain = com.bumptech.glide.getRealmForSession(userSession)
            realmAgain.use { realmLocal ->
                realmLocal.beginTransaction()

                realmLocal.copyToRealmOrUpdate(
                    CustomerMapper.toRealm(onlineCustomer)
                )
                realmLocal.commitTransaction()
            }


            onlineCustomer
            } finally {
           viewModel.loadingLiveData.value = LoadingEvent(false)
            }
        }



        // Offers the candidate series documents as a CategoryItem and suspends until the user
        // answers: a pick resumes with that document, and a dismissal resumes with a message-less
        // Exception.
        suspend fun loadSeriesDocuments(
            viewModel: SalesViewModel,
            customerBill: CustomerEntity,
            userSession: UserSession,
            isCustomerBill: Boolean
        ): SeriesDocument = suspendCoroutine { continuation ->
            val seriesDocuments = if (!isCustomerBill) {

                val customerTypePersonId: Int = customerBill.flagTypePerson

                // A customer whose flagTypePerson matches no person type in the session throws
                // here, and the exception leaves suspendCoroutine to the caller.
                val typePerson: TypePersonEntity = userSession.typePersons?.
                   find { it.id == customerTypePersonId }
                    ?: throw Exception("DOCUMENT_NUMBER_NOT_EXISTED")


                // Keeps the stored series whose code is among the person type's document types,
                // which are themselves limited to NTV, FAC and BOL; for example, the types [FAC,
                // TKT] keep only FAC series.
                app.storage.PrefsStore.getSeriesDocuments().filter {
                    val types = typePerson.configuration.typeDocuments.filter { type ->

                        type in listOf("NTV","FAC","BOL")

                    }

                    val code = (it.code)

                        types.contains(code)

                }

            } else {
                // With a bill customer, only FAC and NTV series are offered, whatever the person
                // type.
                app.storage.PrefsStore.getSeriesDocuments().filter {
                    listOf("FAC","NTV").contains(it.code)
                }
            }

            val onSelected: (SeriesDocument) -> Unit = { continuation.resume(it) }
            val onDismissed: () -> Unit = { continuation.resumeWithException(Exception()) }

            // Only the first callback from the sheet resumes the coroutine.
            var pending = true

            // The dialogs list documents by name, so one without a name is not offered: the
            // picked index is then the document's.
            viewModel.resultLiveData.value=CategoryItem(
                seriesDocuments.filter { it.name != null },
                {
                    if (pending) {
                        pending = false
                        onDismissed()
                    }
                },
                { document: SeriesDocument ->
                    if (pending) {
                        pending = false
                        onSelected(document)
                    }
                }
            )


        }
    }
    /**
     * appState and the repository given to orderBuilder are the same CartManager object, so
     * clearing appState's cart affects what buildCart sees.
     */
    val appState = app.callbacks3.CartManager

    val repository      = app.core.AppContext.repository()
    val orderBuilder = OrderCartMapper(repository = app.callbacks3.CartManager, ApiClientHolder())

    val customerService = ApiFactory.customerService()

    /** Events sent to the UI. */
    val eventFlow    = MutableSharedFlow<Any>()
    /**
     * Read-only view of eventFlow, which SaveOrderCoroutine emits into; with no replay or buffer,
     * events emitted while nobody collects are dropped.
     */
    val events    = eventFlow.asSharedFlow()
    /**
     * Carries the finished SaveDocumentBundle, ErrorMessageState values and the CategoryItem
     * picker request to the fragment.
     */
    val resultLiveData                 = SingleLiveEvent<Any>()
    /**
     * Receives LoadingEvent(true) and LoadingEvent(false) around the online customer fetch in
     * loadCustomer.
     */
    val loadingLiveData = MutableLiveData<Any>()






}
