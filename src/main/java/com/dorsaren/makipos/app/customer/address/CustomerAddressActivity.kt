/*
 * Hosts the address list screen. On first creation only, it adds AddressListFragment to the
 * container and passes it the launching intent's extras. After recreation, the fragment manager
 * restores that fragment instead.
 */
package com.dorsaren.makipos.app.customer.address

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.commit
import com.dorsaren.makipos.R
import app.address2.AddressListFragment

class CustomerAddressActivity : AppCompatActivity(R.layout.activity_container) {
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                setReorderingAllowed(true)
                add(R.id.fragment_container_view, AddressListFragment::class.java, intent.extras, "fragment")
            }
        }
    }
}
