package com.dorsaren.makipos.app.employees

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.appcompat.app.AppCompatActivity
import app.compose.dealforms.PaymentContent

class EmployeeActivity : AppCompatActivity() {
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A launch without an action passes "employees" to PaymentContent.
        val action = intent.action ?: "employees"

        // PaymentContent kind 13 wraps the employees screen (kind 12, started at the action) in the
        // app's content wrapper.
        setContent { PaymentContent(action, 13).invoke(currentComposer, 0) }
    }
}
