package app.network

import app.core.MainViewModel
import app.storage.PrefsStore
import com.dorsaren.makipos.data.rest.entity.response.SidebarResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Retrofit callback of MainViewModel's requests by kind. Kind 9, the only one it enqueues, is the
 * sidebar: a fresh menu is stored under the key the view model reads at start, filtered like the
 * stored one and published to sidebarData. A failure keeps the stored menu.
 */
class RequestCallback(private val viewModel: MainViewModel, private val kind: Int) : Callback<SidebarResponse> {
    override fun onResponse(call: Call<SidebarResponse>, response: Response<SidebarResponse>) {
        val body = response.body()
        if (!response.isSuccessful || body == null) return
        PrefsStore.saveObject(body, "com.project.makipos.sidebar")
        MainViewModel.filterMenuItems(body, false)
        viewModel.sidebarData.value = body
    }

    override fun onFailure(call: Call<SidebarResponse>, t: Throwable) {
        t.printStackTrace()
    }
}
