package app.binding.adapters

import android.widget.EditText
import androidx.appcompat.widget.SearchView
import app.ui.binding2.BarcodeSearchBinding
import app.ui.binding2.SearchRowBinding

/** The barcode search screen's views under the names DispatchHolder's add-item reply uses. */
val BarcodeSearchBinding.search: SearchView
    get() = searchView

val BarcodeSearchBinding.inputBar: SearchRowBinding
    get() = filterInput

val SearchRowBinding.input: EditText
    get() = searchField
