/*
 * Connects a USB fingerprint device to the attendance screen. It passes itself to the device as
 * the callback and republishes the device's events as StateFlows. On creation it starts a
 * fingerprint sync only if no fingerprints are stored locally, and it registers the USB receiver.
 * A matched ID is mapped to an employee, that employee's attendance is checked, and the result is
 * held on screen for five seconds before it is cleared. While a result is pending, further matches
 * are ignored. The receiver is unregistered when the model is cleared.
 */
package app.fingerprint

import android.app.Application
import android.graphics.Bitmap
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.flow.AppException
import app.fingerprint2.CaptureError
import app.fingerprint2.EnrollResult
import app.fingerprint2.FingerprintDevice
import app.fingerprint2.FingerprintResult
import app.fingerprint2.ImageProgressCallback
import app.fingerprint2.MatchedId
import app.model.ErrorState
import app.model.LoadingState
import app.model.NodeBase
import app.model.SuccessState
import app.repository.AttendanceRepository
import app.binding.adapters.EmployeeRepository
import app.repository.FingerprintRepository
import com.dorsaren.makipos.data.model.EmployeeFingerprintRealm
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The device reports back through setLoading, setPreview, onProgress and onResult.
 */
class FingerprintViewModel(app: Application, handle: SavedStateHandle) : AndroidViewModel(app), ImageProgressCallback {

    val repository = FingerprintRepository()
    val localDataSource = AttendanceRepository()
    val realmStore = EmployeeRepository()
    val fingerprintScanner: FingerprintDevice = FingerprintDevice(app, repository, this)
    /**
     * The scanner state starts as loading until the device calls setLoading.
     */
    val statusFlow = MutableStateFlow<NodeBase>(LoadingState)
    val bitmapFlow = MutableStateFlow<Bitmap?>(null)
    /**
     * This starts true so the screen shows syncing until init decides whether a sync is needed.
     */
    val connectedFlow = MutableStateFlow(true)
    /**
     * Holds the attendance outcome; null means none, and a non-null value blocks new matches in
     * onResult.
     */
    val errorFlow = MutableStateFlow<NodeBase?>(null)
    val nameFlow = MutableStateFlow("")

    /**
     * Read-only views that the UI collects; only this class writes the mutable flows above.
     */
    val statusState = statusFlow.asStateFlow()
    val bitmapState = bitmapFlow.asStateFlow()
    val connectedState = connectedFlow.asStateFlow()
    val errorState = errorFlow.asStateFlow()
    val nameState = nameFlow.asStateFlow()

    init {
        viewModelScope.launch {
            // Opens the local Realm, if available, to check for stored fingerprints
            val hasFingerprints = com.bumptech.glide.getRealm()?.use { realm ->
                realm.where(EmployeeFingerprintRealm::class.java).count() > 0
            } ?: false
            // Any stored fingerprint skips the sync; an unavailable Realm counts as none and
            // forces a sync.
            if (hasFingerprints) {
                connectedFlow.value = false
                return@launch
            }
            connectedFlow.value = true
            // A failed sync is logged and shown as an error. The flag is cleared either way.
            try {
                repository.syncFingerprints()
            } catch (e: Exception) {
                e.printStackTrace()
                errorFlow.value = ErrorState(e)
            } finally {
                connectedFlow.value = false
            }
        }
        // This runs right after launch returns, without waiting for the stored-fingerprint check
        // or the sync.
        fingerprintScanner.registerUsbReceiver()
    }

    /**
     * On true, identification and enrollment counters are reset only if the device is connected,
     * and then a success is published. On false, an error with an empty exception is published,
     * which the screen shows as a scanner error.
     */
    override fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            if (fingerprintScanner.connected) {
                fingerprintScanner.identifying = false
                fingerprintScanner.enrollCount = 0
            }
            statusFlow.value = SuccessState(true, false)
        } else {
            statusFlow.value = ErrorState(Exception())
        }
    }

    override fun setPreview(bitmap: Bitmap?) {
        bitmapFlow.value = bitmap
    }

    override fun onProgress(enrollResult: EnrollResult) {
        TODO("Not yet implemented")
    }

    override fun onResult(result: FingerprintResult) {
        when (result) {
            is MatchedId -> {
                // IDs that are not numeric are ignored.
                val attId = result.id.toIntOrNull()
                // The value is non-null from the loading state through the five-second hold, so
                // repeated scans during that window do nothing.
                if (attId != null && errorState.value == null) {
                    viewModelScope.launch {
                        errorFlow.value = LoadingState
                        try {
                            // A missing mapping throws here, and the catch below shows it as an
                            // error.
                            val map = FingerprintRepository.findFingerprint(attId)!!
                            val state = localDataSource.checkFingerprint(map.employeeId)
                            val name = realmStore.getEmployee(map.employeeId)
                            // A missing employee gives an empty name.
                            nameFlow.value = name?.name ?: ""
                            errorFlow.value = SuccessState(state, false)
                        } catch (e: Exception) {
                            errorFlow.value = ErrorState(e)
                        } finally {
                            // Keep the result on screen for a while before clearing it
                            delay(5000)
                            errorFlow.value = null
                        }
                    }
                }
            }
            // A capture failure publishes an error immediately, without checking whether a result
            // is already shown.
            CaptureError -> {
                errorFlow.value = ErrorState(AppException("Fallo la lectura de la huella, intente nuevamente"))
            }
        }
    }

    /**
     * Reads the receiver holder from the device's permission helper.
     */
    override fun onCleared() {
        val receiverHolder = fingerprintScanner.permissionHelper
        val context = receiverHolder.context
        // Unregisters only when the context is present and registered is set; it is cleared afterwards, so a
        // repeat call skips this.
        if (context != null && receiverHolder.registered) {
            context.unregisterReceiver(receiverHolder.receiver)
            receiverHolder.registered = false
        }
    }
}
