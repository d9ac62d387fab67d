// Library code that the shrinker merged into app.media.MediaHelper, moved here unchanged: ProfileInstaller's result
// logger (onResultReceived, onDiagnosticProfileCompressed), Glide's GIF encoder, decoder and disk-cache callbacks (encode,
// getStrategy, getFile, put, build, create, onBitmapReady), Crashlytics' default settings transform and stack-trace
// trimmer (transform, buildDefaultSettings, trimStackTrace, now), media extractor / retriever sources, ZXing's Data
// Matrix C40 encoder (encode(EncoderState), finishEncoding, encodeChar, encodeTriplet), a material corner treatment
// (drawCorner, createLinePath), Compose's ZeroCornerSize (toString), the no-op listeners (addListener, removeListener,
// toPx, dispose, getPriority, isDerived, registerContextual) and their interfaces. Left out of the build (see README);
// MediaHelper keeps the app's preference readers (getSearchLimit, getPrintUnitType, getPreferences) and the no-op
// Retrofit callback (POSMessagingService's device-user save).
package app.media

import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Path
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.os.ParcelFileDescriptor
import android.os.SystemClock
import android.util.Log
import app.binding.adapters.ByteArrayCache
import app.cache.EncodeOptions
import app.cache.Encoder
import app.cache.Input
import app.config.Settings2
import app.config.SettingsCache
import app.config.SettingsTransform
import app.core.AppContext
import app.density.Density
import app.events.EventHandler
import app.gif.GifDrawableResource
import app.gif.GifState
import app.image.ImageCallback
import app.install.InstallLogger
import app.io.GifWriter
import app.keys.Key
import app.lifecycle.Handle
import app.lifecycle.ResourceListener
import app.lifecycle.StateListener
import app.loader.DataSource
import app.loader.DataSourceFactory
import app.loader.Decoder
import app.loader.GifSource
import app.loader.StreamDataSource
import app.model.FeatureFlags
import app.model.Resource
import app.model.ResourceEntry
import retrofit2.Call
import retrofit2.Response
import app.net.ResponseCallback
import app.settings.UnitDisplayMode
import app.task.TaskListener
import app.task.dispatch.CallbackListener
import app.util2.ConfigRequest
import app.util2.PreferenceKeys
import app.value.ValueListener
import app.video.DataListener
import app.video.LoadingEvent
import app.video.SeriesViewModel
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.Serializable
import java.nio.ByteBuffer
import kotlin.reflect.KClass
import org.json.JSONObject
import text.encoding.EncodeStep
import text.encoding.EncoderState
import text.helper.EncodingHelper

/**
 * Each instance plays one of several roles chosen by variant: 18 makes the media source setters
 * take a ByteBuffer, 1 sends encode(EncoderState) down its digit-pair path, 20 changes toString,
 * and every other value takes the default branches. Most interface methods do not read variant at
 * all and behave the same for every instance.
 */
open class MergedLibraryMediaHelper(@JvmField val variant: Int) :
    EncodeStep,
    CallbackListener,
    InstallLogger,
    EventHandler,
    SettingsTransform,
    ImageCallback,
    TaskListener,
    Decoder,
    DataListener,
    SeriesViewModel,
    ValueListener,
    Encoder,
    ResourceListener,
    StateListener {

    /**
     * Appends a straight line from the path's current point to (size, 0); angle and interpolation
     * are not read, so the corner looks the same for every angle.
     */
    open fun drawCorner(size: Float, angle: Float, interpolation: Float, path: Printer2) {
        path.lineTo(size, 0f)
    }

    /**
     * Also read by the C40 loop in encode(EncoderState), where 1 is both the mode passed to
     * lookAheadTest and the answer that lets the loop keep going.
     */
    open fun getPriority(): Int {
        return 1
    }

    override fun onBitmapReady(key: Key, bitmap: Bitmap) {
        // No-op
    }

    override fun put(key: Input, writer: ByteArrayCache) {
        // No-op
    }

    /**
     * Unknown codes, such as 9 or 12, map to an empty message and are logged at debug level.
     */
    override fun onResultReceived(resultCode: Int, diagnostic: Serializable?) {
        val resultCodeString = when (resultCode) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }

        // Only codes 6, 7 and 8 go to the error log together with the diagnostic; for them the
        // diagnostic must be a Throwable or null, or the cast throws ClassCastException.
        if (resultCode == 6
            || resultCode == 7
            || resultCode == 8
        ) {
            Log.e(
                TAG,
                resultCodeString,
                diagnostic as Throwable?
            )
        } else {
            Log.d(TAG, resultCodeString)
        }
    }

    override fun onDiagnosticProfileCompressed() {
        Log.d(TAG, "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * The handle is released at once instead of being kept, so nothing registered here outlives
     * the call.
     */
    override fun addListener(a: Handle) {
        a.release()
    }

    override fun toPx(size: Long, density: Density): Float {
        return 0f
    }

    override fun removeListener(a: Handle) {
        // No-op
    }

    override fun getFile(input: Input): File? {
        return null
    }

    override fun getStrategy(options: EncodeOptions): Int {
        return 1
    }

    /**
     * Writes the raw bytes held by the GIF decoder straight to the file, without re-encoding; data
     * must be a Resource wrapping a GifDrawableResource or the casts throw. asReadOnlyBuffer has
     * its own position and limit, so writing does not move the decoder's buffer.
     */
    override fun encode(
        data: Any,
        file: File,
        options: EncodeOptions
    ): Boolean {
        val drawable = (data as Resource<*>).get() as GifDrawableResource
        var success: Boolean
        try {
            GifWriter.write((drawable.state.content as GifState).decoder.rawData.asReadOnlyBuffer(), file)
            success = true
        } catch (e: IOException) {
            // 5 is Log.WARN; the failure is reported by returning false rather than by rethrowing.
            if (Log.isLoggable("GifEncoder", 5)) {
                Log.w(
                    "GifEncoder",
                    "Failed to encode GIF drawable data",
                    e
                )
            }
            success = false
        }
        return success
    }

    override fun build(input: DataSourceFactory): DataSource {
        return StreamDataSource(input.build(GifSource::class.java, InputStream::class.java), 1)
    }

    /**
     * The JSON options are not read; every request gets the same defaults from
     * buildDefaultSettings.
     */
    override fun transform(request: ConfigRequest, options: JSONObject): Settings2 {
        return buildDefaultSettings(request)
    }

    /**
     * Keeps at most 1024 frames, the first 512 and the last 512: for 2000 frames, indices 0 to 511
     * and 1488 to 1999 are kept and the middle 976 dropped; 1024 or fewer come back as the same
     * array.
     */
    override fun trimStackTrace(array: Array<StackTraceElement?>): Array<StackTraceElement?> {
        if (array.size <= 1024) return array

        val trimmed = arrayOfNulls<StackTraceElement>(1024)
        val half = 512
        System.arraycopy(array, 0, trimmed, 0, half)
        System.arraycopy(array, array.size - half, trimmed, half, half)
        return trimmed
    }

    override fun now(): Long {
        // elapsedRealtime counts from boot and is not affected by wall-clock changes, so the
        // difference between two calls stays valid.
        return SystemClock.elapsedRealtime()
    }

    override fun create(): Any {
        // A new ResourceEntry on every call; nothing is pooled here.
        return ResourceEntry()
    }

    @Throws(IOException::class)
    override fun setExtractorSource(extractor: MediaExtractor, source: Any) {
        // Variant 18 expects a ByteBuffer, wrapped in LoadingEvent as the data source; every other
        // variant expects a ParcelFileDescriptor and passes its file descriptor, so a source of
        // the other type throws ClassCastException.
        when (variant) {
            18 -> extractor.setDataSource(LoadingEvent(source as ByteBuffer))
            else -> extractor.setDataSource((source as ParcelFileDescriptor).fileDescriptor)
        }
    }

    override fun setRetrieverSource(
        retriever: MediaMetadataRetriever,
        source: Any
    ) {
        // Same source rule as setExtractorSource.
        when (variant) {
            18 -> retriever.setDataSource(LoadingEvent(source as ByteBuffer))
            else -> retriever.setDataSource((source as ParcelFileDescriptor).fileDescriptor)
        }
    }

    /**
     * Variant 1 emits one ASCII-style codeword, a digit pair or a mode switch per call; every
     * other variant runs the C40 loop, which packs three values into two codewords and ends
     * through finishEncoding.
     */
    override fun encode(encoder: EncoderState) {
        when (variant) {
            1 -> {
                // Count the digits that follow the current position
                var position = encoder.pos
                val message = encoder.message
                val length = message.length
                var digitCount: Int
                // The count stops at the first non-digit or at the end of the message, so "12a"
                // gives 2 and "1" gives 1; an exhausted message gives 0.
                if (position < length) {
                    var ch = message[position]
                    digitCount = 0
                    while (EncodingHelper.isDigit(ch) && position < length) {
                        digitCount++
                        position++
                        if (position < length) {
                            ch = message[position]
                        }
                    }
                } else {
                    digitCount = 0
                }
                if (digitCount >= 2) {
                    // Two digits are packed into a single codeword
                    var first = message[encoder.pos].code
                    var second = message[encoder.pos + 1].code
                    if (!EncodingHelper.isDigit(first.toChar()) || !EncodingHelper.isDigit(second.toChar())) {
                        throw IllegalArgumentException("not digits: " + first.toChar() + second.toChar())
                    }
                    first -= 48
                    second -= 48
                    // For "47" this is 4 * 10 + 7 + 130 = 177; pairs "00" to "99" give 130 to 229,
                    // and pos moves past both digits.
                    encoder.writeCodeword((second + first * 10 + 130).toChar())
                    encoder.pos += 2
                } else {
                    // Without a digit pair, lookAheadTest with mode 0 picks whether to stay (0) or
                    // switch; each switch case writes one codeword and sets nextMode without
                    // advancing pos, so the same character is encoded again in the next mode.
                    var current = encoder.currentChar().code
                    val mode = EncodingHelper.lookAheadTest(message, encoder.pos, 0)
                    when (mode) {
                        0 -> if (EncodingHelper.isExtendedAscii(current.toChar())) {
                            // Upper shift followed by the shifted character
                            encoder.writeCodeword('\u00eb')
                            // After the shift codeword the character is written as its code minus
                            // 127, so 200 becomes 73.
                            current -= 127
                            encoder.writeCodeword(current.toChar())
                            encoder.pos++
                        } else {
                            // A plain character is written as its code plus one, so 'A' (65)
                            // becomes 66.
                            encoder.writeCodeword((current + 1).toChar())
                            encoder.pos++
                        }
                        1 -> {
                            encoder.writeCodeword('\u00e6')
                            encoder.nextMode = 1
                        }
                        2 -> {
                            encoder.writeCodeword('\u00ef')
                            encoder.nextMode = 2
                        }
                        3 -> {
                            encoder.writeCodeword('\u00ee')
                            encoder.nextMode = 3
                        }
                        4 -> {
                            encoder.writeCodeword('\u00f0')
                            encoder.nextMode = 4
                        }
                        5 -> {
                            encoder.writeCodeword('\u00e7')
                            encoder.nextMode = 5
                        }
                        else -> throw IllegalStateException("Illegal mode: " + mode.toString())
                    }
                }
            }
            else -> {
                // Holds C40 values not yet turned into codewords; one character may add 1 to 4
                // values, so the buffer does not always end on a triplet boundary.
                val buffer = StringBuilder()
                while (encoder.hasMoreCharacters()) {
                    val c = encoder.currentChar()
                    encoder.pos++
                    var lastCharSize = encodeChar(c, buffer)
                    // Each complete triplet becomes two codewords, so a buffer of 7 values counts
                    // as 4 pending codewords and the leftover value is not counted.
                    val unwritten = buffer.length / 3 shl 1
                    val curCodewordCount = encoder.codewords.length + unwritten
                    encoder.updateSymbolInfo(curCodewordCount)
                    // The symbol is sized for the codewords so far, and available is the data
                    // capacity left after them.
                    val available = encoder.symbolInfo.dataCapacity - curCodewordCount
                    if (!encoder.hasMoreCharacters()) {
                        // Step back over characters that do not fit the remaining space
                        val removed = StringBuilder()
                        // At the end of the message two leftover values stay only when exactly two
                        // codewords remain, and one only when exactly one remains and the last
                        // character took at most 3 values; otherwise that character's values are
                        // removed and pos steps back. Each removal re-encodes the character now at
                        // pos into the scratch buffer only to learn its size, and clearing
                        // symbolInfo makes the next update recompute the size.
                        if (buffer.length % 3 == 2 && available != 2) {
                            val length = buffer.length
                            buffer.delete(length - lastCharSize, length)
                            encoder.pos--
                            lastCharSize = encodeChar(encoder.currentChar(), removed)
                            encoder.symbolInfo = null
                        }
                        while (buffer.length % 3 == 1 && (lastCharSize > 3 || available != 1)) {
                            val length = buffer.length
                            buffer.delete(length - lastCharSize, length)
                            encoder.pos--
                            lastCharSize = encodeChar(encoder.currentChar(), removed)
                            encoder.symbolInfo = null
                        }
                        break
                    }
                    // Mode changes are checked only on a triplet boundary, so a half-filled
                    // triplet always takes the next character too.
                    if (buffer.length % 3 != 0) {
                        continue
                    }
                    val position = encoder.pos
                    val mode = getPriority()
                    // When the look-ahead from the new position no longer answers getPriority(),
                    // the loop stops with nextMode set to 0 and finishEncoding flushes what is
                    // buffered.
                    if (EncodingHelper.lookAheadTest(encoder.message, position, mode) != getPriority()) {
                        encoder.nextMode = 0
                        break
                    }
                }
                finishEncoding(encoder, buffer)
            }
        }
    }

    open fun finishEncoding(encoder: EncoderState, buffer: StringBuilder) {
        val unwritten = buffer.length / 3 shl 1
        val rest = buffer.length % 3
        val curCodewordCount = encoder.codewords.length + unwritten
        encoder.updateSymbolInfo(curCodewordCount)
        val available = encoder.symbolInfo.dataCapacity - curCodewordCount
        if (rest == 2) {
            buffer.append('\u0000')
            while (buffer.length >= 3) {
                encodeTriplet(encoder, buffer)
            }
            if (encoder.hasMoreCharacters()) {
                encoder.writeCodeword('\u00fe')
            }
        } else if (available == 1 && rest == 1) {
            while (buffer.length >= 3) {
                encodeTriplet(encoder, buffer)
            }
            if (encoder.hasMoreCharacters()) {
                encoder.writeCodeword('\u00fe')
            }
            encoder.pos--
        } else {
            if (rest != 0) {
                throw IllegalStateException("Unexpected case. Please report!")
            }
            while (buffer.length >= 3) {
                encodeTriplet(encoder, buffer)
            }
            if (available > 0 || encoder.hasMoreCharacters()) {
                encoder.writeCodeword('\u00fe')
            }
        }
        encoder.nextMode = 0
    }

    /**
     * Returns how many values were appended. Traced: ' ' gives 3; '0' (48) gives 4; 'A' (65) gives
     * 14; '!' (33) gives 1 then 0; ':' (58) gives 1 then 15; '[' (91) gives 1 then 22; '`' (96)
     * gives 2 then 0; a control character gives 0 then itself.
     */
    open fun encodeChar(c: Char, sb: StringBuilder): Int {
        if (c == ' ') {
            sb.append('\u0003')
            return 1
        }
        if (c >= '0' && c <= '9') {
            sb.append(c - 44)
            return 1
        }
        if (c >= 'A' && c <= 'Z') {
            sb.append(c - 51)
            return 1
        }
        if (c < ' ') {
            sb.append('\u0000')
            sb.append(c)
            return 2
        }
        if (c <= '/') {
            sb.append('\u0001')
            sb.append(c - 33)
            return 2
        }
        if (c <= '@') {
            sb.append('\u0001')
            sb.append(c - 43)
            return 2
        }
        if (c <= '_') {
            sb.append('\u0001')
            sb.append(c - 69)
            return 2
        }
        if (c <= '\u007f') {
            sb.append('\u0002')
            sb.append(c - 96)
            return 2
        }
        // Characters above 127 are written as an upper shift plus the lower character
        sb.append("\u0001\u001e")
        // For 193 the lower character is 65 ('A'), so 1, 30 and 14 are appended and 3 is returned;
        // a lower character needing two values makes 4, which is the case the end-of-message trim
        // tests with lastCharSize > 3.
        return encodeChar(c - 128, sb) + 2
    }

    /**
     * True only for instances of DerivedHelper, whatever their variant.
     */
    open fun isDerived(): Boolean {
        return this is DerivedHelper
    }

    override fun toString(): String {
        // Only variant 20 has a fixed name; other variants fall back to Any's class-name-and-hash
        // string.
        return when (variant) {
            20 -> "ZeroCornerSize"
            else -> super.toString()
        }
    }

    override fun dispose() {
        // No-op
    }

    companion object {
        const val TAG = "ProfileInstaller"

        @JvmStatic
        fun createLinePath(startX: Float, startY: Float, endX: Float, endY: Float): Path {
            val path = Path()
            path.moveTo(startX, startY)
            path.lineTo(endX, endY)
            return path
        }

        @JvmStatic
        fun encodeTriplet(encoder: EncoderState, sourceBuffer: StringBuilder) {
            // Packs three values below 40 as 1600a + 40b + c + 1 and splits the result into high
            // and low bytes: 4, 14, 3 gives 6964, written as 27 and 52 (27 * 256 + 52). The buffer
            // must hold at least three values; they are removed afterwards, which is why callers
            // loop while its length is at least 3.
            var v = sourceBuffer[0].code * 1600 + sourceBuffer[1].code * 40 + sourceBuffer[2].code + 1
            val cw1 = (v / 256).toChar()
            val cw2 = (v % 256).toChar()
            encoder.codewords.append(String(charArrayOf(cw1, cw2)))
            sourceBuffer.delete(0, 3)
        }

        @JvmStatic
        fun buildDefaultSettings(request: ConfigRequest): Settings2 {
            val sessionCache = SettingsCache(8)
            val flags = FeatureFlags(true, false, false)
            // The settings expire one hour (3,600,000 ms) after they are built, and each call
            // makes a new cache and new flags.
            val expiresAt = System.currentTimeMillis() + 3600000
            return Settings2(expiresAt, sessionCache, flags, 10.0, 1.2, 60)
        }

        @JvmStatic
        fun registerContextual(helper: MediaHelper, kClass: KClass<*>) {
            // Nothing is registered; only the arguments are checked
        }
    }
}
