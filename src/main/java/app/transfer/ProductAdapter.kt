/*
 * Binds each transfer or request product row with its code, name, two stock figures, a quantity
 * field and a nested list of unit conversions. The view model's mode decides which stock counts as
 * the limit and whether the check box is shown. Listeners are attached once when a holder is
 * created and receive the holder itself, whose item field is reset on every bind. On each bind the
 * nested TransferItemAdapter gets the parent row and its conversions.
 */
package app.transfer

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.attributes.AttributeDiffCallback
import app.ui.binding2.ItemListBindingBase as ItemListBinding
import app.deals.ClickDispatcher
import app.flow.TextFormatUtils.formatNumber
import app.ui.listeners.SwitchCheckListener
import app.text.watcher.TextChangeWatcher

class ProductAdapter(val viewModel: ProductListViewModel)
    : ListAdapter<TransferProduct, TransferViewHolder>(AttributeDiffCallback(5)) {

    /**
     * One pool shared by the nested conversion list of every row, so their item views can be
     * reused across rows.
     */
    private val recycledPool = RecyclerView.RecycledViewPool()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransferViewHolder {
        val binding =
            ItemListBinding.inflate(LayoutInflater.from(parent.context), parent, false).apply {
                recyclerView.setRecycledViewPool(recycledPool)
                this.recyclerView.itemAnimator = null
                this.recyclerView.adapter = TransferItemAdapter(this@ProductAdapter)
            }

        return TransferViewHolder(binding.root).apply {
            detail = binding
            adapter = viewModel
            binding.editText.addTextChangedListener(TextChangeWatcher(this, 2))
            binding.imageButton.setOnClickListener(ClickDispatcher(this, 10))
            binding.checkBox.apply {
                // The check box is hidden in TRANSFER mode; only REQUEST mode sets its checked
                // state during binding.
                val v = if (viewModel.mode == TransferMode.TRANSFER) View.GONE else View.VISIBLE
                this.visibility = v
            }
            binding.checkBox.setOnCheckedChangeListener(SwitchCheckListener(this, 2))
        }
    }

    override fun onBindViewHolder(holder: TransferViewHolder, position: Int) {
        getItem(position)?.let {
            holder.apply {
                val isChanged = detail.recyclerView.adapter is TransferItemAdapter
                if (isChanged) {
                    (detail.recyclerView.adapter as TransferItemAdapter).items = it
                    (detail.recyclerView.adapter as TransferItemAdapter).submitList(it.conversions)
                }
                detail.recyclerView.visibility =
                    if (it.showConversions) View.VISIBLE else View.GONE

                // The item is refreshed here so the listeners made once per holder act on the row
                // now shown; the item view's tag holds the same row.
                item = it
                itemView.tag = item

                val product = it.product

                detail.textView1.text = product.code ?: ""

                detail.textView2.text = product.name ?: ""

                when (viewModel.mode) {
                    TransferMode.REQUEST -> {
                        val quantity = it.quantity
                        detail.textView3.text = product.stock.formatNumber()
                        detail.textView4.text = "/ ${it.externalStock.formatNumber()}"
                        detail.editText.apply {
                            // The cursor goes to the end of the restored text, for example index 3
                            // after "2.5".
                            setText(quantity)
                            setSelection(quantity.length)
                            // In REQUEST mode the limit is externalStock: with totalQuantity 12
                            // and externalStock 10 the text turns red, and at exactly 10 it stays
                            // black.
                            setTextColor(
                                if (it.totalQuantity() <= it.externalStock)
                                    Color.BLACK
                                else
                                    Color.RED
                            )
                            // The editable field and textView5 swap places: while conversions are
                            // shown, the computed totalQuantity is displayed instead of the
                            // editable quantity.
                            visibility = if (it.showConversions) View.GONE else View.VISIBLE
                        }
                        detail.textView5.apply {
                            visibility = if (it.showConversions) View.VISIBLE else View.GONE
                            setTextColor(
                                if (it.totalQuantity() <= it.externalStock)
                                    Color.BLACK
                                else
                                    Color.RED
                            )
                            text = it.totalQuantity().formatNumber()
                        }
                        detail.checkBox.isChecked = it.isChecked
                    }
                    TransferMode.TRANSFER -> {
                        val quantity = it.quantity
                        // TRANSFER mode swaps the two figures, so externalStock comes first and
                        // the product's own stock follows the slash and serves as the limit for
                        // the red color.
                        detail.textView3.text = it.externalStock.formatNumber()
                        detail.textView4.text = "/ ${product.stock.formatNumber()}"
                        detail.editText.apply {
                            setText(quantity)
                            setSelection(quantity.length)
                            setTextColor(
                                if (it.totalQuantity() <= product.stock) Color.BLACK else Color.RED
                            )
                            visibility = if (it.showConversions) View.GONE else View.VISIBLE
                        }
                        detail.textView5.apply {
                            visibility = if (it.showConversions) View.VISIBLE else View.GONE
                            setTextColor(
                                if (it.totalQuantity() <= product.stock) Color.BLACK else Color.RED
                            )
                            text = it.totalQuantity().formatNumber()
                        }
                    }
                }
                // Applies the binding's pending changes now rather than on the next frame, so the
                // row has its final content before it is laid out.
                detail.executePendingBindings()
            }
        }

    }

}
