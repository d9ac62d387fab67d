/*
 * A bottom sheet of document types with a peek height of 500 dp. Each stored series document
 * drives one binding call by its code, and other codes are ignored. The binding's actionModel is
 * this dialog, so the layout's actions reach close and onPressed, both of which just dismiss the
 * sheet.
 */
package app.sales5

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.storage.PrefsStore
import app.ui.binding2.TypeDocumentSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior

@Deprecated("")
class SeriesDocumentDialog : BottomSheetDialogFragment() {
    private lateinit var binding: TypeDocumentSheetBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        binding = TypeDocumentSheetBinding.inflate(LayoutInflater.from(requireContext()))
        dialog.setContentView(binding.root)

        val contentParent = binding.root.parent as View
        val bottomSheetBehavior = BottomSheetBehavior.from(contentParent)
        bottomSheetBehavior.setPeekHeight((500 * resources.displayMetrics.density).toInt())

        // Runs once for each stored document. A code repeated in storage repeats its binding call.
        PrefsStore.getSeriesDocuments().forEach {
            when (it.code) {
                "FAC" -> binding.accept()
                "BOL" -> binding.cancel()
                "NTV" -> binding.undoEnabled = true
            }
        }

        // Set after the loop, so the layout's actions are bound only once the document codes have
        // been applied.
        binding.actionModel = this@SeriesDocumentDialog

        return dialog
    }

    /** The sheet's close icon (TypeDocumentSheetBindingImpl id 1). */
    fun close() = dismiss()

    /** One of the three document buttons (TypeDocumentSheetBindingImpl ids 2 to 4): the choice is made, the sheet closes. */
    fun onPressed() = dismiss()
}
