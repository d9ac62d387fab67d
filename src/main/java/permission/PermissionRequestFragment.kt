/*
 * Runs one runtime permission request and reports its outcome to the PermissionViewModel scoped to
 * the host activity. onAttach binds the shared ViewModel, onCreate asks for the permissions passed
 * in the arguments, and onRequestPermissionsResult maps the result to a status stored under a
 * sorted-permission key. The fragment then removes itself. The key is built the same way as in
 * PermissionRequester, so the observer there can find the result.
 */
package permission

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import java.util.Random

class PermissionRequestFragment : Fragment() {

    /**
     * Random code from 0 to 999; a result with any other code sets no status, but the fragment
     * still removes itself.
     */
    private val requestCode = Random().nextInt(1000)
    private lateinit var viewModel: PermissionViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)

        retainInstance = true

        val activity = requireActivity()
        val factory = ViewModelProvider(
            activity.viewModelStore,
            activity.defaultViewModelProviderFactory,
            activity.defaultViewModelCreationExtras
        )

        // Activity-scoped, so the requester observing statuses sees this same instance.
        viewModel = factory[PermissionViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a permissions argument no request is made.
        val permissions = arguments?.getStringArray("key:permissions") ?: return
        requestPermissions(permissions, requestCode)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == this.requestCode) {
            // Sorting makes the key order-independent: [CAMERA, AUDIO] and [AUDIO, CAMERA] both
            // give "[AUDIO, CAMERA]".
            val key = permissions.copyOf().apply { if (this.size > 1) sort() }.contentToString()

            when {
                // An empty grantResults never counts as granted.
                grantResults.isNotEmpty() && grantResults.all {
                    it == PackageManager.PERMISSION_GRANTED
                } -> viewModel.setStatus(key, PermissionStatus.GRANTED)

                // If a rationale can still be shown, the user may be asked again; otherwise the
                // denial is treated as permanent.
                permissions.any {
                    shouldShowRequestPermissionRationale(it)
                } -> viewModel.setStatus(key, PermissionStatus.DENIED)

                else -> viewModel.setStatus(key, PermissionStatus.DENIED_AND_DISABLED)
            }
        }

        //remove itself
        fragmentManager?.let { fm ->
            fm.beginTransaction().apply {
                remove(this@PermissionRequestFragment)
                commitAllowingStateLoss()
            }
        }
    }
}
