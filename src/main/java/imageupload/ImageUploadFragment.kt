package imageupload

import android.app.ProgressDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The image upload screen (lost), as app.salesreport.EventCollector kind 5 reads it: a progress dialog while an
 * upload runs and the view model that keeps the uploaded image's URL.
 */
class ImageUploadFragment : Fragment() {
    val progressDialog = lazy { ProgressDialog(requireContext()) }
    val viewModel: ImageUploadViewModel by viewModels()
}

/** Keeps the URL of the last uploaded image. */
class ImageUploadViewModel : ViewModel() {
    val imageUrl = MutableLiveData<String>()
}
