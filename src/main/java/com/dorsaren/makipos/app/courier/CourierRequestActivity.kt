/*
 * Hosts the courier request flow in a layout-based screen. It plays slide animations when it
 * starts and when it is destroyed, and it closes itself once the shared view model reports that
 * the user is no longer logged in.
 */
package com.dorsaren.makipos.app.courier

import android.os.Bundle
import androidx.activity.viewModels
import com.dorsaren.makipos.R
import app.courier.ui.CommerceViewModel
import androidx.appcompat.app.AppCompatActivity

class CourierRequestActivity : AppCompatActivity(R.layout.activity_commerce_nav_host) {

    /**
     * Scoped to this activity, so fragments hosted here that use activityViewModels receive this
     * same instance.
     */
    private val viewModel by viewModels<CommerceViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)

        // Observation follows this activity's lifecycle, and any false value finishes the screen,
        // including a value already held when observing starts.
        viewModel.isLoggedIn.observe(this) {
            if (!it) {
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        overridePendingTransition(R.anim.slide_out_left, R.anim.slide_in_right)
    }
}
