package network

import android.app.ProgressDialog
import app.flow.AppUtils
import app.flow.CartCustomerStore
import app.flow.PriceListPrefs
import app.storage.PrefsStore
import com.dorsaren.makipos.app.ui.activity.DashboardActivity
import com.dorsaren.makipos.workers.SaleCollectorWorker
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Answer of the logout the dashboard sends. The local session is wiped whatever the server says
 * (as the dashboard does when it finds no user), then the login screen opens.
 */
class UserActionListener(
    val activity: DashboardActivity,
    val progress: ProgressDialog
) : Callback<ResponseBody> {

    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        finishLogout()
    }

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        t.printStackTrace()
        finishLogout()
    }

    private fun finishLogout() {
        progress.dismiss()
        PrefsStore.clearData()
        PrefsStore.clearSession()
        PriceListPrefs.clearAllPriceLists()
        CartCustomerStore.clearAllSelectedCustomers()
        SaleCollectorWorker.schedule(activity)
        AppUtils.redirectToLogin(activity)
    }
}
