/*
 * Filters one fragment's list as the user types, with kind choosing the fragment: 0
 * AmortizationFragment, 1 CustomerFragment, 2 CustomerProductFragment, 3 ProductRequestFragment, 4
 * ProspectFragment, 5 RecountInventoryFragment, and any other value RequirementFragment. Only
 * onTextChanged does work. Most kinds repeat one pattern: point the adapter at the fragment's full
 * list, collect matches into a new list, install it and show the clear icon instead of the search
 * icon. An empty query puts the full list and the search icon back. The fragment keeps the full
 * list, so filtering replaces only the adapter's list.
 */
package com.dorsaren.makipos.app.ui.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import base.BaseFragment;

import com.dorsaren.makipos.data.entity.CustomerEntity;
import com.dorsaren.makipos.data.entity.CustomerProductsEntity;
import com.dorsaren.makipos.data.entity.InventoryEntity;
import com.dorsaren.makipos.data.entity.RequirementEntity;
import com.dorsaren.makipos.data.model.Product;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.flow.AppUtils;

public final class SearchTextWatcher implements TextWatcher {

    public final BaseFragment target;
    // Selects which fragment's list this watcher filters.
    public final int kind;

  public SearchTextWatcher(BaseFragment target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  private final void skipEdit1(Editable editable) {}

  private final void skipEdit2(Editable editable) {}

  private final void skipEdit3(Editable editable) {}

  private final void skipEdit4(Editable editable) {}

  private final void skipEdit5(Editable editable) {}

  private final void skipEdit6(Editable editable) {}

  private final void skipEdit7(Editable editable) {}

  private final void skipChange1(
      int start, int before, int count, CharSequence text) {}

  private final void skipChange2(
      int start, int before, int count, CharSequence text) {}

  private final void skipChange3(
      int start, int before, int count, CharSequence text) {}

  private final void skipChange4(
      int start, int before, int count, CharSequence text) {}

  private final void skipChange5(
      int start, int before, int count, CharSequence text) {}

  private final void skipChange6(
      int start, int before, int count, CharSequence text) {}

  private final void skipChange7(
      int start, int before, int count, CharSequence text) {}

  @Override
  public final void afterTextChanged(Editable editable) {
    // kind is read but nothing is done after the text changes; all filtering happens in
    // onTextChanged.
    int currentKind = kind;
  }

  @Override
  public final void beforeTextChanged(
      CharSequence text, int start, int before, int count) {
    int currentKind = kind;
  }

  @Override
  public final void onTextChanged(CharSequence text, int start, int before, int count) {
    int currentKind = kind;
    Object target = this.target;
    // target is cast to the fragment type for the kind; a mismatch throws ClassCastException.
    switch(currentKind) {
      case 0:
        // Lowercasing the query makes name matches case-insensitive, but fields compared without
        // lowercasing, such as document numbers, match only where their own case already agrees.
        String lowerCase = text.toString().toLowerCase();
        AmortizationFragment amortizationFragment = (AmortizationFragment) target;
        CustomerDebtAdapter customerDebtAdapter = amortizationFragment.adapter;
        if (customerDebtAdapter != null) {
          // Starting from the full customers list means each keystroke filters afresh rather than
          // narrowing the previous result, so deleting characters widens the match again.
          customerDebtAdapter.items = amortizationFragment.customers;
          customerDebtAdapter.notifyDataSetChanged();
          ArrayList arrayList = new ArrayList();
          if (!lowerCase.isEmpty()) {
            Iterator iterator = customerDebtAdapter.items.iterator();
            while (iterator.hasNext()) {
              CustomerEntity customerEntity = (CustomerEntity) iterator.next();
              CustomerEntity.TypePerson typePerson = customerEntity.getTypePerson();
              // Example: typing "ANA" gives "ana", which keeps a customer named "Ana Diaz" because
              // the lowercased full name contains it; the document number is tested as stored.
              if (typePerson.getDocumentNumber().contains(lowerCase)
                  || typePerson.getFullName().toLowerCase().contains(lowerCase)) {
                arrayList.add(customerEntity);
              }
            }
          }
          customerDebtAdapter.items = arrayList;
          customerDebtAdapter.notifyDataSetChanged();
          // Icons switch to the clear state on every keystroke and switch back only when the query
          // is empty.
          amortizationFragment.mImgSearch.setVisibility(
              View.GONE);
          amortizationFragment.mImgClear.setVisibility(
              View.VISIBLE);
          // An empty query also passes through the block above with an empty match list, so this
          // restores the full list and the search icon.
          if (lowerCase.isEmpty()) {
            customerDebtAdapter.items = amortizationFragment.customers;
            customerDebtAdapter.notifyDataSetChanged();
            amortizationFragment.mImgSearch.setVisibility(
                View.VISIBLE);
            amortizationFragment.mImgClear.setVisibility(
                View.GONE);
          }
        }
        break;
      case 1:
        CustomerFragment customerFragment = (CustomerFragment) target;
        // This kind filters nothing locally: the presenter gets the raw text, and the search icon
        // switches between two drawables depending on whether the text is empty.
        customerFragment.presenter.searchCustomers(
            text.toString());
        customerFragment.mImgSearch.setImageResource(
            text.toString().isEmpty() ? 2131231062 : 2131231005);
        break;
      case 2:
        String lowerCase2 = text.toString().toLowerCase();
        CustomerProductFragment customerProductFragment = (CustomerProductFragment) target;
        MultiTypeAdapter multiTypeAdapter = customerProductFragment.adapter;
        if (multiTypeAdapter != null) {
          // list keeps the full product list so the empty-query branch can restore it after items
          // has been replaced.
          ArrayList list = customerProductFragment.products;
          multiTypeAdapter.items = list;
          multiTypeAdapter.notifyDataSetChanged();
          ArrayList arrayList2 = new ArrayList();
          if (!lowerCase2.isEmpty()) {
            for (CustomerProductsEntity customerProductsEntity : (ArrayList<CustomerProductsEntity>) multiTypeAdapter.items) {
              // Products match on their lowercased name only.
              if (customerProductsEntity.getName().toLowerCase().contains(lowerCase2)) {
                arrayList2.add(customerProductsEntity);
              }
            }
          }
          multiTypeAdapter.items = arrayList2;
          multiTypeAdapter.notifyDataSetChanged();
          customerProductFragment.mImgSearch.setVisibility(View.GONE);
          customerProductFragment.mImgClear.setVisibility(View.VISIBLE);
          if (lowerCase2.isEmpty()) {
            multiTypeAdapter.items = list;
            multiTypeAdapter.notifyDataSetChanged();
            customerProductFragment.mImgSearch.setVisibility(View.VISIBLE);
            customerProductFragment.mImgClear.setVisibility(View.GONE);
          }
        }
        break;
      case 3:
        ProductRequestFragment productRequestFragment = (ProductRequestFragment) target;
        ArrayList list2 = productRequestFragment.filteredProducts;
        // With no products loaded, nothing changes, not even the icons.
        if (list2 != null && !list2.isEmpty()) {
          ArrayList arrayList3 = new ArrayList();
          String lowerCase3 = text.toString().toLowerCase();
          if (lowerCase3.length() == 0) {
            MultiTypeAdapter multiTypeAdapter2 = productRequestFragment.adapter;
            ArrayList list3 = productRequestFragment.filteredProducts;
            ((ProductRequestFragment) multiTypeAdapter2.fragment).quantities = new String[list3.size()];
            multiTypeAdapter2.items = list3;
            multiTypeAdapter2.notifyDataSetChanged();
            productRequestFragment.mImgClear.setVisibility(View.GONE);
            ((View) productRequestFragment.mImgClear.getParent()).findViewById(com.dorsaren.makipos.R.id.imgClearLabel).setVisibility(View.GONE);
            productRequestFragment.mImgSearch.setVisibility(View.VISIBLE);
          } else {
            for (Product product : (ArrayList<Product>) productRequestFragment.filteredProducts) {
              // A product matches when its code or name, both lowercased, contains the query.
              if (product.getCode().toLowerCase().contains(lowerCase3)
                  || product.getName().toLowerCase().contains(lowerCase3)) {
                arrayList3.add(product);
              }
            }
            MultiTypeAdapter multiTypeAdapter3 = productRequestFragment.adapter;
            ((ProductRequestFragment) multiTypeAdapter3.fragment).quantities = new String[arrayList3.size()];
            multiTypeAdapter3.items = arrayList3;
            multiTypeAdapter3.notifyDataSetChanged();
            productRequestFragment.mImgSearch.setVisibility(View.GONE);
            productRequestFragment.mImgClear.setVisibility(View.VISIBLE);
            ((View) productRequestFragment.mImgClear.getParent()).findViewById(com.dorsaren.makipos.R.id.imgClearLabel).setVisibility(View.VISIBLE);
          }
        }
        break;
      case 4:
        String charSequence = text.toString();
        ProspectFragment prospectFragment = (ProspectFragment) target;
        ProspectAdapter prospectAdapter = prospectFragment.adapter;
        if (prospectAdapter != null) {
          String query = text.toString();
          // The full list comes from the adapter's own fragment, while the empty-query restore
          // below reads prospectFragment directly.
          prospectAdapter.customers = prospectAdapter.fragment.customerResponse;
          ArrayList arrayList5 = new ArrayList();
          if (!query.isEmpty()) {
            String lowerQuery = query.toLowerCase();
            for (CustomerEntity prospect : (List<CustomerEntity>) prospectAdapter.customers) {
              // Prospects with flagTypePerson 1 match on DNI, name or last name; all others match
              // on RUC or rzSocial. The RUC is tested against the query as typed, and the other
              // text fields against its lowercased form.
              if (prospect.getFlagTypePerson() == 1) {
                if (prospect.getDni().contains(lowerQuery)
                    || prospect.getName().toLowerCase().contains(lowerQuery)
                    || prospect.getLastName().toLowerCase().contains(lowerQuery)) {
                  arrayList5.add(prospect);
                }
              } else if (prospect.getRuc().contains(query)
                  || prospect.getRzSocial().toLowerCase().contains(lowerQuery)) {
                arrayList5.add(prospect);
              }
            }
          }
          prospectAdapter.customers = arrayList5;
          prospectAdapter.notifyDataSetChanged();
          prospectFragment.mImgSearch.setVisibility(View.GONE);
          prospectFragment.mImgClear.setVisibility(View.VISIBLE);
          // charSequence and query hold the same text; this check restores the full list and the
          // search icon for an empty query.
          if (charSequence.isEmpty()) {
            prospectFragment.adapter.customers = prospectFragment.customerResponse;
            prospectFragment.adapter.notifyDataSetChanged();
            prospectFragment.mImgSearch.setVisibility(View.VISIBLE);
            prospectFragment.mImgClear.setVisibility(View.GONE);
          }
        }
        break;
      case 5:
        String charSequence2 = text.toString();
        RecountInventoryFragment recountInventoryFragment = (RecountInventoryFragment) target;
        RecountInventoryAdapter recountInventoryAdapter = recountInventoryFragment.adapter;
        if (recountInventoryAdapter != null) {
          recountInventoryAdapter.inventories = recountInventoryFragment.inventories;
          recountInventoryAdapter.notifyDataSetChanged();
          String query2 = text.toString();
          ArrayList arrayList6 = new ArrayList();
          // An empty query leaves arrayList6 empty, so the adapter briefly holds no rows before
          // the restore below.
          if (!query2.isEmpty()) {
            for (InventoryEntity inventoryEntity : (List<InventoryEntity>) recountInventoryAdapter.inventories) {
              // The inventory date is formatted by AppUtils.formatDate and matched against the raw
              // query, while the warehouse name is compared lowercased; inventories without a
              // warehouse never match.
              String inventoryDate = AppUtils.formatDate(inventoryEntity.getInventoryDate());
              if (inventoryEntity.getWarehouse() != null && (inventoryEntity.getWarehouse().getName().toLowerCase()
                  .contains(query2.toLowerCase()) || inventoryDate.contains(query2))) {
                arrayList6.add(inventoryEntity);
              }
            }
          }
          recountInventoryAdapter.inventories = arrayList6;
          recountInventoryAdapter.notifyDataSetChanged();
          recountInventoryFragment.mImgSearch.setVisibility(View.GONE);
          recountInventoryFragment.mImgClear.setVisibility(View.VISIBLE);
          // The full inventories list is restored on an empty query, as in the other kinds.
          if (charSequence2.isEmpty()) {
            recountInventoryFragment.adapter.inventories = recountInventoryFragment.inventories;
            recountInventoryFragment.adapter.notifyDataSetChanged();
            recountInventoryFragment.mImgSearch.setVisibility(View.VISIBLE);
            recountInventoryFragment.mImgClear.setVisibility(View.GONE);
          }
        }
        break;
      default:
        String lowerCase4 = text.toString().toLowerCase();
        RequirementFragment requirementFragment = (RequirementFragment) target;
        RequirementListAdapter requirementListAdapter = requirementFragment.adapter;
        if (requirementListAdapter != null) {
          requirementListAdapter.requirements = requirementFragment.requirements;
          requirementListAdapter.notifyDataSetChanged();
          ArrayList arrayList4 = new ArrayList();
          if (!lowerCase4.isEmpty()) {
            // A requirement is kept when its customer matches by type, as for prospects, or when
            // its title, autoCode, quotation document or createdAt contains the query; createdAt,
            // DNI and RUC are compared without lowercasing.
            for (RequirementEntity requirementEntity : requirementListAdapter.requirements) {
              if (requirementEntity.getCustomer() != null) {
                if (requirementEntity.getCustomer().getFlagTypePerson() == 1) {
                  if (requirementEntity.getCustomer().getDni().contains(lowerCase4)
                      || requirementEntity.getCustomer().getName().toLowerCase().contains(lowerCase4)
                      || requirementEntity.getCustomer().getLastname().toLowerCase().contains(lowerCase4)) {
                    arrayList4.add(requirementEntity);
                  }
                } else if (requirementEntity.getCustomer().getRuc().contains(lowerCase4)
                    || requirementEntity.getCustomer().getRzSocial().toLowerCase().contains(lowerCase4)) {
                  arrayList4.add(requirementEntity);
                }
              }
              // If the customer check just added this requirement, the remaining fields are
              // skipped so it is not added twice.
              if (!arrayList4.isEmpty() && arrayList4.get(arrayList4.size() - 1) == requirementEntity) continue;
              if (requirementEntity.getTitle() == null || !requirementEntity.getTitle().toLowerCase().contains(lowerCase4)) {
                // autoCode is turned into text first, so the query "12" matches autoCode 120.
                if (!String.valueOf(requirementEntity.getAutoCode()).toLowerCase().contains(lowerCase4)) {
                  if (requirementEntity.getQuotationDocument() == null || !requirementEntity.getQuotationDocument().toLowerCase().contains(lowerCase4)) {
                    if (requirementEntity.getCreatedAt() != null && requirementEntity.getCreatedAt().contains(lowerCase4)) {
                      arrayList4.add(requirementEntity);
                    }
                  } else {
                    arrayList4.add(requirementEntity);
                  }
                } else {
                  arrayList4.add(requirementEntity);
                }
              } else {
                arrayList4.add(requirementEntity);
              }
            }
          }
          requirementListAdapter.requirements = arrayList4;
          requirementListAdapter.notifyDataSetChanged();
          requirementFragment.mImgSearch.setVisibility(View.GONE);
          requirementFragment.mImgClear.setVisibility(
              View.VISIBLE);
          // An empty query lands here after the block above built an empty list, and the full
          // requirements list and the search icon come back.
          if (lowerCase4.isEmpty()) {
            requirementListAdapter.requirements = requirementFragment.requirements;
            requirementListAdapter.notifyDataSetChanged();
            requirementFragment.mImgSearch.setVisibility(
                View.VISIBLE);
            requirementFragment.mImgClear.setVisibility(
                View.GONE);
            break;
          }
        }
    }
  }
}
