/*
 * Handles the keyboard's done or Enter action on the search field of InventoryFragment (type 0) or
 * ProductTransferFragment (any other type). For inventory, non-empty text goes into a Realm
 * transaction, after which totals are recomputed and the field is cleared. For transfers,
 * non-empty text is matched exactly against barcode or code among type 1 products with positive
 * stock. A match is added to the transfer list, or re-added in place when it is already there and
 * stock allows, and no match shows a toast. Empty text instead reloads every eligible product into
 * the list.
 */
package com.dorsaren.makipos.app.ui.fragment;

import io.realm.Case;

import android.view.inputmethod.EditorInfo;
import android.widget.Toast;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.dorsaren.makipos.app.ui.adapter.ProductTransfersAdapter;
import com.dorsaren.makipos.data.model.Product;
import com.dorsaren.makipos.data.model.ProductRealm;

import io.realm.RealmQuery;

import java.util.Iterator;

import base.BaseFragment;
import app.convert.ProductConverter;
import events.MultiTaskHandler;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final int type;
    public final BaseFragment host;

    public SearchEditorActionListener(BaseFragment host, int type) {
        this.type = type;
        this.host = host;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        Product product;
        switch (this.type) {
            case 0:
                InventoryFragment inventoryFragment = (InventoryFragment) this.host;
                inventoryFragment.getClass();
                // A hardware Enter key also reports IME_ACTION_UNSPECIFIED.
                // Returning true consumes the action; other
                // actions fall through with false.
                if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
                    if (!inventoryFragment.searchView.getText().toString().isEmpty()) {
                        String text = inventoryFragment.searchView.getText().toString();
                        // The text is passed to MultiTaskHandler through executeTransaction, so
                        // its work runs in one Realm write transaction on this thread and finishes
                        // before totals are recomputed.
                        inventoryFragment.realm.executeTransaction(new MultiTaskHandler(17, inventoryFragment, text));
                        inventoryFragment.updateTotals();
                        inventoryFragment.searchView.setText("");
                    }
                    return true;
                }
                return false;
            default:
                ProductTransferFragment transferFragment = (ProductTransferFragment) this.host;
                transferFragment.getClass();
                // The transfer field consumes the same two actions as inventory; any other action
                // returns false.
                if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
                    if (!transferFragment.mSearchField.getText().toString().equals("")) {
                        String searchText = transferFragment.mSearchField.getText().toString();
                        // The field is cleared before the query runs, so it ends up empty whether
                        // or not a product is found.
                        transferFragment.mSearchField.setText("");
                        // The returned RealmQuery is narrowed as (autoBarcode = text OR code =
                        // text) AND type = 1 AND stockd > 0. The group makes the barcode-or-code
                        // match apply as one condition before the type and stock conditions.
                        RealmQuery query = transferFragment.realm.j0(ProductRealm.class);
                        query.beginGroup();
                        query.equalTo("autoBarcode", searchText, Case.SENSITIVE);
                        query.or();
                        query.equalTo("code", searchText, Case.SENSITIVE);
                        query.endGroup();
                        query.equalTo("type", 1);
                        query.greaterThan("stockd", 0);
                        // findFirst takes one product when several match and returns null when
                        // none do.
                        ProductRealm productRealm = (ProductRealm) query.findFirst();
                        if (productRealm != null) {
                            product = ProductConverter.toProductFromRealm(productRealm);
                        } else {
                            product = null;
                        }
                        if (product != null) {
                            ProductTransfersAdapter currentAdapter = transferFragment.adapter;
                            int id = product.getId();
                            // Is the product already in the transfer list?
                            boolean found = false;
                            // The scan stops at the first matching id, and indexOfProductId then
                            // finds the same product again to get its index.
                            Iterator it = currentAdapter.items.iterator();
                            while (it.hasNext()) {
                                if (((Product) it.next()).getId() == id) {
                                    found = true;
                                    break;
                                }
                            }
                            if (found) {
                                int index = transferFragment.adapter.indexOfProductId(product.getId());
                                Product product1 = transferFragment.adapter.items.get(index);
                                // The row is removed and handed back to addProduct at its own
                                // index only while its stock, truncated to int, exceeds the
                                // quantity set to transfer. For example, a stock of 4.7 counts as
                                // 4, so 3 to transfer allows it and 4 does not.
                                if (((int) product1.getStock()) > product1.getItemToTransfer()) {
                                    transferFragment.adapter.items.remove(index);
                                    transferFragment.adapter.addProduct(index, product1);
                                    transferFragment.adapter.notifyDataSetChanged();
                                }
                            } else {
                                // A new product goes through addProduct with index -1. The count
                                // label, badge and rows are then refreshed from the new list size.
                                transferFragment.adapter.addProduct(-1, product);
                                Toast.makeText(transferFragment.getActivity(), transferFragment.getString(2131952532), Toast.LENGTH_SHORT).show();
                                ProductTransfersAdapter productTransfersAdapter = transferFragment.adapter;
                                if (productTransfersAdapter != null) {
                                    transferFragment.mCountProduct.setText(String.valueOf(productTransfersAdapter.items.size()));
                                }
                                transferFragment.updateBadge(transferFragment.adapter.items.size());
                                transferFragment.adapter.notifyDataSetChanged();
                            }
                        } else {
                            // When no product matches, the field is cleared again and a toast is
                            // shown; the transfer list is left unchanged.
                            transferFragment.mSearchField.setText("");
                            Toast.makeText(transferFragment.getActivity(), transferFragment.getString(2131951772), Toast.LENGTH_SHORT).show();
                        }
                    } else if (transferFragment.adapter != null) {
                        RealmQuery allQuery = transferFragment.realm.j0(ProductRealm.class);
                        allQuery.greaterThan("stockd", 0);
                        allQuery.equalTo("type", 1);
                        transferFragment.realmResults = allQuery.findAll();
                        transferFragment.adapter.updateData(transferFragment.realmResults);
                        transferFragment.mMessageNotSelected.setVisibility(View.GONE);
                        transferFragment.mRecyclerView.scrollToPosition(0);
                        transferFragment.mRecyclerView.setVisibility(View.VISIBLE);
                    }
                    return true;
                }
                return false;
        }
    }
}
