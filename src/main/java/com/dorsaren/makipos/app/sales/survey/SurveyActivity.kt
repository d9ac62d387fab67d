package com.dorsaren.makipos.app.sales.survey

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import survey.SurveyFragment

/**
 * Hosts the survey screen of an order. The intent's extras (SURVEY_TYPE, ORDER_ID, SURVEY_RESUME,
 * EDITABLE) become the fragment's arguments, which its SurveyViewModel reads.
 */
class SurveyActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager restores the fragment with its arguments.
        if (savedInstanceState == null) {
            val fragment = SurveyFragment()
            fragment.arguments = intent.extras
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, fragment)
                .commit()
        }
    }
}
