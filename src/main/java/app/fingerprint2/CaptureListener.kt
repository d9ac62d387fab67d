/*
 * Turns each extracted template into enrollment progress or a match result, reading and updating
 * state that lives on FingerprintDevice. While identifying is set, scans are collected into
 * device.templates. Each new scan is first checked against the stored set and then against the
 * previous scan, until three are merged and saved. Otherwise a single identify lookup is reported
 * through onResult. Captured images only refresh the preview.
 */
package app.fingerprint2

import android.util.Base64
import com.quanetia.android.biometric.core.utils.ToolUtils
import com.quanetia.android.biometric.module.fingerprintreader.FingerprintCaptureListener
import com.quanetia.android.biometric.module.fingerprintreader.ZKFingerService
import com.quanetia.android.biometric.module.fingerprintreader.exception.FingerprintException

/** Processes capture results; toggles between enroll (identifying/verifying) and match modes. */
class CaptureListener(val device: FingerprintDevice) : FingerprintCaptureListener {
    override fun captureError(e: FingerprintException?) {}
    override fun extractError(code: Int) {}

    override fun captureOK(image: ByteArray?) {
        // Relies on sensor having been set by FingerprintDevice.open; the raw image is cropped and
        // rendered at the sensor's size.
        val w = device.sensor!!.imageWidth
        device.callback.setPreview(ToolUtils.renderCroppedGreyScaleBitmap(image, w, device.sensor!!.imageHeight)!!)
    }

    override fun extractOK(template: ByteArray?) {
        template ?: return
        if (device.identifying) {
            // Enrollment flow: need three consistent scans.
            val fid = ByteArray(256)
            // A positive return means the scan already matches a stored fingerprint, so enrollment
            // stops early. The uid is the text before the first tab in the filled fid buffer.
            val matched = ZKFingerService.identify(template, fid, 70, 1)
            if (matched > 0) {
                val uid = String(fid, charset("UTF-8")).split("\t")[0]
                device.callback.onProgress(AlreadyEnrolled(uid))
                device.identifying = false
                device.enrollCount = 0
                return
            }
            // The first scan (enrollCount 0) skips this check. Later scans are verified against
            // the previous one, and a score of zero or less aborts enrollment and resets the
            // count.
            if (device.enrollCount > 0 && ZKFingerService.verify(device.templates[device.enrollCount - 1], template) <= 0) {
                device.callback.onProgress(DifferentFingerEvent)
                device.identifying = false
                device.enrollCount = 0
                return
            }
            // Requires the template to hold at least 2048 bytes; arraycopy throws otherwise.
            System.arraycopy(template, 0, device.templates[device.enrollCount], 0, 2048)
            // The count goes 1, 2, 3. After scans one and two, OnProgress reports 2 and then 1
            // remaining. On the third scan the state resets and the three templates are merged.
            if (++device.enrollCount == 3) {
                device.identifying = false
                device.enrollCount = 0
                val merged = ByteArray(2048)
                // merge returns the merged length, and only that many bytes are Base64-encoded. A
                // save return of 0 is treated as success, and enrollUid must be set beforehand.
                val merge = ZKFingerService.merge(device.templates[0], device.templates[1], device.templates[2], merged)
                if (merge > 0) {
                    if (ZKFingerService.save(merged, device.enrollUid) == 0) {
                        val feature = Base64.encodeToString(merged, 0, merge, Base64.NO_WRAP)
                        device.callback.onProgress(EnrollSuccess(device.enrollUid!!, feature!!))
                    } else device.callback.onProgress(EnrollFailed)
                } else device.callback.onProgress(EnrollFailed)
                device.identifying = false
            } else {
                device.callback.onProgress(OnProgress(3 - device.enrollCount))
            }
        } else {
            // Match flow: identify template against storage.
            val fid = ByteArray(256)
            if (ZKFingerService.identify(template, fid, 70, 1) > 0) {
                // trim removes surrounding whitespace left in the id read from the fixed 256-byte
                // buffer.
                device.callback.onResult(MatchedId(String(fid, charset("UTF-8")).split("\t")[0].trim()))
            } else {
                device.callback.onResult(CaptureError)
            }
        }
    }
}
