/*
 * Handles a click on an order detail view by running one fixed action, picked by the integer code
 * given at construction. Code 0 opens the picking detail screen and code 1 opens the customer
 * screen, each with the order's ids as extras. Code 2 offers navigation apps for the customer's
 * coordinates, and codes 3 and 4 contact the employee by phone chooser or a WhatsApp link. Any
 * other code hands the address's location URL to the view's callback.
 */
package app.ui.orderdetail

import android.widget.Toast

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import app.flow.ContactActions
import com.dorsaren.makipos.app.picking.detail.AltaZaDetailActivity
import com.dorsaren.makipos.app.ui.activity.RegisterCustomerActivity
import com.dorsaren.makipos.app.ui.views.OrderDetailView
import com.dorsaren.makipos.data.entity.OrderEntity

class OrderDetailActionListener(val orderView: OrderDetailView, val entity: OrderEntity, val action: Int) :
    View.OnClickListener {

    /**
     * Builds the same listener with the first two arguments swapped, delegating to the primary
     * constructor.
     */
    constructor(entity: OrderEntity, orderView: OrderDetailView, action: Int) :
        this(orderView, entity, action)

    override fun onClick(v: View?) {
        when (action) {
            // Open the picking detail of the order
            0 -> {
                val intent = Intent(orderView.context, AltaZaDetailActivity::class.java)
                // The id is sent as a String extra under "orderId", so the receiving screen has to
                // read it as a string.
                intent.putExtra("orderId", entity.id.toString())
                orderView.context.startActivity(intent)
            }
            // Open the customer for editing
            1 -> {
                val context = orderView.context
                val customerId: Long? = entity.customerId.toLong()
                val intent = Intent(context, RegisterCustomerActivity::class.java)
                intent.putExtra("FLOW", -1)
                intent.putExtra("CUSTOMER_ID", customerId)
                context.startActivity(intent)
            }
            // Offer navigation apps to route to the customer's address
            2 -> {
                // Builds "latitude,longitude", so -12.05 and -77.04 give "-12.05,-77.04"; the
                // address must be non-null, or !! throws before the try is reached.
                val coord = "${entity.customerAddress!!.latitude},${entity.customerAddress!!.longitude}"
                try {
                    val mapIntent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(String.format("google.navigation:q=%s", coord))
                    )
                    mapIntent.setPackage("com.google.android.apps.maps")

                    val wazeIntent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(String.format("geo:%s", coord))
                    )
                    wazeIntent.setPackage("com.google.android.apps.maps")

                    val customIntent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(String.format("waze://?ll=%s&navigate=yes", coord))
                    )

                    // The map intent is the chooser's target, and the full list of three intents
                    // is also attached as initial intents.
                    val intentChooser =
                        Intent.createChooser(
                            arrayListOf(mapIntent, wazeIntent, customIntent).first(),
                            "Ver ruta:"
                        )
                    val intentList = arrayListOf(mapIntent, wazeIntent, customIntent)
                    intentChooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentList.toTypedArray())
                    orderView.context.startActivity(intentChooser, null)
                } catch (exception: ActivityNotFoundException) {
                    exception.printStackTrace()
                }
            }
            // Call the employee
            3 -> {
                ContactActions.openContactChooser(orderView.context, entity.employee!!.phone)
            }
            // Message the employee on WhatsApp
            4 -> {
                val phone = entity.employee!!.phone!!
                val context: Context = orderView.context
                try {
                    val url = "https://api.whatsapp.com/send?phone=".plus(phone)
                    val intent = Intent(Intent.ACTION_VIEW)
                    // With NEW_TASK set, the start does not depend on the view's context being an
                    // activity.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.data = Uri.parse(url)
                    context.startActivity(intent, null)
                } catch (exception: ActivityNotFoundException) {
                    Toast.makeText(context, "No tiene la aplicacion de Whatsapp instalada", Toast.LENGTH_SHORT).show()
                }
            }
            else -> {
                // The callback runs only when the address, its additional information, its
                // urlLocation and the callback itself are all non-null; otherwise the click is
                // ignored.
                entity.customerAddress?.additionalInformation?.urlLocation?.let {
                    orderView.onViewAddressPressed?.invoke(it)
                }
            }
        }
    }
}
