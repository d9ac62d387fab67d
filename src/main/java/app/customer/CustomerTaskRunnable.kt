/*
 * Runs one of four customer tasks chosen by kind, reading its six constructor slots differently in
 * each case. Kind 1 saves a customer, creating it through the remote API or updating it in Realm,
 * and posts the result or an error through the presenter's main handler. When that save fails with
 * an IOException under a given flag, it posts a new kind 2 instance, which returns the entered
 * data to the calling activity. Kind 3 fills the registration form, and any other kind looks up
 * document data and posts it through CustomerSaveRunnable.
 */
package app.customer

import android.content.Intent
import app.api.ApiFactory
import app.callback.CustomerRegistrationPresenter
import app.callback.CustomerSaveRunnable
import app.callback.SalesDocumentPresenter
import app.convert.CustomerMapper
import app.document.DocumentType
import app.flow.AppUtils
import retrofit2.HttpException
import app.notify.SaveResultRunnable
import app.storage.PrefsStore
import app.ui.dispatch.TaskRunnable
import com.bumptech.glide.getRealmForSession
import com.dorsaren.makipos.data.entity.CustomerEntity
import com.dorsaren.makipos.data.entity.TypePersonEntity
import com.dorsaren.makipos.data.model.CustomerRealm
import com.dorsaren.makipos.data.rest.entity.raw.CustomerRaw
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectOutputStream

/**
 * [Runnable] whose work is chosen by [kind]; the meaning of the other arguments depends on it.
 */
class CustomerTaskRunnable(val target: Any?, val dni: String, val payload: Any?, val phone: Any?, val callback: Any?, val kind: Int) : Runnable {
    /**
     * Maps the arguments into the generic slots for kind 1: name goes to dni, raw to payload,
     * lastName to phone and number to callback, the slots kind 1 reads them back from.
     */
    constructor(presenter: CustomerRegistrationPresenter, raw: CustomerRaw, name: String, lastName: String, number: String): this(presenter, name, raw, lastName, number, 1)

    /**
     * Kinds 1 to 3 have their own branches. Any other value runs the document lookup.
     */
    override fun run() {
        when(kind) {
            // Creates the customer remotely or updates it locally inside a Realm transaction.
            1 -> {
                // Each slot is cast back to the type the secondary constructor stored, so an
                // instance of kind 1 built with other types throws ClassCastException here.
                val customerRaw = payload as CustomerRaw
                val methodName = dni
                val customerData = phone as String
                val optionalCallback = callback as String
                val presenter = target as CustomerRegistrationPresenter
                val handler = presenter.mainHandler
                val session = PrefsStore.getUserSession()
                // Without a user session nothing runs, not even scheduleUpdate, because the try
                // with its finally sits inside this check.
                if (session != null) {
                    try {
                        val realm = getRealmForSession(session)
                        try {
                            // The create or update and the mapping back to an entity all happen
                            // inside one transaction, committed only after toEntity succeeds.
                            realm.beginTransaction()
                            val customerId = presenter.customerId
                            val isUpdate: Boolean
                            // A null customerId leads to a remote create; otherwise the stored
                            // record is updated in Realm, and isUpdate tells SaveResultRunnable
                            // which case ran.
                            val customerRealm: CustomerRealm = if (customerId == null) {
                                val response = ApiFactory.getSalesDateApi().createCustomer(customerRaw).execute()
                                val entity: CustomerEntity? = response.body()
                                // A failed response or an empty body becomes an HttpException,
                                // which is not an IOException, so the outer catch reports it as an
                                // error message.
                                if (!response.isSuccessful() || entity == null) {
                                    throw HttpException(response)
                                }
                                val real = CustomerMapper.toRealm(entity)
                                realm.insertOrUpdate(real)
                                // Storing the new id makes a later kind 1 run take the update
                                // branch instead of creating the customer again.
                                presenter.customerId = real.id
                                isUpdate = false
                                real
                            } else {
                                val real = CustomerRegistrationPresenter.updateCustomer(customerId, customerRaw, realm)
                                isUpdate = true
                                real
                            }
                            val result = CustomerMapper.toEntity(customerRealm)
                            realm.commitTransaction()
                            handler.post(SaveResultRunnable(presenter, result, isUpdate))
                        } catch (e: Throwable) {
                            // Closes the Realm before rethrowing, and a failure while closing is
                            // attached as suppressed so the original exception still reaches the
                            // outer catch.
                            try {
                                realm.close()
                            } catch (e2: Throwable) {
                                e.addSuppressed(e2)
                            }
                            throw e
                        }
                        // Closes the Realm on the success path, which the catch above does not
                        // reach.
                        realm.close()
                    } catch (e: Exception) {
                        // Only an IOException with a message, while flagSource is 876, falls back
                        // to returning the entered data; every other exception is logged and
                        // posted as an error message.
                        if (presenter.flagSource == 876 && e.message != null && e is IOException) {
                            // Serializes customerRaw so kind 2 can put it in the RAW extra; if
                            // serialization throws an IOException, RAW is null.
                            val serialized: ByteArray? = try {
                                ByteArrayOutputStream().use { byteOut ->
                                    val objectOut = ObjectOutputStream(byteOut)
                                    objectOut.writeObject(customerRaw)
                                    objectOut.flush()
                                    byteOut.toByteArray()
                                }
                            } catch (ignored: IOException) {
                                null
                            }
                            // The slots shift for kind 2: name stays in dni, lastName moves to
                            // payload, number to phone and the serialized bytes to callback.
                            handler.post(CustomerTaskRunnable(presenter, methodName, customerData, optionalCallback, serialized, 2))
                        } else {
                            e.printStackTrace()
                            val msg = AppUtils.errorMessage(e)
                            handler.post(TaskRunnable(7, presenter, msg))
                        }
                    } finally {
                        // Runs after every attempt once a session exists, whether the save
                        // succeeded, fell back or failed.
                        presenter.scheduleUpdate()
                    }
                }
            }

            // Hands the entered customer back to the calling activity.
            2 -> {
                val customerRegistrationPresenter = target as CustomerRegistrationPresenter
                val fragment = customerRegistrationPresenter.view
                // If the view is gone, nothing is returned to the activity.
                if (fragment != null) {
                    val typePerson: Int = customerRegistrationPresenter.flagTypePerson
                    val lastName = payload as String
                    val number = phone as String
                    val intent = Intent()
                    intent.putExtra("NAME", dni)
                    intent.putExtra("LAST_NAME", lastName)
                    intent.putExtra("NUMBER", number)
                    intent.putExtra("TYPE_PERSON", typePerson)
                    intent.putExtra("RAW", callback as ByteArray?)
                    val customer = CustomerEntity()
                    customer.name = dni
                    // Example: typePerson 2 with number "20123" puts the name in rzSocial and
                    // "20123" in ruc, clearing dni and lastName; typePerson 1 instead keeps
                    // lastName and puts "20123" in dni.
                    if (typePerson == 2 || typePerson == 7) {
                        customer.rzSocial = dni
                        customer.ruc = number
                        customer.dni = ""
                        customer.lastName = ""
                    } else {
                        customer.lastName = lastName
                        customer.dni = number
                        customer.rzSocial = ""
                        customer.ruc = ""
                    }
                    customer.flagTypePerson = typePerson
                    intent.putExtra("customer", customer)
                    // The result code 4325 is set before onBackPressed so the intent is already
                    // attached when the activity is left.
                    fragment.requireActivity().setResult(4325, intent)
                    fragment.requireActivity().onBackPressed()
                }
            }

            // Fills the registration form.
            3 -> {
                val customerRegistrationPresenter = target as CustomerRegistrationPresenter
                val registerCustomerFragment = customerRegistrationPresenter.view
                if (registerCustomerFragment != null) {
                    // The slots map as dni to name, payload to phone, phone to address and
                    // callback to last name.
                    registerCustomerFragment.setName(dni)
                    registerCustomerFragment.setPhone(payload as String)
                    registerCustomerFragment.setAddress(phone as String)
                    registerCustomerFragment.setLastName(callback as String)
                    registerCustomerFragment.setCheckVisible(true)
                }
            }

            // Looks up the customer data for a document and posts the result.
            else -> {
                // In this branch the slots hold a name, a response string, a DocumentType and a
                // TypePersonEntity, and target is a SalesDocumentPresenter rather than the
                // registration presenter.
                val name = dni
                val response = payload as String
                val raw = phone as DocumentType
                val callerType = callback as TypePersonEntity
                val presenter = target as SalesDocumentPresenter
                val handler = presenter.mainHandler
                try {
                    // The lookup runs synchronously in run; each value read from its result is
                    // cast to a nullable String, so a null value reaches CustomerSaveRunnable as
                    // null.
                    val customerData = CustomerRegistrationPresenter.fetchCustomerData(name, response, raw)
                    val customerName = customerData["name"] as String?
                    val customerPhone = customerData["phone"] as String?
                    val address = customerData["address"] as String?
                    val lastName = customerData["lastName"] as String?
                    handler.post(CustomerSaveRunnable(presenter, customerName, customerPhone, address, lastName, raw, name, callerType))
                } catch (e: Exception) {
                    // On any Exception the stack trace is printed and the lookup's loading is
                    // hidden, so the form is filled by hand.
                    e.printStackTrace()
                    handler.post { presenter.activity?.hideLoading() }
                }
            }
        }
    }
}
