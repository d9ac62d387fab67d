/*
 * Defines an abstract device base whose two untyped fields, deviceArray and resource, hold
 * different objects depending on which constructor ran, and each concrete method casts them to the
 * type it expects. In the byte-buffer setup (mode 5), append grows a byte array and sendWithDelay
 * writes it to an OutputStream held in resource, then empties it. The C_2 host setup lets register
 * and unregister manage an EventReceiver. The span methods place grid positions from the
 * subclass's spanSize, and m builds a d_2 from the stored Context and data class. Calling a method
 * that doesn't match the constructor used fails with ClassCastException.
 */
package app.device

import G1.a_2
import I3.q_2
import I3.r_2
import I3.w_2
import J3.d_2
import android.content.Context
import android.content.IntentFilter
import android.net.Uri
import android.util.SparseIntArray
import android.view.MenuItem
import app.binding.adapters.ByteArrayCache
import app.printing.EventReceiver
import buffer.BufferPool
import connection.DeviceException
import spinner.C_2
import reader.ReaderException
import reader.ReaderFormatException
import sample.Listener
import sample.Sample
import w.W_2
import java.io.File
import java.io.IOException
import java.io.OutputStream

abstract class BluetoothDevice2 : r_2 {
    /**
     * Depending on the constructor, this holds a list of Samples, a ByteArrayCache, a
     * SparseIntArray, the growing send buffer, a two-slot IntArray, a data Class or the C_2 host;
     * wrapMenuItem may also fill it lazily with its wrapper map.
     */
    @JvmField
    var deviceArray: Any? = null

    /**
     * Holds a Context, BufferPool, SparseIntArray, EventReceiver, OutputStream or String,
     * depending on which methods the instance is used with.
     */
    @JvmField
    var resource: Any? = null

    constructor(context: Context) {
        this.resource = context
    }

    /**
     * Creates count fresh Samples; a count of zero or less leaves the list empty.
     */
    constructor(count: Int) {
        val samples = ArrayList<Sample>()
        this.deviceArray = samples
        for (index in 0 until count) {
            samples.add(Sample())
        }
    }

    constructor(pool: BufferPool) {
        this.resource = pool
        this.deviceArray = ByteArrayCache(pool)
    }

    /**
     * Mode 4 backs clearCache, mode 5 starts the empty buffer that append and sendWithDelay use,
     * and any other mode gives range its reusable two-slot array.
     */
    constructor(mode: Int, flag: Boolean) {
        when (mode) {
            4 -> {
                this.resource = SparseIntArray()
                this.deviceArray = SparseIntArray()
            }
            5 -> {
                this.resource = null
                this.deviceArray = ByteArray(0)
            }
            else -> this.deviceArray = IntArray(2)
        }
    }

    constructor(context: Context, dataClass: Class<*>) {
        this.resource = context
        this.deviceArray = dataClass
    }

    /**
     * resource starts null here, so register creates the receiver on first use.
     */
    constructor(host: C_2) {
        this.deviceArray = host
    }

    /**
     * Unregistering first means repeated calls never leave an older receiver attached. If the
     * filter has no actions, the method returns with nothing registered.
     */
    fun register() {
        unregister()
        val filter = createIntentFilter()
        if (filter.countActions() == 0) {
            return
        }
        if (resource == null) {
            resource = EventReceiver(this, 5)
        }
        (deviceArray as C_2).B.registerReceiver(resource as EventReceiver, filter)
    }

    /**
     * Copies the old buffer first and then the new bytes into a fresh array, for example 3
     * buffered bytes plus 2 new ones give 5 bytes in that order; each call copies everything
     * buffered so far.
     */
    fun append(bytes: ByteArray) {
        val length = bytes.size
        val buffer = deviceArray as ByteArray
        val combined = ByteArray(length + buffer.size)
        System.arraycopy(buffer, 0, combined, 0, buffer.size)
        System.arraycopy(bytes, 0, combined, buffer.size, bytes.size)
        deviceArray = combined
    }

    fun unregister() {
        val receiver = resource as EventReceiver?
        if (receiver != null) {
            // Android throws IllegalArgumentException for a receiver that isn't registered, so
            // resource is cleared in either case.
            try {
                (deviceArray as C_2).B.unregisterReceiver(receiver)
            } catch (e: IllegalArgumentException) {
                // The receiver was not registered.
            }
            resource = null
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun wrapMenuItem(item: MenuItem?): MenuItem? {
        // Only a_2 items are wrapped; any other item, including null, comes back unchanged. The
        // same item always maps to the wrapper created for it first.
        if (item is a_2) {
            if (deviceArray == null) {
                deviceArray = W_2<a_2, MenuItem>(0)
            }
            val wrappers = deviceArray as W_2<a_2, MenuItem>
            var wrapped: MenuItem? = wrappers.get(item)
            if (wrapped == null) {
                wrapped = p.r_2(resource as Context, item)
                wrappers.put(item, wrapped)
            }
            return wrapped
        }
        return item
    }

    /**
     * Returns the same shared array on every call, so a later call overwrites an earlier result.
     * For example, range(2, 5) gives [2, 5], while negative or equal bounds give null.
     */
    fun range(start: Int, end: Int): IntArray? {
        if (start >= 0 && end >= 0 && start != end) {
            val segment = deviceArray as IntArray
            segment[0] = start
            segment[1] = end
            return segment
        }
        return null
    }

    /**
     * Walks the earlier positions and starts a new row when the running span hits spanCount
     * exactly, or when it overflows, in which case the overflowing item opens the row. For
     * example, with spanCount 3 and sizes 2, 2, 1, position 2 gets group 1 because 2 + 1 still
     * fits.
     */
    fun spanGroupIndex(position: Int, spanCount: Int): Int {
        val positionSpanSize = spanSize(position)
        var span = 0
        var group = 0
        for (index in 0 until position) {
            val size = spanSize(index)
            span += size
            if (span == spanCount) {
                group++
                span = 0
            } else if (span > spanCount) {
                group++
                span = size
            }
        }
        return if (span + positionSpanSize > spanCount) group + 1 else group
    }

    /**
     * Needs the (Context, Class) constructor: the factory supplies loaders from File and from Uri
     * to the data class.
     */
    override fun m(factory: w_2): q_2 {
        val fileClass = File::class.java
        val dataClass = deviceArray as Class<*>
        val fileLoader = factory.b(fileClass, dataClass)
        val uriLoader = factory.b(Uri::class.java, dataClass)
        val context = resource as Context
        return d_2(context, fileLoader, uriLoader, dataClass)
    }

    /**
     * Uses the same row walk as spanGroupIndex. An item that doesn't fit in the rest of the row
     * starts at 0, as with sizes 2, 2 and spanCount 3, where position 1 gets 0.
     */
    fun spanIndex(position: Int, spanCount: Int): Int {
        val positionSpanSize = spanSize(position)
        if (positionSpanSize == spanCount) {
            return 0
        }
        var span = 0
        for (index in 0 until position) {
            val size = spanSize(index)
            span += size
            if (span == spanCount) {
                span = 0
            } else if (span > spanCount) {
                span = size
            }
        }
        if (positionSpanSize + span <= spanCount) {
            return span
        }
        return 0
    }

    fun requireText(): String {
        val text = resource as String?
        if (text == null) {
            // This is the message Kotlin itself uses for an unset lateinit property.
            throw UninitializedPropertyAccessException("lateinit property text has not been initialized")
        }
        return text
    }

    fun clearCache() {
        (resource as SparseIntArray).clear()
    }

    fun isConnected(): Boolean {
        return (resource as OutputStream?) != null
    }

    @Throws(DeviceException::class)
    fun send() {
        sendWithDelay(0)
    }

    @Throws(DeviceException::class)
    fun sendWithDelay(extraDelay: Int) {
        if (!isConnected()) {
            throw DeviceException("Unable to send data to device.")
        }
        try {
            (resource as OutputStream).write(deviceArray as ByteArray)
            (resource as OutputStream).flush()
            // Give the device time to process: the extra delay plus 1 ms per 16 bytes written.
            val delay = extraDelay + (deviceArray as ByteArray).size / 16
            // Cleared before sleeping, so an interrupted sleep still leaves the already written
            // bytes out of the buffer.
            deviceArray = ByteArray(0)
            if (delay > 0) {
                Thread.sleep(delay.toLong())
            }
        } catch (e: IOException) {
            e.printStackTrace()
            throw DeviceException(e.message)
        } catch (e: InterruptedException) {
            e.printStackTrace()
            throw DeviceException(e.message)
        }
    }

    abstract fun start()

    abstract fun stop()

    abstract fun close()

    @Throws(DeviceException::class)
    abstract fun open(): BluetoothDevice2

    /**
     * Returning a filter with no actions makes register leave no receiver attached.
     */
    abstract fun createIntentFilter(): IntentFilter

    abstract fun duplicate(): BluetoothDevice2

    abstract fun following(current: Int): IntArray?

    abstract fun size(): Int

    /**
     * Each span query calls this once per earlier position, so both queries take time linear in
     * position.
     */
    abstract fun spanSize(position: Int): Int

    abstract fun reset()

    abstract fun pause()

    @Throws(ReaderException::class, ReaderFormatException::class)
    abstract fun readText(): String

    abstract fun preceding(current: Int): IntArray?

    abstract fun setListener(listener: Listener)

    abstract fun resume()
}
