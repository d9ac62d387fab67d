package app.binding.adapters

import android.content.Context
import android.content.Intent
import android.os.IInterface
import android.os.RemoteException
import app.device.ScaleConnectionListener
import app.flow.ServiceConnectionHandler
import com.sunmi.electronicscaleservice.ScaleService

/**
 * The link to the Sunmi scale service (CartViewModel names it app.scale.ScaleService, OrderDetailBinding ScaleDevice): it binds the
 * service, keeps its proxy once connected (ServiceConnectionHandler mode 1 sets service) and sends
 * it the weight callback and the zero command.
 */
class CounterStore(@JvmField var context: Context?, @JvmField var listener: ScaleConnectionListener?) {
    @JvmField var service: Any? = null
    @JvmField var connection: ServiceConnectionHandler? = ServiceConnectionHandler(this, 1)

    init {
        val intent = Intent()
        intent.setPackage("com.sunmi.electronicscaleservice")
        intent.action = "com.sunmi.electronicscaleservice.ScaleService"
        context!!.bindService(intent, connection!!, Context.BIND_AUTO_CREATE)
        instance = this
    }

    /** Without a service (the connection gave no binder) there is nothing to register with. */
    @Throws(RemoteException::class)
    fun registerCallback(callback: IInterface) {
        (service as ScaleService?)?.registerCallback(callback)
    }

    /** Sets the current load as zero. */
    @Throws(RemoteException::class)
    fun zero() {
        (service as ScaleService).zero()
    }

    @Throws(RemoteException::class)
    fun reset() = zero()

    /** Stops reporting to the listener; the caller unbinds the service afterwards. */
    fun stop() {
        listener = null
    }

    companion object {
        @JvmField var instance: CounterStore? = null
    }
}
