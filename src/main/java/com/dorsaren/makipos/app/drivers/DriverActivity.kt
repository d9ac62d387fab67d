/*
 * Hosts the driver list screen by adding a DriverListFragment, with an empty argument bundle, to
 * the container. It does this only on first creation, because with saved state the fragment
 * manager has already restored the fragment and adding it again would duplicate it.
 */
package com.dorsaren.makipos.app.drivers

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.dorsaren.makipos.R
import app.driver.DriverListFragment

class DriverActivity : AppCompatActivity(R.layout.activity_container) {
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (savedInstanceState == null) {
            val fragment =
                DriverListFragment().apply {
                    arguments = Bundle()
                }
            supportFragmentManager.beginTransaction().apply {
                add(R.id.fragment_container_view, fragment, "fragment")
                commit()
            }
        }
    }
}
