/*
 * Lets the user narrow the product list in one of two modes, both built in onCreate. In category
 * mode the user picks a single category and its feature values. In type-filter mode, used when the
 * "REQUEST" extra is 2018, the user picks one radio option. Choices live in the UserSession, which
 * is written back through PreferencesHelper after each change, and categories are read from a
 * Realm opened for the session's user and warehouse. loadCategories re-reads the session into the
 * categories and filter fields, resetFilter empties both and then reloads, and clicked replaces
 * the session's categories with one chosen category. onClick dispatches the buttons, and every
 * exit calls setResult before onBackPressed.
 */
package com.dorsaren.makipos.app.ui.activity;

import io.realm.Sort;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.adapter.CategoryPickListener;

import com.dorsaren.makipos.MainApplication;
import com.dorsaren.makipos.R;
import com.dorsaren.makipos.app.ui.adapter.CategoryAdapter;
import com.dorsaren.makipos.app.ui.adapter.FeatureSectionAdapter;
import com.dorsaren.makipos.data.entity.UserSession;
import com.dorsaren.makipos.data.model.CategoryProduct;
import com.dorsaren.makipos.data.model.CategoryRealm;
import com.dorsaren.makipos.data.model.Feature;
import com.dorsaren.makipos.data.model.Filter;
import com.dorsaren.makipos.data.model.ItemFeature;
import com.dorsaren.makipos.data.storage.PreferencesHelper;

import io.realm.RealmQuery;
import io.realm.Realm;
import io.realm.RealmResults;

import app.listeners.CheckedChangeHandler;
import app.listeners.FilterProductArgs;
import app.listeners.ProductSpanSizeLookup;

import section.SectionAdapter;

import java.util.ArrayList;
import java.util.List;

public class FilterProductActivity extends BaseActivity implements View.OnClickListener, CategoryPickListener {

  /**
   * Categories selected in the session, refreshed by loadCategories. clicked stores exactly one
   * entry, and onCreate only reads index DEFAULT_FLAG (0).
   */
  public List<CategoryProduct> categories = new ArrayList<>();
  @BindView(R.id.tviCleanner)
  View tviCleanner;
  @BindView(R.id.tviOk)
  Button tviOk;
  @BindView(R.id.rviCategories)
  RecyclerView rviCategories;
  @BindView(R.id.rviFeatures)
  RecyclerView rviFeatures;
  @BindView(R.id.tviCategory)
  TextView tviCategory;
  @BindView(R.id.mViewCateogorie)
  View mViewCategorie;
  @BindView(R.id.searchView)
  EditText searchView;
  @BindView(R.id.iviBack)
  ImageView iviBack;
  @BindView(R.id.constraintSearch)
  View constraintSearch;
  @BindView(R.id.constraintHeaderCategory)
  View constraintHeaderCategory;
  @BindView(R.id.constraintFilterRequest)
  View constraintFilterRequest;
  @BindView(R.id.btnCancel)
  Button btnCancel;
  @BindView(R.id.btnAccept)
  Button btnAccept;
  @BindView(R.id.rGroupFilter)
  RadioGroup rGroupFilter;
  @BindView(R.id.rBtnStockMin)
  RadioButton rBtnStockMin;
  @BindView(R.id.rBtnSinStock)
  RadioButton rBtnSinStock;
  @BindView(R.id.rBtnPlusSales)
  RadioButton rBtnPlusSales;
  @BindView(R.id.rBtnWithStock)
  RadioButton rBtnWithStock;

  /**
   * Opened in onCreate from the session's user id and warehouses id. Every CategoryRealm query in
   * this class goes through it.
   */
  public Realm realm;
  public SectionAdapter featuresAdapter;
  /**
   * Session filter re-read by loadCategories; its getFilters() list is handed to every
   * FeatureSectionAdapter, so filter must be loaded before sections are built.
   */
  public Filter filter;
  /**
   * Read from the "REQUEST" extra and stays -1 when it is absent. 2018 selects type-filter mode,
   * and any other value selects category mode.
   */
  public int requestCode = -1;
  public RealmResults<CategoryRealm> categoryResults;
  public UserSession userSession;
  /**
   * Type-filter choice. onCreate maps 1 to 4 onto the four radio buttons, -1 means none, and it is
   * persisted only by btnAccept.
   */
  public int selectedTypeFilter = -1;
  public static final int DEFAULT_FLAG = 0;


  /**
   * Tapping the category header reopens the category grid and hides the feature sections so
   * another category can be picked.
   */
  @OnClick(R.id.tviCategory)
  public void handleCategory() {
    rviCategories.setVisibility(View.VISIBLE);
    rviFeatures.setVisibility(View.GONE);
  }

  /**
   * Stores an empty Filter, with an empty list rather than no list, and no categories, then
   * persists the session. loadCategories then points the fields at the new values and rebuilds the
   * grid with nothing selected.
   */
  public final void resetFilter() {
    Filter memoryFilter = new Filter();
    memoryFilter.setFilters(new ArrayList<>());
    userSession.setFilter(memoryFilter);
    userSession.setCategories(new ArrayList<>());
    rviFeatures.setVisibility(View.GONE);
    PreferencesHelper.saveUserData(this, userSession);
    loadCategories();
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // A session must already be stored. Without one the activity fails immediately instead of
    // opening a Realm for an unknown user.
    userSession = PreferencesHelper.getUserData(this);
    if (userSession == null) {
      throw new NullPointerException("No deberia llegar aca");
    }
    int appState = MainApplication.DEFAULT_FLAG;
    realm = Realm.getInstance(com.bumptech.glide.ComposeUtilsKt.createRealmConfig(userSession.getId(), userSession.getWarWarehousesId()));
    setContentView(R.layout.activity_filter_product);
    // Must follow setContentView, because the bound views are looked up in the inflated layout.
    ButterKnife.bind(this);
    Bundle parameters = getIntent().getExtras();
    // With no extras, requestCode stays -1 and the activity opens in category mode.
    if (parameters != null) {
      requestCode = parameters.getInt("REQUEST", -1);
    }
    searchView.addTextChangedListener(new SearchTextWatcher(this, 1));
    if (requestCode != 2018) {
      constraintFilterRequest.setVisibility(View.GONE);
      // Categories use a 3-column grid. Features use 5 spans, with ProductSpanSizeLookup deciding
      // each item's span.
      rviCategories.setLayoutManager(new GridLayoutManager(this, 3));
      featuresAdapter = new SectionAdapter();
      GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 5);
      gridLayoutManager.setSpanSizeLookup(new ProductSpanSizeLookup(this, gridLayoutManager));
      rviFeatures.setLayoutManager(gridLayoutManager);
      tviOk.setOnClickListener(this);
      // Must run before the isEmpty check, since it fills categories and filter from the session.
      loadCategories();
      // Restores a previous pick. For example, a session holding category A looks up A's id in
      // Realm; if it is found, the header shows A's name, the grid is hidden and one section per
      // feature of A is rebuilt.
      if (!categories.isEmpty()) {
        rviFeatures.setVisibility(View.VISIBLE);
        RealmQuery<CategoryRealm> query = realm.where(CategoryRealm.class);
        query.equalTo("id", categories.get(DEFAULT_FLAG).getId());
        CategoryRealm realmCategory = query.findFirst();
        if (realmCategory != null) {
          tviCategory.setText(realmCategory.getName());
          mViewCategorie.setVisibility(View.VISIBLE);
          rviCategories.setVisibility(View.GONE);
          if (!realmCategory.getFeatures().isEmpty()) {
            RealmResults<Feature> featureRealmResults = realmCategory.getFeatures().where().findAll();
            for (Feature feature : featureRealmResults) {
              // One section per feature, showing its item values against the current filter list.
              // onCreate passes 1 to FilterProductArgs, where clicked passes 0.
              featuresAdapter.addSection(new FeatureSectionAdapter(feature.getFeatures(), feature.getName(), this, filter.getFilters(), new FilterProductArgs(this, 1)));
            }
          }
          rviFeatures.setAdapter(featuresAdapter);
          featuresAdapter.notifyDataSetChanged();
        }
      }
    } else {
      // Restores the saved type into its radio button. A value outside 1 to 4, such as -1, leaves
      // all four unchecked.
      selectedTypeFilter = userSession.getTypeFilter();
      switch (selectedTypeFilter) {
        case 1:
          rBtnStockMin.setChecked(true);
          break;
        case 2:
          rBtnSinStock.setChecked(true);
          break;
        case 3:
          rBtnPlusSales.setChecked(true);
          break;
        case 4:
          rBtnWithStock.setChecked(true);
          break;
      }
      // Hides the search, category header, category grid, OK button and features. The
      // filter-request panel is shown at the end with its cancel and accept buttons.
      constraintSearch.setVisibility(View.GONE);
      constraintHeaderCategory.setVisibility(View.GONE);
      constraintFilterRequest.setVisibility(View.GONE);
      rviCategories.setVisibility(View.GONE);
      tviOk.setVisibility(View.GONE);
      rviFeatures.setVisibility(View.GONE);
      constraintFilterRequest.setVisibility(View.VISIBLE);
      btnCancel.setOnClickListener(this);
      btnAccept.setOnClickListener(this);
      rGroupFilter.setOnCheckedChangeListener(new CheckedChangeHandler(this, 1));
    }

    // The clear and back buttons are wired in both modes, and onClick branches on requestCode for
    // them.
    tviCleanner.setOnClickListener(this);
    iviBack.setOnClickListener(this);
  }


  /**
   * Queries every category sorted by name ascending and gives the adapter both the results and the
   * selected categories. It also re-reads categories and filter, so it must run after any session
   * change that other code will read.
   */
  public final void loadCategories() {
    categories = userSession.getCategories();
    filter = userSession.getFilter();
    RealmQuery<CategoryRealm> query = realm.where(CategoryRealm.class);
    query.sort("name", Sort.ASCENDING);
    categoryResults = query.findAll();
    CategoryAdapter categoryAdapter = new CategoryAdapter(categoryResults, categories, this, this);
    rviCategories.setAdapter(categoryAdapter);
  }

  @Override
  public void onClick(View v) {
    int id = v.getId();
    switch (id) {
      case R.id.btnCancel:
      // Cancel and OK return RESULT_OK with no extras. Category choices were already saved when
      // they were made.
      case R.id.tviOk:
        setResult(Activity.RESULT_OK);
        this.onBackPressed();
        break;
      case R.id.iviBack:
        // In category mode, leaving through back clears the saved category and filter first, so
        // nothing chosen here survives.
        if (requestCode != 2018) {
          resetFilter();
        }
        setResult(Activity.RESULT_OK);
        this.onBackPressed();
        break;
      case R.id.tviCleanner:
        // In category mode, clearing resets the session and reopens the grid. The break keeps this
        // path out of the radio-clearing steps below.
        if (requestCode != 2018) {
          resetFilter();
          mViewCategorie.setVisibility(View.GONE);
          rviCategories.setVisibility(View.VISIBLE);
          break;
        }
        // In type-filter mode only the radio state and field are cleared; nothing is saved until
        // btnAccept.
        rGroupFilter.clearCheck();
        selectedTypeFilter = -1;
        break;
      case R.id.btnAccept:
        // Persists the choice and returns it under "filter_product". For example, after a clear
        // the caller receives -1.
        userSession.setTypeFilter(selectedTypeFilter);
        PreferencesHelper.saveUserData(this, userSession);
        Intent result = new Intent();
        result.putExtra("filter_product", selectedTypeFilter);
        setResult(Activity.RESULT_OK, result);
        this.onBackPressed();
        break;
      default:
        break;
    }
  }


  /**
   * Starts with resetFilter so feature values from the previous category are dropped. It then
   * copies the Realm category into plain CategoryProduct objects (ids and names of the category,
   * its features and their items) and saves them as the session's only category.
   */
  public final void clicked(CategoryRealm data) {
    resetFilter();
    // This local shadows the field; the loadCategories call below refreshes the field from the
    // saved session.
    ArrayList<CategoryProduct> categories = new ArrayList<>();
    CategoryProduct category = new CategoryProduct();
    category.setId(data.getId());
    category.setName(data.getName());
    ArrayList<CategoryProduct.Feature> featureList = new ArrayList<>();
    if (!data.getFeatures().isEmpty()) {
      for (Feature feature : data.getFeatures()) {
        CategoryProduct.Feature featureTemp = new CategoryProduct.Feature();
        featureTemp.setName(feature.getName());
        featureTemp.setId(feature.getId());
        ArrayList<CategoryProduct.ItemFeature> itemFeatures = new ArrayList<>();
        if (!feature.getFeatures().isEmpty()) {
          for (ItemFeature itemFeature : feature.getFeatures()) {
            CategoryProduct.ItemFeature itemFeatureTemp = new CategoryProduct.ItemFeature();
            itemFeatureTemp.setId(itemFeature.getId());
            itemFeatureTemp.setName(itemFeature.getName());
            itemFeatures.add(itemFeatureTemp);
          }
        }
        featureTemp.setFeatures(itemFeatures);
        featureList.add(featureTemp);
      }
    }
    category.setFeatures(featureList);
    categories.add(category);
    userSession.setCategories(categories);
    PreferencesHelper.saveUserData(this, userSession);
    loadCategories();
    tviCategory.setText(data.getName());
    mViewCategorie.setVisibility(View.VISIBLE);
    rviCategories.setVisibility(View.GONE);
    if (!data.getFeatures().isEmpty()) {
      rviFeatures.setVisibility(View.VISIBLE);
      // Removes the previous category's sections before adding the new ones; otherwise they would
      // stack.
      featuresAdapter.sections.clear();
      RealmResults<Feature> featureRealmResults = data.getFeatures().where().findAll();
      for (Feature feature : featureRealmResults) {
        featuresAdapter.addSection(new FeatureSectionAdapter(feature.getFeatures(), feature.getName(), this, filter.getFilters(), new FilterProductArgs(this, 0)));
      }
      rviFeatures.setAdapter(featuresAdapter);
      featuresAdapter.notifyDataSetChanged();
    }
  }
}
