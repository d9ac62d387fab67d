/*
 * Applies one observed value to the point-of-sale fragment's views, with caseIndex fixed at
 * construction choosing which stream the object handles and how the untyped argument is cast. The
 * cases cover cart contents, toolbar item visibility and enablement, list redraws, a loading
 * dialog, colour and button layout per cart mode, cart reloads and the pull-to-refresh spinner. A
 * null value, or a value of the wrong type for the chosen index, throws at the cast.
 */
package app.sales5

import android.view.View
import app.repository.CartType
import com.dorsaren.makipos.R
import com.dorsaren.makipos.data.model.Product

class FragmentStateObserver(
    val fragment: PointSaleFragment,
    val caseIndex: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // Any index outside 0 to 6 falls to the else branch, which controls whether
        // addProductButton is enabled.
        when (caseIndex) {
            0 -> {
                val items = p1 as List<ProductCartShop>
                // Quick sale and save-as-draft are visible only while the list holds at least one
                // item. If cartAdapter is null, the list is not submitted.
                fragment.binding.toolbar.menu.findItem(R.id.menuQuickSale).isVisible =
                    items.isNotEmpty()

                fragment.binding.toolbar.menu.findItem(R.id.menuSaveAsDraft).isVisible =
                    items.isNotEmpty()

                fragment.cartAdapter?.submitList(items)
            }

            1 -> {
                val value3 = p1 as Boolean
                fragment.binding.toolbar.menu.findItem(R.id.menuReport).setVisible(value3);
            }

            2 -> {
                val value2 = p1 as Boolean
                // Every emission redraws all rows of itemList's adapter, whatever the Boolean is.
                fragment.binding.itemList.adapter?.notifyDataSetChanged()
            }
            3 -> {
                val value = p1 as Boolean
                // True shows the group loader and false dismisses it.
                if (value) {
                    fragment.lazyGroupLoader.value.show()
                } else {
                    fragment.lazyGroupLoader.value.dismiss()
                }
            }

            4 -> {
                // Each mode sets displayMode to its own colour. Only SALES can show the
                // buttonsContainer children; the other three modes hide every child and show
                // saveButton.
                when (p1 as CartType) {
                    CartType.SALES -> {
                        fragment.binding.displayMode =
                            fragment.requireContext().getColor(R.color.primary_main)
                        // With more than one child, the container's buttons replace saveButton;
                        // with three children, all three become visible and save is hidden. With
                        // one child or none, saveButton is shown and that child keeps whatever
                        // visibility an earlier mode left, possibly GONE.
                        if (fragment.binding.buttonsContainer.childCount > 1) {
                            for (i in 0..<fragment.binding.buttonsContainer.childCount) {
                                fragment.binding.buttonsContainer.getChildAt(i).visibility =
                                    View.VISIBLE
                            }
                            fragment.binding.saveButton.setVisibility(View.GONE);
                        } else {
                            fragment.binding.saveButton.setVisibility(View.VISIBLE);
                        }

                        val value2 = fragment.getViewModel().warehouseId.value
                    }

                    CartType.QUOTATION -> {
                        fragment.binding.displayMode =
                            fragment.requireContext().getColor(R.color.primaryBict)
                        for (i in 0..<fragment.binding.buttonsContainer.childCount) {
                            fragment.binding.buttonsContainer.getChildAt(i).visibility = View.GONE
                        }
                        fragment.binding.saveButton.setVisibility(View.VISIBLE);
                    }

                    CartType.ORDER -> {
                        fragment.binding.displayMode =
                            fragment.requireContext().getColor(R.color.primaryOrder)
                        for (i in 0..<fragment.binding.buttonsContainer.childCount) {
                            fragment.binding.buttonsContainer.getChildAt(i).visibility = View.GONE
                        }
                        fragment.binding.saveButton.setVisibility(View.VISIBLE);
                    }

                    CartType.PURCHASE -> {
                        fragment.binding.displayMode =
                            fragment.requireContext().getColor(R.color.primaryPurchase)
                        for (i in 0..<fragment.binding.buttonsContainer.childCount) {
                            fragment.binding.buttonsContainer.getChildAt(i).visibility = View.GONE
                        }
                        fragment.binding.saveButton.setVisibility(View.VISIBLE);
                    }
                }
            }

            5 -> {
                val value2 = p1 as Boolean
                // Only true triggers refreshCart; false does nothing.
                if (value2) {
                    fragment.getViewModel().refreshCart()
                }
            }

            6 -> {
                val value2 = p1 as Boolean
                // The spinner follows the boolean directly, so a false emission is what stops it.
                fragment.binding.refreshLayout.setRefreshing(value2);
            }
            else -> {
                val value3 = p1 as Boolean
                fragment.binding.toolbar.menu.findItem(R.id.addProductButton)
                    .setEnabled(value3);
            }
        }
    }
}
