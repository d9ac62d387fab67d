/*
 * Adapts one target object to many callback and utility interfaces, and picks its behavior by what
 * that target is. Each instance holds a kind number and a target, and every method casts target to
 * the type it needs. A method therefore works only on an instance built with the matching target:
 * a File for cached settings, an InputStream for the read and skip methods, a PlaybackEngine for
 * layout queries, a QrWriter for barcodes, a BluetoothAdapter for printers. The kind number also
 * chooses the branch in createDecoder and createEncoder.
 */
package app.support

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.os.Build
import android.os.Parcel
import android.util.Log
import androidx.profileinstaller.ProfileInstallReceiver
import app.adapter.CategoryActionListener
import app.attach.AutofillView
import app.barcode.QrWriter
import app.binding.adapters.ApiCallback
import app.binding.adapters.ByteArrayCache
import app.task.dispatch.CallbackListener
import cam16.ComponentHolder
import app.cart.view.ProductSearchFragment
import app.clip.ClipData2
import app.clip.ClipEntry
import app.clip.ClipMarker
import app.collections.LongSparseArray
import app.components.ComponentSet
import app.constants.AppConstants
import app.control.Controller
import app.control.IntState
import app.core.MainViewModel
import app.data.DataSource
import app.data.DataSourceFactory
import app.data.Decoder
import app.data.ListingEncoder
import app.data.ListingSource
import app.data.Ticker
import app.decode.FrameSource
import app.decode.SequenceDecoder
import app.decode.ValueDecoder
import app.density.FloatBits
import app.density.LongMask
import app.editor.EditorState
import app.encode.EncodeListener
import app.encode.EncodeOptions
import app.exec.Executor2
import app.file.FileEncoder
import app.firebase.StreamUtils
import app.flow.DeviceContextProvider
import app.install.InstallCallback
import app.listener.ClickListener
import com.google.zxing.BarcodeFormat
import app.map2.TileLoader
import app.matrix.BarcodeResult
import app.media.MediaHelper
import retrofit2.Call
import retrofit2.Response
import app.net.ResponseCallback
import app.playback.PlaybackConfig
import app.playback.PlaybackEngine
import app.playback.PlaybackItem
import app.playback.Segment
import app.policy.DefaultPolicy
import app.pool.ArrayPool
import app.storage.PrefsStore
import app.printer.BluetoothPrinter
import app.result.StatusResult
import app.settings.Settings2
import app.settings.SettingsTransform
import app.shader.Shader2
import app.sizing.ProgressBar2
import app.sizing.SizeProvider
import app.state.ViewState
import app.storage.FileStore
import app.stream.EndOfStreamException
import app.stream.StreamSource
import app.transform.SettingsTransformV3
import com.dorsaren.makipos.data.model.CategoryRealm
import com.dorsaren.makipos.data.rest.entity.response.SidebarResponse
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.Serializable
import java.util.Collections
import java.util.Locale
import org.json.JSONException
import org.json.JSONObject

/**
 * The primary constructor stores kind and target as given. The secondary constructors fill in one
 * or the other.
 */
class DelegatingHandler private constructor(
    val kind: Int,
    var target: Any?
) : SizeProvider, CallbackListener, TileLoader, ResponseCallback, InstallCallback, Decoder, EncodeListener,
    AppConstants, CategoryActionListener, StreamSource
{

    // Builds an instance with the given kind and a null target, so any method that casts target to
    // a non-null type fails on it.
    constructor(kind: Int, flag: Boolean) : this(kind, null)

    constructor(target: Any?, kind: Int) : this(kind, target)


    // Chooses a default target from the kind. For example, 3 gives the system Bluetooth adapter
    // for getPairedPrinters, 8 a QrWriter for load, 10 a marker map for rebuildSnapshot and 19 a
    // ListingSource for createEncoder. Kind 23 nests another handler of kind 20, whose target is a
    // Ticker, and that nested handler is what the FileEncoder branch of createEncoder casts target
    // to. Every other kind gets an empty HashSet, which getSnapshot expects.
    constructor(kind: Int) : this(kind, when (kind) {
        3 -> BluetoothAdapter.getDefaultAdapter()
        8 -> QrWriter(0)
        10 -> LongSparseArray<Any>(null)
        19 -> ListingSource(7)
        20 -> Ticker(500L)
        23 -> DelegatingHandler(20)
        24 -> DefaultPolicy.DEFAULT
        else -> HashSet<Any?>()
    })

    constructor(
        context: Context
    ) : this(14, DeviceContextProvider(context, 2))

    // Points target at the settings cache file inside the store's files directory, which
    // readCachedSettings then reads.
    constructor(
        fileStore: FileStore
    ) : this(16, File(fileStore.filesDir as File, "com.crashlytics.settings.json"))

    companion object {
        // Volatile so that a write to the shared instance is seen by other threads.
        @Volatile
        var instance: DelegatingHandler? = null
    }

    @Throws(JSONException::class)
    fun parseSettings(json: JSONObject): Settings2 {
        // getInt throws JSONException when the version key is missing, and that exception passes
        // to the caller.
        val settingsVersion = json.getInt("settings_version")
        // Only version 3 gets the versioned transform. Any other version is logged as an error and
        // parsed with the default transform.
        val f: SettingsTransform = if (settingsVersion != 3) {
            Log.e(
                "FirebaseCrashlytics",
                "Could not determine SettingsJsonTransform for settings version "
                        + settingsVersion + ". Using default settings values.",
                null
            )
            MediaHelper(12)
        } else {
            SettingsTransformV3(13)
        }
        return f.fromJson(target as ClickListener?, json)
    }

    // Builds a map of entries keyed by id in which each item carries both its current state and
    // its previous state. The previous state comes from the marker map held in target. For
    // example, when id 7 first arrives with down true, no marker exists, so the previous state
    // equals the current one and a marker is stored. When id 7 next arrives with down false, the
    // stored marker supplies the previous state and is then removed.
    fun rebuildSnapshot(callback: ApiCallback, autofillView: AutofillView): StatusResult {

        val dataList = callback.items as ArrayList<*>
        val entries = LongSparseArray<ClipEntry>(dataList.size)
        for (i in dataList.indices) {
            val data = dataList[i] as ClipData2
            val id = data.id
            // The marker map is read and updated inside the loop, so it persists between calls and
            // carries state from one snapshot to the next.
            val markers = target as LongSparseArray<ClipMarker?>
            val marker: ClipMarker? = markers.get(id)
            val uptime: Long
            val position: Long
            val down: Boolean
            if (marker == null) {
                uptime = data.uptime
                position = data.position
                down = false
            } else {
                // Markers hold a screen position, so it is converted to local coordinates to match
                // data.position.
                position = autofillView.screenToLocal(marker.screenPosition)
                uptime = marker.uptime
                down = marker.down
            }
            val historical = data.historical
            val scrollDelta: Long = data.scrollDelta
            val originalPosition: Long = data.originalPosition
            val key: Long = data.id
            entries.put(ClipEntry(
                key, data.uptime, data.position, data.down, data.pressure, uptime, position, down, data.type,
                historical, scrollDelta, originalPosition),
                key
            )
            val markerKey: Long = data.id
            // A marker is kept only while the item is down, which limits the map to items still
            // pressed.
            if (data.down) {
                markers.put(ClipMarker(data.uptime, data.screenPosition, data.down), markerKey)
            } else {
                markers.remove(markerKey)
            }
        }
        return StatusResult(entries, callback)
    }
    // Returns null when the file is missing or cannot be read or parsed. Every failure is logged
    // rather than thrown.
    fun readCachedSettings(): JSONObject? {
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null)
        }
        var fileInputStream: FileInputStream? = null
        var jsonObject: JSONObject? = null
        try {
            val settingsFile = target as File?
            if (settingsFile!!.exists()) {
                fileInputStream = FileInputStream(settingsFile)
                jsonObject = JSONObject(StreamUtils.readString(fileInputStream))
            } else {
                if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", null)
                }
            }
        } catch (e: Exception) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e)
        } finally {
            // Runs in every case, including when the stream was never opened and is still null.
            StreamUtils.closeOrLog(fileInputStream, "Error while closing settings cache file.")
        }
        return jsonObject
    }
    override fun getCount(): Int {
        return (target as PlaybackEngine).count()
    }
    // Converts a pixel scroll offset to a fraction of one item span. For example, an offset of 55
    // with a span of 110 gives 0.5. The result then updates the index, progress and offset
    // holders.
    override fun updateProgress(index: Int, scrollOffset: Int) {
        val engine: PlaybackEngine = target as PlaybackEngine
        val f = scrollOffset.toFloat() / engine.itemSpan()
        val position = engine.position
        (position.index as IntState).update(index)
        (position.progressBar as ProgressBar2).update(index)
        (position.offset as Controller).update(f)
        // Clears any pending position, since the index and offset have just been set directly.
        position.pending = null
        val value = engine.viewState.value as ViewState?
        if (value != null) {
            (value as EditorState).remeasure()
        }
    }
    // Maps the install result code to its name for logging, and stores the code on the receiver
    // held in target. Code 9, and any code not listed, logs an empty message.
    override fun onInstallResult(resultCode: Int, obj: Serializable?) {

        val msg: String?
        when (resultCode) {
            1 -> msg = "RESULT_INSTALL_SUCCESS"
            2 -> msg = "RESULT_ALREADY_INSTALLED"
            3 -> msg = "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> msg = "RESULT_NOT_WRITABLE"
            5 -> msg = "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> msg = "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> msg = "RESULT_IO_EXCEPTION"
            8 -> msg = "RESULT_PARSE_EXCEPTION"
            10 -> msg = "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> msg = "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> msg = ""
        }
        // Codes 6 to 8 are failures and carry the causing exception
        if(resultCode == 6 ||
            resultCode == 7 ||
            resultCode == 8)
        {
            Log.e("ProfileInstaller", msg, obj as Throwable?)
        }
        else
        {
            Log.d("ProfileInstaller", msg)
        }
        (target as ProfileInstallReceiver).resultCode = resultCode
    }
    // Skips up to l bytes and returns how many were actually skipped. A negative request returns
    // 0.
    @Throws(IOException::class)
    override fun skipBytes(l: Long): Long {
        if (l < 0L) {
            return 0L
        }
        var l2 = l
        var skipped = 0L
        while (l2 > 0L) {
            val s = target as InputStream
            val skip = s.skip(l2)
            if (skip > 0L) {
                l2 -= skip
                skipped += skip
            }
            else
            {
                // When skip makes no progress, reading a single byte tells end of stream apart
                // from a stream that only refuses to skip, so the loop cannot spin forever.
                if (s.read() == -1) {
                    break
                }
                l2--
                skipped++
            }
        }
        return skipped
    }
    // Acts only on a successful response with a body. It filters the menu items, saves the result
    // under a fixed key, then publishes it to the view model.
    override fun onResponse(call: Call, response: Response) {
        val mainViewModel = target as MainViewModel
        if (response.raw.isSuccessful()) {
            val sidebarResponse = response.body as SidebarResponse?
            if (sidebarResponse != null)
            {
                MainViewModel.filterMenuItems(sidebarResponse, false)
                PrefsStore.saveObject(sidebarResponse, "com.project.makipos.sidebar")
                mainViewModel.sidebarData.update(sidebarResponse)
            }
        }
    }
    override fun onCategorySelected(item: CategoryRealm) {
        (this.target as ProductSearchFragment).getViewModel().catalog.selectCategory(item)
    }
    override fun onBackToParent() {
        (target as ProductSearchFragment).getViewModel().catalog.backToParent()
    }
    override fun getWidth(): Int {
        return (target as PlaybackEngine).width
    }
    @Throws(IOException::class)
    override fun readByte(): Short {
        val read = (target as InputStream).read()
        if (read != -1) {
            return read.toShort()
        }
        throw EndOfStreamException()
    }
    override fun createDecoder(): Any {
        return when (kind) {
            // Kind 12 builds a decoder from the holder's executor and cache. Every other kind
            // expects target to be a seven-part ComponentSet.
            12 -> {
                val holder = this.target as ComponentHolder
                SequenceDecoder(
                    holder.executor as Executor2?,
                    holder.cache as ByteArrayCache?
                )
            }
            else -> {
                val set = target as ComponentSet
                ValueDecoder(
                    set.first as Shader2?, set.second as Shader2?, set.third as Shader2?,
                    set.fourth as Shader2?, set.fifth as FrameSource?, set.sixth as FrameSource?, set.seventh as ByteArrayCache?
                )
            }
        }
    }
    // Copies the whole stream into the file through a 64 KiB buffer borrowed from the pool.
    // Returns true only if the copy reached end of stream and the file closed. An IOException is
    // logged at debug level and yields false.
    override fun writeToFile(o: Any?, file: File, options: EncodeOptions): Boolean {
        val inputStream = o as InputStream
        val arrayPool = target as ArrayPool
        val bufferArray = arrayPool.get(ByteArray::class.java, 65536) as ByteArray
        var fileOutputStream: FileOutputStream? = null
        var success = false
        try {
            fileOutputStream = FileOutputStream(file)
            var n: Int = -1
            while (true) {
                n = inputStream.read(bufferArray)
                if (n == -1) {
                    break
                }
                fileOutputStream.write(bufferArray, 0, n)
            }
            // Closing here lets a failed close count as a failure. The second close in finally
            // only covers the error path.
            fileOutputStream.close()
            success = true
        } catch (unused: IOException) {
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", unused)
            }
        } finally {
            try {
                fileOutputStream?.close()
            } catch (unused2: IOException) {
            }
            // The buffer goes back to the pool whether or not the copy succeeded.
            arrayPool.put(bufferArray)
        }
        return success
    }
    override fun createEncoder(factory: DataSourceFactory): DataSource {
        return when (kind) {
            19 -> ListingEncoder(target as ListingSource?, 1)
            else -> FileEncoder(target as DelegatingHandler?)
        }
    }
    // Combines two bytes big-endian, high byte first. For example, bytes 1 and 2 give 256 + 2 =
    // 258.
    @Throws(IOException::class)
    override fun readUnsignedShort(): Int {
        return (readByte().toInt() shl 8) or
                readByte().toInt()
    }
    override fun getFirstIndex(): Int {
        // Throws if the snapshot has no items.
        return (((target as PlaybackEngine).snapshot().items as List<*>).first() as PlaybackItem).index
    }
    // Uses the laid-out item's offset when index i is in the snapshot. Otherwise it estimates the
    // offset from the current index. For example, with i 5, current index 3, item size 100,
    // spacing 10, a fractional offset of 0.25 and an item span of 110, the result is 2 * 110 -
    // 0.25 * 110 = 192.5.
    override fun getOffset(i: Int): Float {
        val engine = target as PlaybackEngine
        val item = (engine.snapshot().items as List<*>).firstOrNull { (it as PlaybackItem).index == i } as Segment?
        if (item == null) {
            return ((i - engine.currentIndex()).toFloat() *
                    (engine.itemSize() + (engine.config.value as PlaybackConfig).spacing)) -
                    ((engine.position.offset as Controller).current() * engine.itemSpan())
        }
        return (item as PlaybackItem).offset
    }
    override fun logCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }
    override fun onFailure(call: Call, e: Throwable) {
        e.printStackTrace()
    }
    // Reads until i bytes are in bs or the stream ends, and returns the count. It throws only when
    // the stream ends before any byte is read, so a short read returns a smaller count. A request
    // of 0 returns 0.
    @Throws(IOException::class)
    override fun readFully(i: Int, bs: ByteArray): Int {
        var total = 0
        var n = 0
        while (total < i) {
            n = (target as InputStream).read(bs, total, i - total)
            if (n == -1) {
                break
            }
            total += n
        }
        if (total == 0 && n == -1) {
            throw EndOfStreamException()
        }
        return total
    }
    override fun getHeight(): Int {
        return (target as PlaybackEngine).height
    }
    override fun load(contents: String?, format: BarcodeFormat?, width: Int, height: Int, map: Map<*, *>?): BarcodeResult {
        val upcA = BarcodeFormat.UPC_A
        // Rejects every format other than UPC-A.
        if (format != upcA) {
            throw IllegalArgumentException("Can only encode UPC-A, but got " + format)
        }

        // UPC-A is written as EAN-13 with a leading zero
        val eanContents = "0" + contents
        val ean13 = BarcodeFormat.EAN_13
        return (target as QrWriter).load(eanContents, ean13, width, height, map)
    }


    fun writeByte2(b: Byte) {
        (target as Parcel).writeByte(b)
    }
    fun writeFloat2(f: Float) {
        (target as Parcel).writeFloat(f)
    }
    // Writes a tag byte for the unit type, then the value unless the type is 0
    fun writeCompactLong(l: Long) {
        // Chooses a tag byte from the unit type: 1 for the first non-zero type checked, 2 for the
        // second, and 0 otherwise.
        val type = FloatBits.unitType(l)
        val isZeroType = LongMask.isSame(type, 0L)

        val b = (if (!isZeroType) {
            if (LongMask.isSame(type, 4294967296L)) {
                1
            } else if (LongMask.isSame(type, 8589934592L)) {
                2
            } else {
                0
            }
        } else {
            0
        }).toByte()
        writeByte2(b)
        // The value float is written only when the unit type is non-zero, so readers must check
        // the tag to know whether a float follows.
        if (!LongMask.isSame(FloatBits.unitType(l), 0L)) {
            writeFloat2(FloatBits.unitValue(l))
        }
    }
    // Returns null when the adapter is missing or disabled. Otherwise it returns the bonded
    // devices that count as printers, in bonded-set order.
    fun getPairedPrinters(): Array<BluetoothPrinter?>? {
        val adapter= target as BluetoothAdapter?
        var printers: Array<BluetoothPrinter?>? = null

        if(adapter?.isEnabled == true)
        {
            printers = adapter.bondedDevices.map { bluetoothDevice: BluetoothDevice? ->
                BluetoothPrinter(
                    bluetoothDevice!!
                )
            }.toTypedArray()
        }
        if (printers == null) return null
        val printerArr = arrayOfNulls<BluetoothPrinter?>(printers!!.size)
        var index = 0
        for (i in printers!!.indices) {
            val printerDevice = printers!![i]
            val bluetoothDevice = printerDevice!!.device
            val majorClass = bluetoothDevice.bluetoothClass.majorDeviceClass
            val deviceClass = bluetoothDevice.bluetoothClass.deviceClass

            // Sunmi built-in printer
            val isSunmiInternal =
                Build.BRAND.uppercase(Locale.ROOT).contains("SUNMI") &&
                        bluetoothDevice.address == "00:11:22:33:44:55"
            if (isSunmiInternal) {
                printerArr[index++] = BluetoothPrinter(bluetoothDevice)
                continue
            }

            // External bluetooth printer
            if (majorClass == 1536 &&
                (deviceClass == 1540 ||
                        deviceClass == 1664 ||
                        deviceClass == 1536)) {
                printerArr[index++] = BluetoothPrinter(bluetoothDevice)
            }
        }
        // Trims the array to the printers actually accepted, so no null slots remain.
        return printerArr.copyOf(index)
    }
    // Wraps the target set in a read-only view while holding its lock.
    fun getSnapshot(): Set<*> {
        val lock = target as HashSet<*>
        synchronized(lock) {
            return Collections.unmodifiableSet(lock)
        }
    }
}
