/*
 * Dashboard fragment that lists groups through GroupAdapter and sends item events to screens.
 * messageEvent opens the fragment whose index is the item's numFragment. toastEvent maps a few
 * numFragment values to other targets. The sync menu item's visibility comes first from remote
 * config defaults, then from GroupsViewModel's loading state. On Android 13 and later, onStart may
 * ask for the notification permission.
 */
package launcher

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.preference.PreferenceManager
import app.core.MainViewModel
import app.ui.binding2.DashboardFragmentBinding
import app.core.AppContext
import com.dorsaren.makipos.R
import com.dorsaren.makipos.app.courier.CourierRequestActivity
import com.dorsaren.makipos.app.ui.activity.DashboardActivity

class GroupsFragment : Fragment() {
    private lateinit var binding: DashboardFragmentBinding

    /**
     * Both view models are scoped to the activity, so they are shared with other fragments in the
     * same activity.
     */
    private val groupsViewModel: MainViewModel by activityViewModels ()

    val syncViewModel: GroupsViewModel by activityViewModels ()


    /**
     * Registered as a field initializer, which satisfies the rule that it must be registered
     * before the fragment starts. The result is ignored.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DashboardFragmentBinding.inflate(inflater, container, false).apply {
            itemModel = groupsViewModel
            lifecycleOwner = viewLifecycleOwner
            itemList.adapter = GroupAdapter(groupsViewModel)
            // The cast is unchecked, so it throws if the host activity is not DashboardActivity.
            toolbar.setNavigationOnClickListener { (activity as DashboardActivity).finish() }
            // Returns true, so every menu click counts as handled, with no further action here.
            toolbar.setOnMenuItemClickListener { true }

            groupsViewModel.messageEvent.observe(viewLifecycleOwner, Observer { message ->
                if (message != null) {
                    // The safe cast below means nothing happens if the context is not a
                    // DashboardActivity.
                    val number = message.numFragment
                    (requireContext() as? DashboardActivity)?.showFragmentByIndex(number)

                }

            })
            groupsViewModel.toastEvent.observe(viewLifecycleOwner, Observer { message ->
                if (message != null) {
                    val number = message.numFragment
                    // Values other than 28, 6 and 25 are ignored. For example, 6 shows fragment
                    // index 34 and 25 shows index 31.
                    when (number) {
                        28 -> {
                            // Inicia la CourierRequestActivity
                            val intent = Intent(requireContext(), CourierRequestActivity::class.java)
                            startActivity(intent)
                        }

                        6 -> {
                            (requireContext() as? DashboardActivity)?.showFragmentByIndex(34)
                        }

                        25 -> {
                            (requireContext() as? DashboardActivity)?.showFragmentByIndex(31)
                        }
                    }

                }

            })
            groupsViewModel.refreshEvent.observe(viewLifecycleOwner) { groups ->
            }
            // This observer fires once the view lifecycle starts, so it overrides the initial
            // visibility set below.
            syncViewModel.syncButtonVisibility.observe(viewLifecycleOwner, ::showSyncButton)

            // Set initial visibility based on ConfigProvider
            val isVisible = syncViewModel.configValue.isNotEmpty()
            // Shown only when the remote config default map has at least one entry.
            toolbar.menu.findItem(R.id.bar_button_sync).isVisible = isVisible

            val exportAllItem = toolbar.menu.findItem(R.id.bar_button_export_all)
            // Hidden unless the default preference allow_export_all_database is true.
            exportAllItem.isVisible = PreferenceManager.getDefaultSharedPreferences(AppContext.getContext())
                .getBoolean("allow_export_all_database", false)
        }
        return binding.root
    }

    private fun showSyncButton(show: Boolean?) {
        // A null value hides the item, like false does.
        binding.toolbar.menu.findItem(R.id.bar_button_sync).isVisible = show == true
    }

    override fun onStart() {
        super.onStart()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { // Android 13+

            // This runs on every start. It asks only when the permission is not granted and no
            // rationale is due. When a rationale is due, nothing is shown.
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // Si no tiene permiso, solicitarlo
                // Verifica si debe mostrar una explicación al usuario
                if (!shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                    permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
            }
        }
    }

}
