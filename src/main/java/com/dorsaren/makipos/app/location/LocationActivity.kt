/*
 * Opens the address map, either blank or filled from an existing customer address. Places is
 * initialized first, then the toolbar layout is bound and its navigation button finishes the
 * activity. The "customerId" and optional "address" extras seed AddressViewModel before
 * AddressMapFragment is committed, so the fragment reads state that is already filled. The fields
 * are set only when an address is passed.
 */
package com.dorsaren.makipos.app.location

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.add
import androidx.fragment.app.commit
import com.google.android.libraries.places.api.Places
import com.dorsaren.makipos.R
import app.address.AddressMapFragment
import app.address.AddressViewModel
import app.address.LocationData
import app.ui.binding2.ToolbarFrameBinding
import com.dorsaren.makipos.data.entity.SACustomerAddress

class LocationActivity : AppCompatActivity() {
    companion object {
        const val DEFAULT_INT = 0
    }

    private val viewModel by viewModels<AddressViewModel>()

    private lateinit var binding: ToolbarFrameBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Places must be initialized before any fragment that uses the Places API is created.
        Places.initialize(application, getString(R.string.places_api_key))
        binding = DataBindingUtil.setContentView(this, R.layout.toolbar_frame)
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        // A missing extra gives -1, which becomes -1 after toInt; toInt keeps only the low 32 bits
        // of larger ids.
        val customerId = intent.getLongExtra("customerId", -1L)
        // A missing extra gives null, and all view model fields then keep their defaults.
        val initialAddress = intent.getSerializableExtra("address") as SACustomerAddress?

        viewModel.apply {
            this.customerId = customerId.toInt()
            selectedAddressId = initialAddress?.id
            if (initialAddress != null) {
                useLocation.value = (true)

                addressText.value = (initialAddress.addressLine1 ?: "")
                // Missing coordinates fall back to fixed defaults. The address parts stay empty.
                addressResult.value = (
                    LocationData(
                        formattedAddress = initialAddress.addressLine1 ?: "",
                        country = "",
                        streetNumber = "", // Dejarlo vacío
                        streetName = "", // Dejarlo vacío
                        latitude = initialAddress.latitude?.toDouble() ?: -12.0601231,
                        longitude = initialAddress.longitude?.toDouble() ?: -77.0181544,
                    )
                )

                additionalInfo.value = (initialAddress.additionalInformation?.urlLocation)
                addressLine2.value = (initialAddress.reference ?: "")
                // The mapping is crossed on purpose to match the form: number goes to addressLine1
                // and reference to addressLine2.
                addressLine1.value = (initialAddress.number ?: "")

                // Each level is stored one step up: province to regionId, city to provinceId,
                // parish to cityId.
                regionId.value = (initialAddress.province)
                provinceId.value = (initialAddress.city)
                cityId.value = (initialAddress.parish)
            }
        }

        // Only on first creation, so restored fragments are not added again after recreation.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                // Only the entering fragment animates, with a fade-in; the other three transitions
                // use 0 for no animation.
                setCustomAnimations(
                    android.R.anim.fade_in,     // Se usa para el fragmento que entra (new).
                    0,                          // Se usa para el fragmento que sale (old).
                    0,                          // Se usa para el fragmento que reaparece (old).
                    0,                          // Se usa para el fragmento que desaparece (new).
                )
                add<AddressMapFragment>(binding.frameContainer.id, "LocationFragment", intent.extras)
            }

            // Reemplaza el contenido del contenedor por un AddressMapFragment
            supportFragmentManager.commit {
                // This replace removes whatever is in the container. The fragment left showing is
                // the one created here, with no tag and no intent extras as arguments.
                setCustomAnimations(
                    android.R.anim.fade_in,
                    0,
                    0,
                    0,
                )
                replace(binding.frameContainer.id, AddressMapFragment())
            }
        }
    }

}
