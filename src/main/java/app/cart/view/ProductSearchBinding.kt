package app.cart.view

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * The product search screen's views, built in code (the screen has no layout): the search field, the category row
 * and the product list, one under the other. viewModel and lifecycleOwner are what the screen binds
 * (ProductSearchFragment.bindViewModel).
 */
class ProductSearchBinding(context: Context) {
    val searchInput = EditText(context).apply {
        hint = "Buscar producto"
        isSingleLine = true
    }
    val categoryRecyclerView = RecyclerView(context).apply {
        layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    }
    val productRecyclerView = RecyclerView(context).apply {
        layoutManager = LinearLayoutManager(context)
    }

    /** Opaque and clickable: the screen is added over the cart, which must not get its touches. */
    val root = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        setBackgroundColor(Color.WHITE)
        isClickable = true
        addView(searchInput, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        addView(categoryRecyclerView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        addView(productRecyclerView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
    }

    var viewModel: ProductSearchViewModel? = null
    var lifecycleOwner: LifecycleOwner? = null
}
