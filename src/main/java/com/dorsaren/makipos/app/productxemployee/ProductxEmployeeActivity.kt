/*
 * Hosts ProductxEmployeeFragment in the simple layout, adding it only on first creation so a
 * restored instance is not duplicated.
 */
package com.dorsaren.makipos.app.productxemployee

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.add
import androidx.fragment.app.commit
import com.dorsaren.makipos.R
import app.ui.callbacks.ProductxEmployeeFragment

class ProductxEmployeeActivity : AppCompatActivity(R.layout.activity_simple) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                setReorderingAllowed(true)
                // Passes no arguments, so the intent extras do not reach the fragment.
                add<ProductxEmployeeFragment>(R.id.fragment_container_view, tag = "fragment", args = null)
            }
        }
    }
}
