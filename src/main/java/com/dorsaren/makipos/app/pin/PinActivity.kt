package com.dorsaren.makipos.app.pin

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import app.pin.compose.PinScreenContent
import base.BaseActivity

// A BaseActivity: the PIN screen goes back through it once the PIN is kept (ObserveResultEffect).
class PinActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null when the extra is absent; it is passed on as is.
        val employeeId = intent.getStringExtra("EMPLOYEE_CODE")
        setContent {
            PinScreenContent(employeeId, this, 1).invoke(currentComposer, 0)
        }
    }
}
