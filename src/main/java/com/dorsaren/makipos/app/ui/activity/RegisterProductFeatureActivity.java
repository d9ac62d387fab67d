/*
 * A form that creates one of three product features, chosen by the FLOW extra: category, measure
 * unit or brand. onCreate reads the flow and sets the title, hint texts and visibility of the
 * second field. It also wires back and cancel with listener codes 0 and 1. registerFeature
 * validates both trimmed fields, builds the matching request body and queues it with
 * FeatureCreateCallback, whose type 0, 1 or 2 follows the flow. finishWithResult returns the
 * feature id and flow to the caller as RESULT_OK and closes the screen.
 */
package com.dorsaren.makipos.app.ui.activity;

import android.widget.Toast;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.api.ApiFactory;
import base.BaseActivity;
import app.callback.FeatureCreateCallback;
import com.dorsaren.makipos.data.rest.entity.raw.BrandRaw;
import com.dorsaren.makipos.data.rest.entity.raw.CategoryRaw;
import com.dorsaren.makipos.data.rest.entity.raw.UnitRaw;
import com.dorsaren.makipos.data.storage.PreferencesHelper;
import app.listeners.RegisterFeatureClickListener;
import app.binding.adapters.EmployeeRepository;
import view.BaseView;

import java.util.ArrayList;
import com.dorsaren.makipos.R;

public class RegisterProductFeatureActivity extends BaseActivity implements BaseView {

    @BindView(R.id.ivBack)
    View iviBack;
    @BindView(R.id.tviCancel)
    View tviCancel;

    @BindView(R.id.tviRegister)
    View tviRegister;
    @BindView(R.id.tviFeatureName)
    TextView tviFeatureName;
    @BindView(R.id.eteFeatureOne)
    EditText eteFeatureOne;
    @BindView(R.id.eteFeatureTwo)
    EditText eteFeatureTwo;
    @BindView(R.id.rlayLoading)
    View rlayLoading;

    /* Presenters */
    public EmployeeRepository presenter;
    /**
     * -1 stands for no extras. getInt returns 0 when a bundle exists but lacks FLOW. Neither value
     * matches a case, so the form keeps its layout defaults and registerFeature sends nothing.
     */
    public int flow = -1;
    public static final int INITIAL_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        PreferencesHelper.getUserData(this);
        setContentView(2131558472);
        ButterKnife.bind(this);

        // view and listener both point at this activity. registerFeature casts presenter.view back
        // to RegisterProductFeatureActivity to show the loading overlay, so view must stay this
        // class.
        presenter = new EmployeeRepository(27, false);
        presenter.view = this;
        presenter.listener = this;

        iviBack.setOnClickListener((new RegisterFeatureClickListener(this, INITIAL_VALUE)));
        tviCancel.setOnClickListener((new RegisterFeatureClickListener(this, INITIAL_VALUE + 1)));

        Bundle bundle = getIntent().getExtras();
        if (bundle != null)
            flow = bundle.getInt("FLOW");

        // Only brand also replaces the second field's hint. Category and unit keep the hint from
        // the layout.
        switch (flow) {
            case 1: // category
                tviFeatureName.setText(getString(2131952403));
                eteFeatureOne.setHint(getString(2131952399));
                eteFeatureTwo.setVisibility(View.VISIBLE);
                break;
            case 2: // measure unit
                tviFeatureName.setText(getString(2131952411));
                eteFeatureOne.setHint(getString(2131952997));
                eteFeatureTwo.setVisibility(View.VISIBLE);
                break;
            case 3: // brand
                tviFeatureName.setText(getString(2131952402));
                eteFeatureOne.setHint(getString(2131952399));
                eteFeatureTwo.setHint(getString(2131951770));
                eteFeatureTwo.setVisibility(View.VISIBLE);
                break;
        }
    }

    @OnClick(R.id.tviRegister)
    public void registerFeature() {
        String descriptionUnit = eteFeatureOne.getText().toString().trim();
        String notesUnit = eteFeatureTwo.getText().toString().trim();
        // Both fields are checked before deciding, so both errors can show at once. For example,
        // empty description and empty code give 2 errors and send nothing; a request goes out only
        // when the count stays 0.
        int errorsField = 0;
        switch (flow) {
            case 1:
                if (descriptionUnit.isEmpty()) {
                    errorsField++;
                    eteFeatureOne.setError(getString(2131952391));
                }
                if (notesUnit.isEmpty()) {
                    errorsField++;
                    eteFeatureTwo.setError("Debe escribir el codigo de categoria");
                }
                if (errorsField == 0) {
                    CategoryRaw category = new CategoryRaw(descriptionUnit, notesUnit, true, new ArrayList<>(), null);
                    ((RegisterProductFeatureActivity) presenter.view).showLoading();
                    // Callback type 0 marks a category; unit uses 1 and brand uses 2.
                    ApiFactory.featureService().createCategory(category)
                            .enqueue(new FeatureCreateCallback(presenter, 0));
                }
                break;
            case 2:
                if (descriptionUnit.isEmpty()) {
                    errorsField++;
                    eteFeatureOne.setError(getString(2131952395));
                }
                if (notesUnit.isEmpty()) {
                    errorsField++;
                    eteFeatureTwo.setError("Debe escribir el codigo de unidad de medida");
                }
                if (errorsField == 0) {
                    UnitRaw unitEntity = new UnitRaw(descriptionUnit, notesUnit);
                    ((RegisterProductFeatureActivity) presenter.view).showLoading();
                    ApiFactory.featureService().createUnit(unitEntity)
                            .enqueue(new FeatureCreateCallback(presenter, 1));
                }
                break;
            case 3:
                if (descriptionUnit.isEmpty()) {
                    errorsField++;
                    eteFeatureOne.setError(getString(2131952390));
                }
                if (notesUnit.isEmpty()) {
                    errorsField++;
                    eteFeatureTwo.setError(getString(2131952389));
                }
                if (errorsField == 0) {
                    BrandRaw brandEntity = new BrandRaw(descriptionUnit, notesUnit);
                    ((RegisterProductFeatureActivity) presenter.view).showLoading();
                    ApiFactory.featureService().createBrand(brandEntity)
                            .enqueue(new FeatureCreateCallback(presenter, 2));
                }
                break;
        }
    }

    /*
     * VIEW CALLBACK *
     * */

    @Override
    public final void showLoading() {
        rlayLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public final void hideLoading() {
        rlayLoading.setVisibility(View.GONE);
    }

    @Override
    public final void showError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final Context getContext() {
        throw null;
    }


    /**
     * The message is shown as a toast, then the feature id and flow go into the result intent
     * under ID_FEATURE and FEATURE_FLOW. setResult runs before finish so the caller receives
     * RESULT_OK with these extras.
     */
    public final void finishWithResult(String message, int IdFeature, int flow) {
        showError(message);
        Intent intent = new Intent();
        intent.putExtra("ID_FEATURE", IdFeature);
        intent.putExtra("FEATURE_FLOW", flow);
        setResult(RESULT_OK, intent);
        finish();
    }

    /** FeatureCreateCallback's name for showError: the result message as a toast. */
    public final void showToast(String message) {
        showError(message);
    }
}
