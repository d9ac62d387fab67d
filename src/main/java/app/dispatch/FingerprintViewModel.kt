/*
 * Drives fingerprint enrollment for one employee: it owns the scanner device, receives its
 * callbacks through ImageProgressCallback, and turns them into state flows for the UI (connection,
 * preview image, hint, registration result and employee name). A connect callback gives the
 * scanner a fresh enroll id, progress callbacks update the hint, and any other result ends the
 * session by releasing the scanner. A successful enrollment starts FingerprintRegistrationTask,
 * which stores the fingerprint. resetRegistration starts a new attempt, and onCleared unregisters
 * the scanner's receiver.
 */
package app.dispatch

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.binding.adapters.EmployeeRepository
import app.screens.EmployeeNewFingerprintArgs
import app.fingerprint2.AlreadyEnrolled
import app.fingerprint2.DifferentFingerEvent
import app.fingerprint2.EnrollFailed
import app.fingerprint2.EnrollResult
import app.fingerprint2.EnrollSuccess
import app.fingerprint2.FingerprintDevice
import app.fingerprint2.FingerprintResult
import app.fingerprint2.ImageProgressCallback
import app.fingerprint2.OnProgress
import app.flow.MessageException
import app.model.ErrorState
import app.model.LoadingState
import app.model.NodeBase
import app.model.SuccessState
import app.printing.EventReceiver
import app.repository.FingerprintRepository
import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class FingerprintViewModel(
    application: Application, savedStateHandle: SavedStateHandle
) : AndroidViewModel(application), ImageProgressCallback {

    val savedState = EmployeeNewFingerprintArgs(savedStateHandle)
    val fingerprintRepository = FingerprintRepository()
    val employeeRepository = EmployeeRepository()

    /**
     * The view model passes itself as the callback, so the scanner reports progress back through
     * the overrides below.
     */
    val scanner = FingerprintDevice(application, fingerprintRepository, this)

    val registerState = MutableStateFlow<NodeBase?>(null)
    val registerStateFlow = registerState.asStateFlow()
    val bitmapState = MutableStateFlow<Bitmap?>(null)
    val bitmapFlow = bitmapState.asStateFlow()
    val hintState = MutableStateFlow<String?>(null)
    val hintFlow = hintState.asStateFlow()
    /**
     * The scan state starts as LoadingState until a connection result arrives.
     */
    val scanState = MutableStateFlow<NodeBase>(LoadingState)
    val scanFlow = scanState.asStateFlow()
    val nameState = MutableStateFlow("")
    val nameFlow = nameState.asStateFlow()

    init {

        // The USB receiver is registered on creation and is unregistered in onCleared.
        scanner.registerUsbReceiver()
    }

    /**
     * When connected, any earlier result is cleared and the enroll id is built as the employee id,
     * a dash and a random UUID; for example, employee 42 gets "42-" followed by the UUID, so each
     * attempt has its own id.
     */
    override fun setLoading(connected: Boolean) {
        if (connected) {
            registerState.value = null
            val action =
                "${savedState.employeeId}-${UUID.randomUUID().toString()}"
            if (scanner.connected) {
                scanner.enrollUid = action
                scanner.identifying = true
                // Setting enrollCount to zero restarts the press count for the new attempt.
                scanner.enrollCount = 0
            }
            scanState.value = SuccessState(true, false)
        } else {
            scanState.value = ErrorState(Exception())
        }
    }

     override fun setPreview(bitmap: Bitmap) {
        bitmapState.value = bitmap
    }

    override fun onProgress(result: EnrollResult) {
        if (result is AlreadyEnrolled) {

            // A uid that is not numeric ends the handling quietly, with no error shown.
            val uid = result.uid.toIntOrNull() ?: return

                // If no stored fingerprint or employee matches the uid, nothing is reported.
                val fingerprinEntity = FingerprintRepository.findFingerprint(uid) ?: return
                val employee = employeeRepository.getEmployee(fingerprinEntity.employeeId) ?: return
                val exception = MessageException("Esta huella ya se encuentra registrada\n${employee.fullName}")
                registerState.value = ErrorState(exception)

        } else if (result == EnrollFailed) {
            val exception =
                MessageException("El registro de huellas ha fallado")
            registerState.value = ErrorState(exception)

        } else if (result is OnProgress) {
            // The count from the scanner is shown as the number of presses still needed.
            hintState.value = "Presionar el sensor ${result.count} más"

        } else if (result == DifferentFingerEvent) {

            val exception =
                MessageException("Por favor usar el mismo dedo para el registro de huella")
            registerState.value = ErrorState(exception)
        } else if (result is EnrollSuccess) {
            val fingerprint = result.feature
            // The registration runs in viewModelScope, so it is cancelled if the view model is
            // cleared.
            viewModelScope.launch {
                FingerprintRegistrationTask(this@FingerprintViewModel, fingerprint).run()
            }
        }
        // Every result other than OnProgress ends the session, so the scanner is released and a
        // new attempt needs resetRegistration.
        if (result !is OnProgress) {
            if (scanner.connected) {
                scanner.release()
            }
        }
    }

    override fun onResult(result: FingerprintResult) {
        TODO("Not yet implemented")
    }

    /**
     * The scan state goes back to LoadingState before connecting, and a failed connect turns it
     * into an ErrorState at once.
     */
    fun resetRegistration() {
        scanState.value = LoadingState
        val successful = scanner.tryConnect()
        if (!successful) {
            scanState.value = ErrorState(Exception())
        }

    }

    override fun onCleared() {
        // Unregister the scanner's broadcast receiver if it is still registered.
        val registration = scanner.permissionHelper
        val context = registration.context as Context?
        if (context != null && registration.registered) {
            context.unregisterReceiver(registration.receiver as EventReceiver)
            // Clearing the flag keeps the receiver from being unregistered a second time.
            registration.registered = false
        }
    }
}
