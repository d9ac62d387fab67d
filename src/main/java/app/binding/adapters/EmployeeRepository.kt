package app.binding.adapters

import app.api.ApiFactory
import app.api.SidebarApi
import com.bumptech.glide.getRealm
import com.dorsaren.makipos.data.model.EmployeeRealm
import io.realm.RealmChangeListener
import io.realm.RealmResults
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * The employees stored in the session's Realm, for the PIN, password, fingerprint, search and
 * checkout screens, and the authenticated API a password change goes through.
 *
 * The Java screens that build EmployeeRepository(kind, ...) as a Retrofit callback or a presenter
 * (kinds 24, 26, 27) mean app.binding.adapters.DispatchHolder, the class R8 merged those into.
 */
class EmployeeRepository() {

    /** The number some screens pass is the merged class's kind; it selects nothing here. */
    constructor(@Suppress("UNUSED_PARAMETER") kind: Int) : this()

    /** RegisterProductFeatureActivity's presenter (kind 27): the flag selects nothing here either. */
    constructor(@Suppress("UNUSED_PARAMETER") kind: Int, @Suppress("UNUSED_PARAMETER") flag: Boolean) : this()

    /** The screen the feature callbacks report to (RegisterProductFeatureActivity sets itself). */
    @JvmField
    var view: Any? = null

    /** The screen whose strings the feature callbacks read (the same activity). */
    @JvmField
    var listener: Any? = null

    /** The authenticated API (ui.password.SubmitPasswordRequest calls changePassword on it). */
    val service: SidebarApi
        get() = ApiFactory.getAuthenticatedApi()

    /** The stored employee with this id, detached from Realm, or null without a session or match. */
    fun getEmployee(id: Int): EmployeeRealm? = findEmployee(id)

    companion object {

        /** The stored employee the screen was opened for (the password screen): it must exist. */
        fun getEmployee(id: Int): EmployeeRealm =
            findEmployee(id) ?: throw NoSuchElementException("Employee $id is not stored")

        private fun findEmployee(id: Int): EmployeeRealm? {
            val realm = getRealm() ?: return null
            return realm.use {
                it.where(EmployeeRealm::class.java).equalTo("id", id).findFirst()?.let { employee -> it.copyFromRealm(employee) }
            }
        }

        /**
         * Every stored employee (detached), sent at once and again whenever the table changes.
         * Without a session nothing is sent; the Realm closes when the collector stops.
         */
        fun observeEmployees(): Flow<List<EmployeeRealm>> = callbackFlow {
            val realm = getRealm()
            if (realm == null) {
                awaitClose()
                return@callbackFlow
            }
            val employees = realm.where(EmployeeRealm::class.java).findAll()
            trySend(realm.copyFromRealm(employees))
            val listener = RealmChangeListener<RealmResults<EmployeeRealm>> { trySend(realm.copyFromRealm(it)) }
            employees.addChangeListener(listener)
            awaitClose {
                employees.removeChangeListener(listener)
                realm.close()
            }
        }
    }
}
