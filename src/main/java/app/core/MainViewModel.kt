/*
 * Holds the sidebar menu and the user's session data for the main screen. On creation it filters
 * and publishes the sidebar cached in preferences, then requests a fresh sidebar that is handled
 * by RequestCallback. A cold flow loads the current employee into the stored company and session
 * and then registers the messaging token; each collector runs that body again. loadData checks the
 * stored logo URLs against the session and downloads both logos when either one differs.
 * filterMenuItems cuts each group's items down to a list of fragment numbers.
 */
package app.core

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.callbacks3.ProductRepository
import app.flow.NumberLists
import app.flow.SingleLiveEvent
import app.api.ApiFactory
import app.binding.adapters.ReceiptHelper.Companion.loadLogoImage
import app.network.RequestCallback
import app.constants.AppConstants
import app.storage.PrefsStore
import com.google.firebase.messaging.FirebaseMessaging
import com.dorsaren.makipos.data.entity.GroupEntity
import com.dorsaren.makipos.data.rest.entity.raw.TokenDeviceRaw
import com.dorsaren.makipos.data.rest.entity.response.SidebarResponse
import com.dorsaren.makipos.data.storage.CompanyLogos
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.tasks.await
import kotlin.coroutines.suspendCoroutine

class MainViewModel(application: Application) : AndroidViewModel(application) {

    val dispatcher = ProductRepository
    val sidebarData: MutableLiveData<SidebarResponse> = MutableLiveData()

    /**
     * Every writer of sidebarData (the init block, the sidebar request's callback) filters the
     * response before it sets it, so each emission is passed on as it is.
     */
    val menuData: LiveData<SidebarResponse?> = sidebarData.map { it }

    /** The sidebar menu grouped by section, as DashboardActivity observes it (the same filtered menuData). */
    val navigationMenuGrouped: LiveData<SidebarResponse?>
        get() = menuData

    val refreshEvent = SingleLiveEvent<Unit>()
    val messageEvent = SingleLiveEvent<GroupEntity.ItemEntity?>()
    val toastEvent = SingleLiveEvent<GroupEntity.ItemEntity?>()

    /**
     * Each sidebar value, cached or fetched, is turned into its menu-set data by getMenuSetData.
     */
    val menuSetData = sidebarData.map { it }.map {
        it.getMenuSetData()
    }


    val userSession = PrefsStore.getUserSession()

    val scope: LiveData<Unit>

    val reloadEvent: SingleLiveEvent<Unit>
    val isLoading: MutableLiveData<Boolean>
    val fullName: String?

    init {
        val employeeFlow = flow<Unit> {
            loadEmployeeData()
            registerDeviceToken()
            emit(Unit)
        }
        scope = employeeFlow.asLiveData()
        reloadEvent = SingleLiveEvent()
        isLoading = MutableLiveData(false)
        // Read once at construction, so later session updates do not change this value.
        fullName = PrefsStore.getUserSession()?.getFullName()

        // launchIn starts a collection right away, so employee loading and token registration run
        // even with no observer of scope. An active observer of scope starts another collection of
        // the same flow.
        employeeFlow.onEach { }.launchIn(viewModelScope)

        // If nothing is stored under this key, an empty SidebarResponse is used, so menuData
        // always starts with a non-null value.
        val data: SidebarResponse =
            PrefsStore.readObject(SidebarResponse::class.java, "com.project.makipos.sidebar") as SidebarResponse?
                ?: SidebarResponse()
        // With false, only items whose fragment numbers are in NumberLists.defaultFragments are
        // kept.
        filterMenuItems(data, false)
        sidebarData.value = data

        ApiFactory.getAuthenticatedApi()
            .getSidebar("mibodega", "es")
            .enqueue(RequestCallback(this, 9))
    }

    fun loadData() {
        // Returns without doing anything while isLoading is true.
        if (isLoading.value == true) return
        viewModelScope.launch {
            syncLogos()
        }
    }

    suspend fun syncLogos() {
        val logos = PrefsStore.getLogos()
        // With no stored session, no logo is compared or downloaded.
        val userSession = PrefsStore.getUserSession() ?: return
        // Downloads again when either stored logo URL differs from the session's
        if (logos?.companyLogo?.urlImage != userSession.getUrlLogo()
            || logos?.warehouseLogo?.urlImage != userSession.getWarehouseLogo()
        ) {
            // For example, if the company URL matches but the warehouse URL has changed, both
            // images are fetched and saved again.
            downloadLogos(userSession.getUrlLogo(), userSession.getWarehouseLogo())
        }
    }

    suspend fun loadEmployeeData() {
        try {
            val employeeResponse =
                ApiFactory.getSalesDateApi().getCurrentEmployee()
            val company = employeeResponse.getCompany()
            PrefsStore.saveObject(company, "com.project.makipos.companie")
            // Stays null when the company or its default currency is null.
            PrefsStore.currencyCode = company?.currencyDefault?.code
            PrefsStore.updateUserSession {
                it?.also { session -> app.callback.UserSessionMapper.fillUserSession(session, employeeResponse) }
            }
            // setValue needs the main thread. viewModelScope collects on the main dispatcher, and
            // withContext in registerDeviceToken returns to it.
            refreshEvent.setValue(Unit)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private suspend fun registerDeviceToken() {
        try {
            val token: String? = withContext(Dispatchers.IO) {
                FirebaseMessaging.getInstance().token.await()
            }
            Log.d("TAG_TOKEN", token)
            val savedToken =
                PrefsStore.getPreferences().getString("DEVICE_TOKEN", "")
            // The saved default is an empty string, so the first token the app receives is always
            // sent.
            if (token == savedToken) {
                return
            }
            suspendCoroutine<Unit> { continuation ->
                ApiFactory.getSalesDateApi()
                    .updateDeviceToken(TokenDeviceRaw(token!!))
                    .enqueue(AppConstants(continuation, 0))
            }
            // The token is saved only after the coroutine resumes, so an exception thrown here
            // keeps the old value and the next run sends the token again.
            PrefsStore.getEditor().putString("DEVICE_TOKEN", token).apply()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    suspend fun downloadLogos(logoUrl: String?, warehouseUrl: String?) {
        val warehouse = loadLogoImage(warehouseUrl)
        val logo = loadLogoImage(logoUrl)
        // Both images are stored together as one object under a single key.
        PrefsStore.saveObject(CompanyLogos(logo, warehouse), "com.project.makipos.logo_image_")
    }

    companion object {
        // Keeps only the menu items whose fragment number is in the selected list
        fun filterMenuItems(sidebarData: SidebarResponse, n: Boolean) {
            for (group in sidebarData.getData()) {
                val resource = group.getResource()
                val data = group.getResource().getData()
                val value = ArrayList<GroupEntity.ItemEntity>()
                for (item in data) {
                    val numFragment = item.getNumFragment()
                    val list = if (n) NumberLists.alternateFragments else NumberLists.defaultFragments

                    if (list.contains(numFragment)) {
                        value.add(item)
                    }
                }

                // Checks the size before setData, so it uses the original item count. For example,
                // a group named Sales with one allowed item gives that item the name Sales.
                if (group.getResource().getData().size == 1) {
                    val first =
                        value.firstOrNull()
                    if (first != null) first.setName(group.getName())
                }
                // Replaces the group's items in place, which changes the response passed in.
                resource.setData(value)
            }
        }
    }
}
