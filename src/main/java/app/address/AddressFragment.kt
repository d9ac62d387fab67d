package app.address

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import app.onboarding2.ContentState
import app.printing.ActivityResultHandler
import app.ui.binding2.FragmentLocationDialogBindingImpl
import com.dorsaren.makipos.R
import com.dorsaren.makipos.app.onboarding.list.OnBoardingCategoryActivity

/**
 * The address details dialog that AddressMapFragment opens on confirm: name, street, number and
 * reference, and (where asked for) department, province and district. Its save button (in the
 * binding) launches SaveAddressJob; the map screen observes the result.
 */
class AddressFragment : DialogFragment() {

    val viewModel: AddressContract by activityViewModels<AddressViewModel>()

    /** The department/province/district lists; ActivityResultHandler kind 6 stores the choice. */
    val pickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(this, 6))

    lateinit var binding: FragmentLocationDialogBindingImpl

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLocationDialogBindingImpl(inflater.inflate(R.layout.fragment_location_dialog, container, false))
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        binding.invalidateAll()
        val vm = viewModel as AddressViewModel
        binding.button1.setOnClickListener { dismiss() }
        binding.button4.setOnClickListener { openPicker(ContentState.P_PROVINCIAS, null) }
        // A province's cities, a city's parishes: the level above is the list's parameter
        binding.button3.setOnClickListener { openPicker(ContentState.P_CITIES, vm.regionId.value?.id) }
        binding.districtButton.setOnClickListener { openPicker(ContentState.V_PARISHES, vm.provinceId.value?.id) }
        return binding.root
    }

    private fun openPicker(type: ContentState, parentId: Int?) {
        val intent = Intent(requireContext(), OnBoardingCategoryActivity::class.java)
        intent.putExtras(bundleOf("type" to type, "param" to parentId?.toString(), "forceSingleSelection" to true))
        pickerLauncher.launch(intent)
    }
}
