/*
 * Shows a bottom sheet whose Compose content gets the "names" string list together with this
 * fragment, and can open the onboarding category screen for a result. onCreate sets the style
 * first. onCreateDialog then builds the sheet fully expanded, sets the Compose view, caps its
 * width and wraps the window. The companion launches OnBoardingCategoryActivity through this
 * fragment's launcher, whose results go to ActivityResultHandler with 1.
 */
package app.cart.view

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import androidx.activity.result.contract.ActivityResultContracts
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.printing.ActivityResultHandler
import app.onboarding2.ContentState
import com.dorsaren.makipos.R
import com.dorsaren.makipos.app.onboarding.list.OnBoardingCategoryActivity

class CategoryPickerDialogFragment: BottomSheetDialogFragment() {

    var selectionListener: ListenerDispatcher? = null

    /**
     * Registered as a property initializer so it exists before the fragment is created, as the
     * Activity Result API requires.
     */
    val onboardingLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ActivityResultHandler(this, 1)
    )

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // With collapsed skipped, a swipe down hides the sheet instead of stopping halfway.
        dialog.behavior.skipCollapsed = true
        // 3: expanded
        dialog.behavior.setState(3)

        // The "names" list is required: missing arguments or a missing list throw here.
        val names = requireArguments().getStringArrayList("names") as List<String>

        val ctx = requireContext()
        val composeView = ComposeView(ctx)

        composeView.setContent {
            CategoryPickerContent(names, this)
        }

        dialog.setContentView(composeView)

        // The dimension comes back in pixels and is truncated to an int for the sheet's maximum
        // width.
        val margin = resources.getDimension(R.dimen.product_list_height)
        dialog.behavior.maxWidth = margin.toInt()

        dialog.window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CartTheme)
    }

    companion object {
        @JvmStatic
        fun openOnboardingCategory(fragment: CategoryPickerDialogFragment, type: ContentState) {
            val intent = Intent(fragment.context, OnBoardingCategoryActivity::class.java)
            intent.putExtras(
                androidx.core.os.bundleOf(
                    "type" to type,
                    "forceSingleSelection" to true,
                )
            )
            fragment.onboardingLauncher.launch(intent)
        }
    }

}
