/*
 * Builds a filter screen of checkboxes for modules and, depending on the incoming flow value, for
 * payment types or transaction types, then hands the checked ids back to the caller. onCreate
 * binds the views, sets this activity as the presenter's target, reads any preselected ids from
 * the intent extras and enqueues one or two requests whose responses go to
 * FilterTransactionCallback objects tagged 0, 1 or 2. showModules and showPaymentTypes add one
 * checkbox per entry, record it in an id-keyed map and pre-check the ids passed in. handleFilter
 * rebuilds both id lists from the maps and returns them as RESULT_OK under the same extra keys it
 * reads on entry.
 */
package com.dorsaren.makipos.app.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.api.ApiFactory;
import app.callback.ApiResponseCallback;
import app.callback.FilterTransactionCallback;

import com.dorsaren.makipos.R;
import com.dorsaren.makipos.data.entity.PaymentTypeEntity;
import com.dorsaren.makipos.data.entity.TransactionSale;
import com.dorsaren.makipos.data.rest.entity.response.ModuleResponse;
import com.dorsaren.makipos.data.rest.entity.response.PaymentResponse;
import com.dorsaren.makipos.data.storage.PreferencesHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import view.BaseView;

/**
 * Filter screen whose checked ids are returned in the result intent under "type_transactions" and
 * "modules".
 */
public class FilterTransactionActivity extends base.BaseActivity implements BaseView {

    @BindView(2131362177)
    LinearLayout containerModule;
    @BindView(2131362183)
    LinearLayout containerTypePayment;
    @BindView(2131363365)
    View viewLoading;
    /**
     * Maps an entity id to its checkbox; filled by the show methods and read back in handleFilter,
     * so only boxes recorded here count toward the result.
     */
    public final HashMap<Integer, CheckBox> paymentTypeChecks = new HashMap<>();
    public final HashMap<Integer, CheckBox> moduleChecks = new HashMap<>();
    public ApiResponseCallback presenter;
    /**
     * Ids to pre-check on display; replaced from the extras in onCreate, then cleared and rebuilt
     * from the checkboxes in handleFilter.
     */
    public ArrayList<Integer> selectedPaymentTypeIds = new ArrayList<>();
    public ArrayList<Integer> selectedModuleIds = new ArrayList<>();
    /**
     * Stays -1 when there are no extras; only 1 and 2 trigger a second request in onCreate.
     */
    public Integer flowTreasury = -1;
    public int typeMovement = -1;
    /**
     * Adds one checkbox per payment type to containerTypePayment, tags it with its entity and then
     * checks the boxes whose ids were preselected; a null or empty response adds nothing.
     */
    public final void showPaymentTypes(PaymentResponse paymentTypes) {
        if(paymentTypes==null||paymentTypes.isEmpty())return;
        for (PaymentTypeEntity paymentType : paymentTypes) {
            LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Without an inflater this entry is skipped, so it gets no checkbox and cannot be
            // selected.
            if (layoutInflater == null) continue;
            View view = layoutInflater.inflate(R.layout.paste_content_select_box, null, false);
            CheckBox checkBox = view.findViewById(R.id.checkbox);
            checkBox.setText(paymentType.getName());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            containerTypePayment.addView(view, layoutParams);
            checkBox.setTag(paymentType);
            // If two entries share an id, the map keeps only the later checkbox, so only that one
            // is read in handleFilter although both are shown.
            paymentTypeChecks.put(paymentType.getId(), checkBox);
        }
        // Runs after every box exists so each preselected id can be looked up; ids with no
        // matching box are ignored.
        if(selectedPaymentTypeIds!=null&&!selectedPaymentTypeIds.isEmpty()){
            for (Integer selectedId : selectedPaymentTypeIds) {
                CheckBox checkBox = paymentTypeChecks.get(selectedId);
                if (checkBox != null) checkBox.setChecked(true);
            }
        }
    }
    /**
     * Same steps as showPaymentTypes, applied to modules and containerModule.
     */
    public final void showModules(ModuleResponse payments) {
        if(payments==null||payments.isEmpty())return;
        for (TransactionSale.Module module : payments) {
            LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (layoutInflater == null) continue;
            View view = layoutInflater.inflate(R.layout.paste_content_select_box, null, false);
            CheckBox checkBox = view.findViewById(R.id.checkbox);
            checkBox.setText(module.getName());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            containerModule.addView(view, layoutParams);
            checkBox.setTag(module);
            moduleChecks.put(module.getId(), checkBox);
        }
        if(selectedModuleIds!=null&&!selectedModuleIds.isEmpty()){
            for (Integer selectedId : selectedModuleIds) {
                CheckBox checkBox = moduleChecks.get(selectedId);
                if (checkBox != null) checkBox.setChecked(true);
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter_transaction);
        ButterKnife.bind(this);
        PreferencesHelper.getUserData(this);
        // The presenter keeps this activity as its target, and the request callbacks below are
        // given the presenter rather than the activity.
        presenter = new ApiResponseCallback(9);
        presenter.target = this;
        showLoading();
        // Modules are always requested (callback 0), whatever the flow.
        ApiFactory.getSalesDateApi().getModule().enqueue(new FilterTransactionCallback(presenter, 0));


        // Bundle.getInt returns 0 for a missing key, so extras without "flow_treasury" give
        // flowTreasury 0 and no second request.
        if(getIntent().getExtras()!=null){
            flowTreasury = getIntent().getExtras().getInt("flow_treasury");
            typeMovement = getIntent().getExtras().getInt("type_movement");
            selectedPaymentTypeIds = getIntent().getExtras().getIntegerArrayList("type_transactions");
            selectedModuleIds = getIntent().getExtras().getIntegerArrayList("modules");
        }
        Map<String,Object> params = new HashMap<>();
        // Flow 1 loads payment types (callback 1) and flow 2 loads transaction types (callback 2). Any
        // other value sends no second request.
        if(flowTreasury==1){
            params.put("flagType",typeMovement);
            // the request always goes out with flagType 1
            params.put("flagType", 1);
            ((FilterTransactionActivity) presenter.target).showLoading();
            ApiFactory.getSalesDateApi().getAllPaymentTypes(params).enqueue(new FilterTransactionCallback(presenter, 1));
        }else if(flowTreasury==2){
            params.put("typeMovement",typeMovement);
            ((FilterTransactionActivity) presenter.target).showLoading();
            ApiFactory.getSalesDateApi().getTransactionTypes(params).enqueue(new FilterTransactionCallback(presenter, 2));
        }
    }

    @OnClick(2131362779)
    public void handleBack(){
        onBackPressed();
    }

    @OnClick(2131362788)
    public void handleFilter(){
        // Both lists are emptied first so boxes the user unchecked drop out; their new order
        // follows HashMap iteration, not the on-screen order.
        selectedPaymentTypeIds.clear();
        selectedModuleIds.clear();
        for (Map.Entry<Integer,CheckBox> paymentTypeCheck : paymentTypeChecks.entrySet()) {
            if(paymentTypeCheck.getValue().isChecked()){
                selectedPaymentTypeIds.add(paymentTypeCheck.getKey());
            }
        }
        for (Map.Entry<Integer,CheckBox> moduleCheck : moduleChecks.entrySet()) {
            if(moduleCheck.getValue().isChecked()){
                selectedModuleIds.add(moduleCheck.getKey());
            }
        }
        Intent returnIntent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putIntegerArrayList("type_transactions", selectedPaymentTypeIds);
        bundle.putIntegerArrayList("modules", selectedModuleIds);
        returnIntent.putExtras(bundle);
        // The result is set before leaving so the calling screen receives it when this activity
        // finishes.
        setResult(RESULT_OK, returnIntent);
        onBackPressed();
    }

    @Override
    public final void showLoading() {
        viewLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public final void hideLoading() {
        viewLoading.setVisibility(View.GONE);
    }

    @Override
    public final void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final Context getContext() {
        throw null;
    }
}
