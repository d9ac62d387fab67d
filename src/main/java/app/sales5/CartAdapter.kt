/*
 * Shows cart lines (ProductCartShop) in a RecyclerView and picks between two row layouts from the
 * view model's cart mode. In quotation mode every row gets view type -1 and a PresentViewHolder.
 * Otherwise the product's type is the view type, and any value other than -1 gets a
 * ProductViewHolder. Binding a product row builds its title text and sets its expanded and
 * selected flags from the view model. The brand preference is read once, when the adapter is
 * built, so a changed setting only shows in a new adapter.
 */
package app.sales5

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.BindingInflater
import app.core.AppContext
import android.preference.PreferenceManager
import app.repository.CartType
import app.ui.binding2.DetailItemBinding
import app.ui.binding2.ProductDetailBaseBinding
import app.ui.binding2.ProductItemBinding
import app.sales5.CartViewModel as SalesCartViewModel

class CartAdapter(val viewModel: SalesCartViewModel) :
    ListAdapter<ProductCartShop, RecyclerView.ViewHolder>(ProductDiffCallback.instance) {

    /**
     * Fixed at construction; every product row bound by this adapter uses the same value.
     */
    val showBrands: Boolean

    init {
        val context: Context = AppContext.get()
        val sharedPreferences: SharedPreferences =
            context.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(context), Context.MODE_PRIVATE)
        // Falls back to false when the key has never been stored, so brands stay hidden by
        // default.
        showBrands = sharedPreferences.getBoolean("show_brands", false)
    }

    override fun getItemViewType(i: Int): Int {
        // A null mode falls to the else branch, so rows then use their product type as the view
        // type.
        return when (viewModel.mode.value as CartType?) {
            CartType.QUOTATION -> -1
            else -> (getItem(i) as ProductCartShop).product.type
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        // Only -1 selects the quotation layout; every other view type shares the product layout.
        return if (i == -1) {
            val binding: DetailItemBinding = BindingInflater.inflate(
                inflater,
                2131558716,
                parent,
                false
            ) as DetailItemBinding
            PresentViewHolder(
                binding,
                viewModel
            )
        } else {
            val binding: ProductDetailBaseBinding = BindingInflater.inflate(
                inflater,
                2131558809,
                parent,
                false
            ) as ProductDetailBaseBinding
            ProductViewHolder(
                binding,
                viewModel
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        val item: ProductCartShop = getItem(i) as ProductCartShop
        // The branch is chosen by the holder's class, so a row's binding always matches the holder
        // that onCreateViewHolder built for it.
        if (holder is ProductViewHolder) {
            val binding: ProductDetailBaseBinding = holder.binding
            val product: ProductCartShop = getItem(i) as ProductCartShop
            // Store the bound item, mark it dirty and request a rebind
            val bindingImpl = binding as ProductItemBinding
            bindingImpl.primaryData = product
            synchronized(bindingImpl) {
                bindingImpl.dirtyFlags = bindingImpl.dirtyFlags or 1L
            }
            bindingImpl.notifyPropertyChanged(21)
            bindingImpl.requestRebind()
            // Example: barcode 123, name Rice and brand Acme give "(123) Rice (Acme)", with "Rice"
            // bold and " (Acme)" gray at 0.8 size.
            binding.balanceView.setText(SpannedString(SpannableStringBuilder().apply {

                append("(${item.product.autoBarcode}) ")

                // The start is taken after the barcode prefix, so only the name is bold.
                val nameStart = length
                append(item.product.name)
                setSpan(StyleSpan(Typeface.BOLD), nameStart, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

                // The brand is added only when the preference is on and the product has a brand
                // name.
                if (showBrands && item.product.brandName != null) {
                    val brandStart = length
                    val black = ForegroundColorSpan(Color.GRAY)
                    val smallerText = RelativeSizeSpan(0.8f)
                    append(" (${item.product.brandName})")
                    setSpan(smallerText, brandStart, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    setSpan(black, brandStart, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

                }

            }))
            binding.setReportItem(viewModel)
            // The row is marked expanded when the view model reports that no more stock can be
            // added for this quantity and free flag.
            binding.setExpanded(!viewModel.canAddStock(product.product, product.quantity, product.isPresent))
            val isIntegrated = item.product.warehouseId != null
            // A null session makes this false, so a product that has a warehouse is then marked
            // selected.
            val matchesWarehouse = isIntegrated && viewModel.getSession()?.warWarehousesId == item.product.warehouseId
            // Selected only for products tied to a warehouse other than the session's; products
            // with no warehouseId are never selected.
            binding.setSelected(isIntegrated && !matchesWarehouse)
            // Applies the pending values now, so a recycled row does not show the previous item's
            // data.
            binding.executePendingBindings()
            return
        }
        if (holder is PresentViewHolder) {
            holder.binding.setItem(getItem(i) as ProductCartShop)
            holder.binding.setStatus(viewModel)
            holder.binding.executePendingBindings()
        }
    }
}
