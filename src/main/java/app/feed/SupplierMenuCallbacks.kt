/*
 * Serves the supplier list's swipe-to-refresh, which reloads the paged adapter, and its toolbar
 * menu. The menu's supplier_promo item opens the promo screen with empty arguments under the
 * "PromoFragment" tag.
 */
package app.feed

import android.os.Bundle
import android.view.MenuItem
import app.util2.AppHelpers
import com.dorsaren.makipos.R
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
import androidx.appcompat.widget.Toolbar.OnMenuItemClickListener
import app.ui.supplier.SupplierPromoFragment

class SupplierMenuCallbacks(
    private val fragment: SupplierListFragment,
) : OnRefreshListener, OnMenuItemClickListener {

    override fun onRefresh() {
        fragment.adapter.refresh()
    }

    override fun onMenuItemClick(menu: MenuItem): Boolean {
        if (menu.itemId == R.id.supplier_promo) {
            val bundle: Bundle = Bundle()
            val fragmentName = SupplierPromoFragment()
            fragmentName.arguments =bundle
            AppHelpers.replaceFragment(fragment, fragmentName, "PromoFragment")
        }
        // Returns true for every item, including those it ignores, which marks the click as
        // handled.
        return true
    }
}
