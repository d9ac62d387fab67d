/*
 * Hosts RoutesDeliveryFragment in the simple layout and hands it the intent extras as arguments.
 */
package com.dorsaren.makipos.app.routes.delivery

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.add
import androidx.fragment.app.commit
import com.dorsaren.makipos.R
import app.delivery.ui.RoutesDeliveryFragment

class RoutesDeliveryActivity : AppCompatActivity(R.layout.activity_simple) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on first creation; after recreation the fragment manager restores the existing
        // fragment.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                setReorderingAllowed(true)
                add<RoutesDeliveryFragment>(R.id.fragment_container_view, tag = "fragment", args = intent.extras)
            }
        }
    }
}
