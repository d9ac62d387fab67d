package com.dorsaren.makipos.app.employees

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import app.compose.dealforms.PaymentContent

class EmployeeActivity : AppCompatActivity() {
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A launch without an action passes "employees" to PaymentContent.
        val action = intent.action ?: "employees"

        setContent { PaymentContent(action) }
    }
}
