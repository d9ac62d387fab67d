/*
 * Writes a debug log entry when an activity result comes back with RESULT_OK and ignores every
 * other result code.
 */
package app.ui.listener;

import android.app.Activity;
import android.util.Log;

import app.intent.ActivityResultData;
import androidx.activity.result.ActivityResultCallback;

// Registra en el log cuando la edición termina con RESULT_OK.
public final class EditedLogListener implements ActivityResultCallback {
    @Override
    public final void onActivityResult(Object obj) {
        // A payload of any type other than ActivityResultData makes this cast throw.
        ActivityResultData resultData = (ActivityResultData) obj;
        if (resultData.resultCode == Activity.RESULT_OK) {
            Log.d("TAG", "Editado");
        }
    }
}
