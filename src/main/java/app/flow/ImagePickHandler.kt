/*
 * Routes a picked image Uri by kind. Kind 0 clears the session's pending name and extra, then
 * launches an upload with them. Any other kind appends the Uri to the product form's image list.
 */
package app.flow

import android.net.Uri
import app.onboarding.ProductFormViewModel
import kotlinx.coroutines.launch

class ImagePickHandler(private val target: Any, private val kind: Int) : ImagePickListener {
    override fun onImagePicked(uri: Uri?) {
        when (kind) {
            0 -> {
                val owner = target as ImagePickerSession
                val name = owner.pendingContent
                val extra = owner.pendingResult
                // The pending values are cleared before the null check, so a cancelled pick with a
                // null Uri still discards them.
                owner.pendingContent = null
                owner.pendingResult = null
                if (uri != null) {
                    owner.scope.launch {
                        uploadUrisCoroutine(owner, uri, name, extra)
                    }
                }
            }

            else -> {
                val vm = target as ProductFormViewModel
                if (uri != null) {
                    // The current state is read from uiStateHolder, and a copy with the Uri
                    // appended is written to _uiState.
                    val updated = vm.uiStateHolder.value.let {
                        it.copy(
                            images = it.images + uri
                        )
                    }
                    vm._uiState.value = updated
                }
            }
        }
    }

}
