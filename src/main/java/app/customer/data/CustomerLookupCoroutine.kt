/*
 * Looks a customer up in the local Realm store first and, if nothing matches, asks the remote API,
 * storing a successful result locally. It returns the entity, returns null on a 404, and throws
 * HttpException for any other unsuccessful response or empty body.
 */
package app.customer.data

import app.api.ApiFactory
import io.realm.Case
import app.convert.CustomerMapper
import app.storage.PrefsStore
import com.bumptech.glide.getRealm
import com.dorsaren.makipos.data.entity.CustomerEntity
import com.dorsaren.makipos.data.model.CustomerRealm
import java.util.Locale
import retrofit2.HttpException

internal class CustomerLookupCoroutine(
    private val searchName: String,
    private val searchDocument: String
) {
    suspend operator fun invoke(): CustomerEntity? {
        // Try local first
        val realm = getRealm()
        if (realm != null) {
            // use closes the Realm even when the found customer is returned from inside the block.
            realm.use { r ->
                val comp = PrefsStore.getCompany()
                val cs = comp?.settings
                // A missing company or missing settings counts as true, which leaves generic
                // customers in the search.
                val useDefault = if (comp == null || cs == null) {
                    true
                } else {
                    cs.flagPurAutoGenerateSerie
                }
                val customer: CustomerRealm? = try {
                    val q = r.where(CustomerRealm::class.java)
                    // The lowercased search name serves as the field name and searchDocument as
                    // the value to match.
                    q.equalTo(searchName.lowercase(Locale.getDefault()), searchDocument, Case.SENSITIVE)
                    if (!useDefault) {
                        q.notEqualTo("flagGeneric", 1)
                    }
                    q.findFirst()
                } catch (e: Exception) {
                    e.printStackTrace()
                    // A failing query is logged and treated as no match, so the lookup falls
                    // through to the remote call.
                    null
                }
                if (customer != null) {
                    return CustomerMapper.toEntity(customer)
                }
            }
        }

        // Then remote
        val response = ApiFactory.getSalesDateApi()
            .getCustomerDetails(searchName, searchDocument)
            .execute()
        val entity = response.body()

        if (response.isSuccessful && entity != null) {
            // Save to local database
            getRealm()?.use { r ->
                val realmObj = CustomerMapper.toRealm(entity)
                r.executeTransaction { it.insertOrUpdate(realmObj) }
            }
            return entity
        }

        if (response.code() == 404) return null

        throw HttpException(response)
    }
}
