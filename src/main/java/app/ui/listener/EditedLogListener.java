package app.ui.listener;

import android.util.Log;

import app.intent.ActivityResultData;
import androidx.activity.result.ActivityResultCallback;

// Registra en el log cuando la edición termina con RESULT_OK (-1).
public final class EditedLogListener implements ActivityResultCallback {
    @Override
    public final void onActivityResult(Object obj) {
        // The result must be an ActivityResultData; any other type throws ClassCastException.
        ActivityResultData resultData = (ActivityResultData) obj;
        if (resultData.resultCode == -1) {
            Log.d("TAG", "Editado");
        }
    }
}
