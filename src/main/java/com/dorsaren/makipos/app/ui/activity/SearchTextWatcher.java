/*
 * Filters lists live as the user types in a search box; the mode given at construction decides
 * which screen the target activity is and how the filtering is done. Mode 0 filters a file
 * requirement list in memory by name, mode 1 re-queries feature sections and categories through
 * Realm on a filter product screen, and any other mode rebuilds the product query on a products
 * screen. All the work happens in onTextChanged, while the before and after callbacks do nothing.
 * The target is cast to the screen class for its mode, so the mode passed in must match the
 * activity given.
 */
package com.dorsaren.makipos.app.ui.activity;

import io.realm.Case;

import io.realm.Sort;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import base.BaseActivity;

import com.dorsaren.makipos.app.ui.adapter.CategoryAdapter;
import com.dorsaren.makipos.app.ui.adapter.FeatureSectionAdapter;
import com.dorsaren.makipos.data.entity.FileRequirementEntity;
import com.dorsaren.makipos.data.model.CategoryRealm;

import io.realm.RealmQuery;
import io.realm.RealmResults;

import app.listeners.ProductsChangeListener;

import sections.BaseSection;
import sections.SectionsAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;

public final class SearchTextWatcher implements TextWatcher {
    public final int                      mode;
    public final BaseActivity           target;

    public SearchTextWatcher(BaseActivity activity, int mode) {
        this.mode = mode;
        this.target = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        switch (this.mode) {
            default:
                break;
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (this.mode) {
            case 0:
                // The query is lowercased here and each name is lowercased below, so matching
                // ignores case; for example, "ABC" matches "Abc file".
                String query3 = s.toString().toLowerCase();
                FileRequirementActivity activity = (FileRequirementActivity) this.target;
                if (activity.adapter != null) {
                    // Resets the adapter to the full list first, so each keystroke filters all
                    // files rather than the previous result.
                    activity.adapter.items = activity.files;
                    activity.adapter.notifyDataSetChanged();
                    RecordListAdapter adapter = activity.adapter;
                    ArrayList filtered = new ArrayList<>();
                    // For an empty query filtered stays empty; the check further down then
                    // restores the full list.
                    if (!query3.isEmpty()) {
                        for (FileRequirementEntity entity : (ArrayList<FileRequirementEntity>) adapter.items) {
                            if (entity != null && entity.getName().toLowerCase().contains(query3)) {
                                filtered.add(entity);
                            }
                        }
                    }
                    adapter.items = filtered;
                    adapter.notifyDataSetChanged();
                    // While text is present the clear icon replaces the search icon.
                    activity.mImgSearch.setVisibility(View.GONE);
                    activity.mImgClear.setVisibility(View.VISIBLE);
                    // Clearing the text undoes both the filter and the icon swap done just above.
                    if (query3.isEmpty()) {
                        activity.adapter.items = activity.files;
                        activity.adapter.notifyDataSetChanged();
                        activity.mImgSearch.setVisibility(View.VISIBLE);
                        activity.mImgClear.setVisibility(View.GONE);
                    }
                }
                return;
            case 1:
                SectionsAdapter featuresAdapter = ((FilterProductActivity) this.target).featuresAdapter;
                LinkedHashMap sections;
                // Iterate over a copy so the sections can be changed while filtering
                synchronized (featuresAdapter.sections) {
                    sections = new LinkedHashMap<>(featuresAdapter.sections);
                }
                for (BaseSection section : (Collection<BaseSection>) sections.values()) {
                    if (section instanceof FeatureSectionAdapter) {
                        FeatureSectionAdapter featureSection = (FeatureSectionAdapter) section;
                        String filter = s.toString();
                        RealmResults allFeatures = featureSection.originalItems;
                        // An empty filter restores the unfiltered results and shows the section
                        // without running a query.
                        if (TextUtils.isEmpty(filter)) {
                            featureSection.filteredItems = allFeatures;
                            featureSection.setVisible(true);
                            continue;
                        }
                        try {
                            allFeatures.r.c();
                            Class modelClass = allFeatures.s;
                            RealmQuery featureQuery;
                            if (modelClass == null) {
                                featureQuery = new RealmQuery<>(allFeatures);
                            } else {
                                featureQuery = new RealmQuery<>(allFeatures, modelClass);
                            }
                            // The match is case-insensitive, so lowercasing the filter does not
                            // change which features are found.
                            featureQuery.contains("name", filter.toLowerCase(), Case.INSENSITIVE);
                            featureSection.filteredItems = featureQuery.findAll();
                        } catch (Exception e) {
                            // If the query throws, filteredItems keeps its earlier value, and that
                            // value then decides visibility.
                            e.printStackTrace();
                        }
                        // Sections left with no matching features are hidden.
                        featureSection.setVisible(!featureSection.filteredItems.isEmpty());
                    }
                }
                RealmQuery categoryQuery = ((FilterProductActivity) this.target).realm.j0(CategoryRealm.class);
                // Categories are matched on the raw text, ignoring case, and sorted by name;
                // unlike features, they are re-queried even when the text is empty.
                categoryQuery.contains("name", s.toString(), Case.INSENSITIVE);
                categoryQuery.sort("name", Sort.ASCENDING);
                ((FilterProductActivity) this.target).categoryResults = categoryQuery.findAll();
                // A new CategoryAdapter is built over the fresh results and set on the list each
                // time, instead of updating the old adapter.
                CategoryAdapter categoryAdapter = new CategoryAdapter(((FilterProductActivity) this.target).categoryResults, ((FilterProductActivity) this.target).categories, (FilterProductActivity) this.target, (FilterProductActivity) this.target);
                ((FilterProductActivity) this.target).rviCategories.setAdapter(categoryAdapter);
                ((FilterProductActivity) this.target).featuresAdapter.notifyDataSetChanged();
                return;
            default:
                String query2 = s.toString();
                ProductsActivity activity2 = (ProductsActivity) this.target;
                if (activity2.productAdapter != null) {
                    // Listeners on the old results are removed before they are replaced, so those
                    // results no longer report changes to this screen.
                    if (activity2.products != null)
                        activity2.products.removeAllChangeListeners();
                    activity2.products = activity2.buildProductQuery();
                    activity2.products.addChangeListener(new ProductsChangeListener(this, 0));
                    activity2.mImgSearch.setVisibility(View.GONE);
                    activity2.mImgClear.setVisibility(View.VISIBLE);
                    ((android.view.View) activity2.mImgClear.getParent()).findViewById(com.dorsaren.makipos.R.id.img_clear_label).setVisibility(View.VISIBLE);
                }
                // For an empty query the product query is built a second time, now with listener
                // kind 1, and the icon and label changes made above are reversed.
                if (query2.isEmpty()) {
                    if (activity2.productAdapter != null) {
                        activity2.products = activity2.buildProductQuery();
                        activity2.products.addChangeListener(new ProductsChangeListener(this, 1));
                    }
                    activity2.mImgSearch.setVisibility(View.VISIBLE);
                    activity2.mImgClear.setVisibility(View.GONE);
                    ((android.view.View) activity2.mImgClear.getParent()).findViewById(com.dorsaren.makipos.R.id.img_clear_label).setVisibility(View.GONE);
                    return;
                }
                return;
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        switch (this.mode) {
            case 0:
            default:
                return;
        }
    }
}
