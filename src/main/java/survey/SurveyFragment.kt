/*
 * Hosts the survey UI as a Compose view inside ThemedContainer, giving SurveyScreen a submit
 * callback and an image picker session. The session is built from this fragment and its lifecycle
 * scope, so the lateinit field is only set once onCreateView has run.
 */
package survey

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.flow.ImagePickerSession
import app.binding.adapters.ReceiptHelper.Companion.ThemedContainer
import ui.SurveyScreen

class SurveyFragment : Fragment() {

    lateinit var uploadPictureHelper: ImagePickerSession

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Reassigned on every view creation, replacing any earlier session.
        uploadPictureHelper = ImagePickerSession(this, lifecycleScope)

        return ComposeView(requireContext())
            .apply {
                setContent {
                    ThemedContainer {
                        SurveyScreen(
                            onSubmit = ::onSubmit,
                            uploadPicture = uploadPictureHelper
                        )
                    }
                }
            }
    }

    private fun onSubmit(state: SurveyState) {
    }
}
