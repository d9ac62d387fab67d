/*
 * Routes the result of a finished request to one of three presenters, chosen by kind and reached
 * by casting the untyped target. Kind 13 shows proforma documents and, after an I/O failure, falls
 * back to locally stored sales documents whose type code is "COT". Kind 14 fills one spinner and
 * removes the call from the presenter's pendingCalls. Every other kind converts product entities
 * and shows them, or shows an error. The size field means something different for each kind, so
 * the constructor values must match the kind.
 */
package app.ui.holder

import android.widget.ArrayAdapter
import app.convert.ProductConverter
import app.convert.SalesDocumentMapper
import app.ui.listener.SpinnerBinding
import app.ui.listener.SpinnerSelectionListener
import com.dorsaren.makipos.app.ui.fragment.ProductRequestFragment
import com.dorsaren.makipos.app.ui.fragment.ProformaFragment
import com.dorsaren.makipos.data.entity.ProductEntity
import com.dorsaren.makipos.data.model.SalesDocumentRealm
import com.dorsaren.makipos.data.rest.entity.response.RegisterSpinnerResponse
import io.realm.Realm
import io.realm.Case
import app.ui.holder.AnyCall as Call
import app.ui.holder.AnyResponse as Response
import app.ui.holder.AnyCallback as ResponseCallback
import app.callback.ApiResponseCallback as ProductRequestPresenter
import app.callback.ProductStockRepository as RegisterProductPresenter
import app.binding.adapters.ApiCallback as ProformaPresenter
import java.io.IOException
import java.util.Collections

/**
 * size is a progress flag for kind 13, a spinner index for kind 14, and a value passed to
 * showProducts for the other kinds.
 */
class TaggedHolder(
    var size: Int,
    val kind: Int,
    var target: Any?,
) : ResponseCallback {

    // The kind selects which presenter this callback reports to.
    @Suppress("UNCHECKED_CAST")
    override fun onResponse(call: Call, response: Response) {
        // If kind and target don't match, the cast in each branch throws ClassCastException.
        when (kind) {
            13 -> {
                val size = this.size
                val presenter = target as ProformaPresenter
                // Progress is hidden up front only when size is 1; for any other size it is hidden
                // only when the response is unsuccessful.
                if (size == 1) {
                    (presenter.view as ProformaFragment?)?.hideProgress()
                }
                if (response.raw.isSuccessful()) {
                    (presenter.view as ProformaFragment?)?.showDocuments(response.body as List<*>?)
                } else {
                    (presenter.view as ProformaFragment?)?.hideProgress()
                }
            }
            14 -> {
                val isSuccessful = response.raw.isSuccessful()
                // The index selects the same slot in both spinnerBindings and spinnerAdapters.
                val index = this.size
                val presenter = target as RegisterProductPresenter
                if (isSuccessful) {
                    val fragment = presenter.view
                    if (fragment != null) {
                        val spinnerResponse = response.body as RegisterSpinnerResponse?
                        val binding = fragment.spinnerBindings.get(index) as SpinnerBinding?
                        val adapter = fragment.spinnerAdapters.get(index) as ArrayAdapter<Any?>?
                        if (adapter != null && binding != null) {
                            // The prompt is added first, so it sits at position 0 and every option
                            // is shifted down by one.
                            adapter.add(binding.prompt)
                            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                            val spinner = binding.spinner
                            spinner.adapter = adapter
                            // A null or empty body leaves the spinner showing only the prompt.
                            if (spinnerResponse != null && !spinnerResponse.isEmpty()) {
                                spinnerResponse.sortBy { it.name } // GUESS: the options are not Comparable; by name
                                for (entity in spinnerResponse) {
                                    // The title is used when name is null.
                                    adapter.add(entity.name ?: entity.title)
                                }
                                adapter.notifyDataSetChanged()
                                // The listener receives the same sorted list, so an adapter
                                // position minus one gives the matching entry.
                                spinner.onItemSelectedListener =
                                    SpinnerSelectionListener(fragment, index, spinnerResponse)
                                // Only the spinner at selectedSpinnerIndex restores a saved
                                // choice, and a selectedItemId of -1 means there is none.
                                if (index == fragment.selectedSpinnerIndex) {
                                    val selectedId = fragment.selectedItemId
                                    var position = -1
                                    if (selectedId != -1) {
                                        val iterator = spinnerResponse.iterator()
                                        var i = 0
                                        while (iterator.hasNext()) {
                                            if (selectedId == iterator.next().id) {
                                                // The match is offset by the prompt: if the saved id
                                                // belongs to the third sorted entry (i = 2), the
                                                // selection becomes position 3.
                                                position = i + 1
                                                break
                                            }
                                            i++
                                        }
                                        spinner.setSelection(position)
                                    }
                                }
                            }
                        }
                    }
                } else {
                    val fragment = presenter.view
                    if (fragment != null) {
                        fragment.onSpinnerLoadFailed(index)
                    }
                }
                // The call is removed whether or not the response succeeded; onFailure does the
                // same.
                presenter.pendingCalls.remove(call)
            }
            else -> {
                // Progress is hidden before the result is checked, so it goes away on both success
                // and error.
                val presenter = target as ProductRequestPresenter
                (presenter.view as ProductRequestFragment?)?.hideProgress()
                val body = response.body as List<*>?
                if (response.raw.isSuccessful() && body != null) {
                    val list = ArrayList<Any?>()
                    // Each entity is converted in order, so the shown list keeps the body's order.
                    for (entity in body as List<ProductEntity>) {
                        list.add(ProductConverter.toProduct(entity))
                    }
                    (presenter.view as ProductRequestFragment?)?.showProducts(this.size, list)
                } else {
                    val fragment = presenter.view as ProductRequestFragment?
                    if (fragment != null) {
                        // Both an unsuccessful response and a null body show this same string
                        // resource.
                        fragment.showError(fragment.getString(2131951991))
                    }
                }
            }
        }
    }

    override fun onFailure(call: Call, e: Throwable) {
        when (kind) {
            13 -> {
                val presenter = target as ProformaPresenter
                (presenter.view as ProformaFragment?)?.hideProgress()
                // Only an IOException triggers the local fallback; any other error just hides
                // progress.
                if (e is IOException) {
                    val fragment = presenter.view as ProformaFragment?
                    if (fragment != null) {
                        val list = ArrayList<Any?>()
                        val query = (presenter.realm as Realm).where(SalesDocumentRealm::class.java)
                        // The type code must match "COT" exactly, including case.
                        query.equalTo("typeDocumentCode", "COT", Case.SENSITIVE)
                        val results = query.findAll()
                        fragment.showDocuments(
                            if (!results.isEmpty()) SalesDocumentMapper.toDocuments(results) else list,
                        )
                    }
                }
            }
            14 -> {
                val presenter = target as RegisterProductPresenter
                val fragment = presenter.view
                if (fragment != null) {
                    // Here too, size is the index of the spinner that failed.
                    fragment.onSpinnerLoadFailed(this.size)
                }
                presenter.pendingCalls.remove(call)
            }
            else -> {
                val presenter = target as ProductRequestPresenter
                val fragment = presenter.view as ProductRequestFragment?
                if (fragment != null) {
                    fragment.hideProgress()
                    val current = presenter.view as ProductRequestFragment
                    // The failure shows the same string resource as an unsuccessful response in
                    // onResponse.
                    current.showError(current.getString(2131951991))
                }
            }
        }
    }

}
