package ui

import app.adapter.ListState
import com.dorsaren.makipos.data.rest.entity.response.AuthenticateError

/**
 * What the login presenter asks of its screen (LoginActivity): the terminal choice, the notices of
 * a refused sign-in and the progress of the first download.
 */
interface LoginView {
    /** The terminals of the user; each [ListState] is one terminal (key = name, enabled = free). */
    fun showTerminals(items: List<ListState>)

    fun showNoAvailableTerminals()

    /** The user is still signed in on another device. */
    fun showPreviousConnection(error: AuthenticateError?)

    fun showCompanyBlocked()

    fun showDeviceDuplicated()

    fun showSyncProgress(show: Boolean)

    /** Step of the download: even steps start a part (company, products, customers), odd ones end it. */
    fun updateSyncProgress(step: Int)
}
