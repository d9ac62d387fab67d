/*
 * Observes three kinds of data for ProductSearchFragment, chosen by kind. With 0 it maps each
 * ProductState to a fragment action, with 1 it hands a product list to the main adapter, and with
 * any other value it hands category data to the category filter adapter.
 */
package app.cart.view

import android.content.Intent
import android.os.Bundle
import com.dorsaren.makipos.app.ui.activity.DetailProductActivity
import com.dorsaren.makipos.app.ui.adapter.CategoryFilterAdapter
import com.dorsaren.makipos.data.model.Product

class StateObserver(val fragment: ProductSearchFragment, val kind: Int): Function1<Any?, Unit> {
    override fun invoke(t: Any?) {

        when(kind) {
            0 -> {
                t as ProductState
                when(t) {
                    CloseRequested -> {
                        fragment.goBack()
                    }
                    is ProductSelected -> {
                        val bundle = Bundle()
                        // The detail screen gets the product as a Serializable under
                        // "product_detail" and the flow type "VENTA".
                        bundle.putSerializable("product_detail", t.product)
                        bundle.putString("TYPE_FLOW_3132", "VENTA")
                        val intent = Intent(fragment.requireContext(), DetailProductActivity::class.java)
                        intent.putExtras(bundle)
                        fragment.startActivity(intent)
                    }
                    is UnitViewRequested -> {
                        fragment.onViewUnitSelect(
                            t.item,
                            t.unit
                        )
                    }
                    is GroupPublish -> {
                        // The group is published before the fragment goes back.
                        fragment.onGroupPublish(t.group)
                        fragment.goBack()
                    }
                    is ListChanged -> {
                        fragment.adapter.notifyDataSetChanged()
                    }
                    // The other screen states (a full list, the picks, a cleared selection) are not shown here.
                    else -> {}
                }
            }
            1 -> {
                // A null list is passed on as is rather than skipped, unlike the category branch.
                val list = t as List<Product>?
                fragment.adapter.submitList(list)
            }
            else -> {
                val categoryData = t as List<Any>?

                if (categoryData == null)
                    // Null category data leaves the filter adapter's current list unchanged.
                    return

                (fragment.binding.categoryRecyclerView.adapter as CategoryFilterAdapter).submitList(categoryData)
            }
        }

    }
}
