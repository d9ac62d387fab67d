/*
 * Handles taps on the courier order sheet's buttons and picks the action by a fixed mode: 0 opens
 * the dialer for the driver's phone, 1 calls the sheet's positive listener, and any other value
 * opens a chat URL for that phone. If no app can open that URL, it shows a long toast instead.
 */
package app.ui.binding2

import android.widget.Toast

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import app.courier.ui.CourierOrderBottomSheet
class ButtonClickListener(
        val mode: Int
) : View.OnClickListener {

    /**
     * This must be assigned before the first click; reading it while unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fragment: CourierOrderBottomSheet

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                fragment.binding.driver?.phone?.let { phone ->
                    val dialIntent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
                    fragment.startActivity(dialIntent)
                }
            }
            1 -> {
                fragment.onPositiveListener()
            }
            else -> {
                fragment.binding.driver?.phone?.let { phone ->
                    try {
                        val uri = "https://api.whatsapp.com/send?phone=$phone"
                        Intent(Intent.ACTION_VIEW).apply {
                            data = Uri.parse(uri)
                        }.also(fragment::startActivity)
                    } catch (e: ActivityNotFoundException) {
                        Toast.makeText(fragment.requireContext(), "Aplicacion de Whatsapp no encontrada", Toast.LENGTH_LONG).show()
                    }
                }
            }
        }
    }
}
