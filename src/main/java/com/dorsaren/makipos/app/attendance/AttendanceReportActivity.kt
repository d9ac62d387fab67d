/*
 * Hosts a Compose screen that renders AttendanceReport for the integer TYPE extra taken from the
 * launching intent.
 */
package com.dorsaren.makipos.app.attendance

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity

class AttendanceReportActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing TYPE extra falls back to 0.
        val type = intent.getIntExtra("TYPE", 0)
        setContent { AttendanceReport(type) }
    }
}
