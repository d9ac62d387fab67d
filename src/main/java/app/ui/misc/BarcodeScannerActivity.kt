package app.ui.misc

import android.media.AudioManager
import android.media.ToneGenerator
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import base.BaseActivity
import com.journeyapps.barcodescanner.CompoundBarcodeView

/**
 * Base of the screens that take barcodes: from the camera view the screen gives (none, when
 * getBarcodeView returns null) and from a hardware scanner, which types the code as fast keys
 * ended by Enter. Each code reaches onCodeScanned; the screens handle it under one of the names
 * below (onBarcodeScanned or onBarcodeResult).
 */
abstract class BarcodeScannerActivity @JvmOverloads constructor(contentLayoutId: Int = 0) :
    BaseActivity(contentLayoutId) {

    /** While set, camera scans are dropped. */
    @JvmField
    var isProcessing = false

    /** The camera view in use, null for screens that only take the hardware scanner. */
    @JvmField
    var detector: CompoundBarcodeView? = null

    private val typedCode = StringBuilder()
    private var lastKeyTime = 0L

    open fun getBarcodeView(): CompoundBarcodeView? = createBarcodeView()

    open fun createBarcodeView(): CompoundBarcodeView? = null

    open fun onCodeScanned(code: String?) {
        onBarcodeScanned(code)
    }

    open fun onBarcodeScanned(text: String?) {
        onBarcodeResult(text)
    }

    open fun onBarcodeResult(barcode: String?) {
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        detector = getBarcodeView()
        detector?.decodeContinuous { result ->
            if (!isProcessing) onCodeScanned(result.text)
        }
    }

    /** Shows or hides the camera view; true when its visibility changed. */
    fun changeVisibilityBarcodeScanner(visible: Boolean): Boolean {
        val view = detector ?: return false
        val visibility = if (visible) View.VISIBLE else View.GONE
        if (view.visibility == visibility) return false
        view.visibility = visibility
        return true
    }

    fun startCamera() {
        detector?.resume()
    }

    fun stopCamera() {
        detector?.pause()
    }

    /** A short beep for an accepted code. */
    fun beepSuccess() {
        val tone = ToneGenerator(AudioManager.STREAM_NOTIFICATION, 80)
        tone.startTone(ToneGenerator.TONE_PROP_BEEP, 150)
        Handler(Looper.getMainLooper()).postDelayed({ tone.release() }, 300)
    }

    override fun onResume() {
        super.onResume()
        detector?.resume()
    }

    override fun onPause() {
        super.onPause()
        detector?.pause()
    }

    /**
     * Keys of a hardware scanner: characters typed less than 250 ms apart build the code, Enter
     * hands it over. Other keys (and Enter with nothing typed) go on as usual.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (event.action != KeyEvent.ACTION_DOWN || event.deviceId == -1) return super.dispatchKeyEvent(event)
        val now = System.currentTimeMillis()
        if (now - lastKeyTime > 250) typedCode.setLength(0)
        lastKeyTime = now
        if (event.keyCode == KeyEvent.KEYCODE_ENTER) {
            if (typedCode.isEmpty()) return super.dispatchKeyEvent(event)
            val code = typedCode.toString()
            typedCode.setLength(0)
            onCodeScanned(code)
            return true
        }
        val char = event.unicodeChar
        if (char != 0) typedCode.append(char.toChar())
        return super.dispatchKeyEvent(event)
    }
}
