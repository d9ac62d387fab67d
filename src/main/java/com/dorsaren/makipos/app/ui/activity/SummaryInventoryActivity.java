/*
 * Shows inventory products stored in a local Realm database as a swipe-refreshable grid and moves
 * the user on to other inventory screens. onCreate loads the user session and opens a Realm whose
 * configuration comes from the user id and the warehouse id. It then reads the optional inventory
 * type from the intent and queries the ProdInvRealm rows whose typeInv matches that mode. An
 * InventoryPresenter receives this activity through its t field. Among the InventoryView methods
 * implemented here, showProgress and showLoading lock and unlock the two action buttons, and the
 * completion handlers run a MultiTaskHandler inside a Realm transaction before navigating. The
 * Realm opened in onCreate is closed in onDestroy.
 */
package com.dorsaren.makipos.app.ui.activity;

import android.widget.Toast;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import base.BaseActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.flow.MultiTaskHandler;
import app.listeners.SummaryInventoryClickListener;
import okhttp3.ResponseBody;

import com.google.android.gms.internal.measurement.InventoryPresenter;
import com.dorsaren.makipos.MainApplication;
import com.dorsaren.makipos.data.entity.UserSession;
import com.dorsaren.makipos.data.model.ProdInvRealm;
import com.dorsaren.makipos.data.rest.entity.response.ClosedInventoryResponse;
import com.dorsaren.makipos.data.rest.entity.response.InventoryDetailResponse;
import com.dorsaren.makipos.data.rest.entity.response.InventoryFatherResponse;
import com.dorsaren.makipos.data.storage.PreferencesHelper;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;

import view.InventoryView;

public class SummaryInventoryActivity extends BaseActivity implements InventoryView {

    @BindView(2131362733) View    llaBack;
    @BindView(2131363668) TextView textTitle;
    @BindView(2131363395) RecyclerView rviProducts;
    @BindView(2131362875) SwipeRefreshLayout refreshLayout;
    @BindView(2131361958) Button   btnCreateInventory;
    @BindView(2131361965) Button   btnEntryProduct;

    /**
     * Live Realm query result that backs the grid adapter. It stays usable only while the Realm
     * that produced it is open.
     */
    public  RealmResults                 results;
    public  ProdInvRealmAdapter  adapter;
    public  InventoryPresenter                   taskHandler;
    public  Realm                realm;
    public  UserSession          userSession;
    /**
     * A value of -1 in these ids means the intent did not supply one. typeInventory == -1 selects
     * the product-entry mode, both in onCreate and in the navigation targets.
     */
    public  int                  inventoryFatherId = -1;
    public  String               zone;
    public  int                  typeInventory     = -1;
    public  int                  warehouseId       = -1;

    public static final int DEFAULT_VALUE = 0;

    @Override
    public final Context getContext() {
        throw null;
    }

    @Override
    public final void showProgress() {
        refreshLayout.setRefreshing(true);
        btnCreateInventory.setEnabled(false);
        btnEntryProduct.setEnabled(false);
    }

    @Override
    public final void showLoading() {
        refreshLayout.setRefreshing(false);
        btnCreateInventory.setEnabled(true);
        btnEntryProduct.setEnabled(true);
    }

    @Override
    public final void showError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void showInventoryMessage(String message) {}

    @Override
    public final void showInventoryDetail(String message, ResponseBody content) {}

    @Override
    public final void showInventory(InventoryFatherResponse response) {}

    @Override
    public final void resetInventory() {}

    @Override
    public final void refreshInventory() {
        showError(this.getString(2131952715));
        this.realm.executeTransaction(new MultiTaskHandler(this, 20));
        Bundle bundle = new Bundle();
        bundle.putInt("num_fragment", 17);
        navigateTo(bundle);
    }

    @Override
    public final void showDetail(InventoryDetailResponse response) {}

    @Override
    public final void showInventoryEmpty() {
        showError(this.getString(2131951980));
    }

    @Override
    public final void showInventoryMenu() {}

    @Override
    public final void onInventoryReady() {
        showError(this.getString(2131951974));
    }

    @Override
    public final void clearInventory() {}

    @Override
    public final void showClosedInventory(ClosedInventoryResponse response) {}

    @Override
    public final void showInventoryItem(Object obj) {
        // A null item does nothing. Otherwise the product inventory list in the session is
        // replaced with an empty list and saved to preferences before the Realm transaction and
        // the navigation.
        if (obj != null) {
            this.userSession.setProductInvList(new ArrayList());
            PreferencesHelper.saveUserData(getApplicationContext(), this.userSession);
            this.realm.executeTransaction(new MultiTaskHandler(this, 20));
            Bundle bundle = new Bundle();
            // A typed inventory goes to num_fragment 6 and the untyped entry flow goes to 17. For
            // example, typeInventory 3 yields 6, while a missing extra (-1) yields 17. flow_type
            // INV is added in both cases.
            if (this.typeInventory != -1) {
                bundle.putInt("num_fragment", 6);
            } else {
                bundle.putInt("num_fragment", 17);
            }
            bundle.putString("flow_type", "INV");
            navigateTo(bundle);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The session must load first, because its user id and warehouse id build the Realm
        // configuration on the next line.
        this.userSession = PreferencesHelper.getUserData(this);
        int version = MainApplication.DEFAULT_FLAG;
        this.realm = Realm.getInstance(com.bumptech.glide.ComposeUtilsKt.createRealmConfig(this.userSession.getId(), this.userSession.getWarWarehousesId()));
        // setContentView must come before ButterKnife.bind, since binding finds the @BindView ids
        // in the inflated layout. Any use of those fields before the bind call would find null.
        setContentView(2131558482);
        ButterKnife.bind(this);
        Bundle extras = getIntent().getExtras();
        // Without extras, the -1 defaults and a null zone remain.
        if (extras != null) {
            this.typeInventory     = extras.getInt("type_inventory", -1);
            this.zone              = extras.getString("zone");
            this.inventoryFatherId = extras.getInt("INVENTORY_FATHER_ID", -1);
        }
        this.warehouseId = this.userSession.getWarWarehousesId();
        // A boolean resource chooses between three grid columns and two.
        if (getResources().getBoolean(2131034118)) {
            this.rviProducts.setLayoutManager(new GridLayoutManager(this, 3));
        } else {
            this.rviProducts.setLayoutManager(new GridLayoutManager(this, 2));
        }
        RealmQuery realmQuery = this.realm.where(ProdInvRealm.class);
        // typeInv 2 is queried when no inventory type was passed, and 1 otherwise; for example,
        // typeInventory 3 gives typeInv 1.
        realmQuery.equalTo("typeInv", this.typeInventory == -1 ? 2 : 1);
        this.results = realmQuery.findAll();
        ProdInvRealmAdapter adapter = new ProdInvRealmAdapter(this.results, true);
        this.adapter = adapter;
        this.rviProducts.setAdapter(adapter);
        // The activity is handed to the presenter through its t field right after the presenter is
        // constructed.
        this.taskHandler = new InventoryPresenter(25,false);
        this.taskHandler.t = this;
        // One listener class serves the three views, which are told apart by the indexes 0, 1 and
        // 2.
        this.llaBack.setOnClickListener(new SummaryInventoryClickListener(this, 0));
        // Only one of the two action buttons is visible. The untyped mode shows the entry button
        // and sets a title, while the typed mode shows the create button and keeps the layout's
        // title.
        if (this.typeInventory == -1) {
            this.textTitle.setText(getString(2131952791));
            this.btnCreateInventory.setVisibility(View.GONE);
            this.btnEntryProduct.setVisibility(View.VISIBLE);
        } else {
            this.btnCreateInventory.setVisibility(View.VISIBLE);
            this.btnEntryProduct.setVisibility(View.GONE);
        }
        this.btnCreateInventory.setOnClickListener(new SummaryInventoryClickListener(this, 1));
        this.btnEntryProduct.setOnClickListener(new SummaryInventoryClickListener(this, 2));
        this.refreshLayout.setOnRefreshListener(new SummaryInventoryRefreshListener(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The Realm is closed only if it is open, so onDestroy does not fail when the Realm was
        // never opened or was already closed.
        if (this.realm != null && !this.realm.isClosed()) {
            this.realm.close();
        }
    }
}
