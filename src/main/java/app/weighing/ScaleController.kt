package app.weighing

import android.content.Context
import app.binding.adapters.CounterStore
import app.device.ScaleConnectionListener
import app.sales5.WeightListener
import java.text.DecimalFormat

/**
 * The cart's scale (CartViewModel names it app.device.ScaleClient, OrderDetailBinding DeviceHolder): it opens the scale service, whose
 * readings go to weightListener's view model. connected turns true on the first reading.
 */
class ScaleController(context: Context, @JvmField val weightListener: WeightListener) {
    /** Readings come in grams and are shown in kilograms. */
    @JvmField val format = DecimalFormat("0.000")
    @JvmField var connected = false
    @JvmField var manager: Any? = null

    var service: Any?
        get() = manager
        set(value) {
            manager = value
        }

    /** The service the zero button resets. */
    val counter: Any? get() = manager

    init {
        manager = CounterStore(context, ScaleConnectionListener(this))
    }
}
