/*
 * Lets the user tick document types, sale states and payment states, and returns the ticked ids as
 * three integer lists. Ids preselected by the caller arrive as extras under the same keys the
 * result uses. Document types come from PrefsStore's series documents. States and payment states
 * are requested from the sales API only when no "flow_customer_detail" extra is given, and
 * otherwise their sections are hidden. renderStates and renderPaymentStates build checkboxes from
 * API responses, and all three id-to-checkbox maps are read back by handleFilter.
 */
package com.dorsaren.makipos.app.ui.activity;

import android.widget.Toast;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.api.ApiFactory;

import base.BaseActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorsaren.makipos.R;
import com.dorsaren.makipos.data.entity.PaymentState;
import com.dorsaren.makipos.data.entity.SeriesDocument;
import com.dorsaren.makipos.data.entity.StateSales;
import com.dorsaren.makipos.data.rest.entity.response.PaymentStateResponse;
import com.dorsaren.makipos.data.rest.entity.response.StateSalesResponse;

import view.BaseView;

import app.storage.PrefsStore;

import app.callback.ApiResponseCallback;
import app.callback.FilterSalesCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FilterSalesActivity extends BaseActivity implements BaseView {

  @BindView(R.id.containerTypesDocument)
  LinearLayout containerTypeDocument;
  @BindView(R.id.rlayLoading)
  View rlayLoading;
  @BindView(R.id.tviHeaderStateSales)
  TextView textHeaderStateSales;
  @BindView(R.id.containerStates)
  LinearLayout containerStates;
  @BindView(R.id.tviHeaderPaymentState)
  TextView textHeaderPaymentState;
  @BindView(R.id.containerPaymentState)
  LinearLayout containerPaymentState;

  /**
   * Map each id to its checkbox. A later checkbox with an id already present replaces the earlier
   * one, so only the later one is preselected or read back.
   */
  public final HashMap<Integer, CheckBox> documentCheckBoxes = new HashMap<>();
  public final HashMap<Integer, CheckBox> stateCheckBoxes = new HashMap<>();
  public final HashMap<Integer, CheckBox> paymentStateCheckBoxes = new HashMap<>();
  /**
   * Its target is set to this in onCreate before either request is enqueued.
   */
  public final ApiResponseCallback presenter = new ApiResponseCallback(8);
  /**
   * These can become null when the extras lack a key, because getIntegerArrayList returns null for
   * missing keys. handleFilter handles that case.
   */
  public ArrayList<Integer> selectedTypeDocuments = new ArrayList<>();
  public ArrayList<Integer> selectedStates = new ArrayList<>();
  public ArrayList<Integer> selectedPaymentStates = new ArrayList<>();
  public static final int DEFAULT_FLAG = 0;
  /**
   * -1 unless "flow_customer_detail" is passed; only -1 loads and shows the state sections.
   */
  public int flowType = -1;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_sales_filter);
    ButterKnife.bind(this);
    if (getIntent().getExtras() != null) {
      flowType = getIntent().getExtras().getInt("flow_customer_detail", -1);
      selectedTypeDocuments = getIntent().getExtras().getIntegerArrayList("type_documents");
      selectedStates = getIntent().getExtras().getIntegerArrayList("states");
      selectedPaymentStates = getIntent().getExtras().getIntegerArrayList("payment_state");
    }
    // Both the state and payment-state requests are enqueued with FilterSalesCallback, tagged 0
    // and 1. The second displayLoading goes through presenter.target, which was just set to this.
    if (flowType == -1) {
      presenter.target = this;
      displayLoading();
      ApiFactory.getSalesDateApi().getStateSales().enqueue(new FilterSalesCallback(presenter, 0));
      FilterSalesActivity activity = (FilterSalesActivity) presenter.target;
      if (activity != null) {
        activity.displayLoading();
      }
      ApiFactory.getSalesDateApi().getPaymentStateSummary().enqueue(new FilterSalesCallback(presenter, 1));
    } else {
      textHeaderPaymentState.setVisibility(View.GONE);
      textHeaderStateSales.setVisibility(View.GONE);
      containerStates.setVisibility(View.GONE);
      containerPaymentState.setVisibility(View.GONE);
    }
    // One checkbox per series document, tagged with the document and keyed by its type-documents
    // id.
    List<SeriesDocument> seriesDocument = PrefsStore.getSeriesDocuments();
    if (!seriesDocument.isEmpty()) {
      for (SeriesDocument aux : seriesDocument) {
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (inflater != null) {
          View view = inflater.inflate(R.layout.item_check_box_document, containerTypeDocument, false);
          CheckBox cbxDocument = view.findViewById(R.id.cbxDocument);
          cbxDocument.setText(aux.getName());
          containerTypeDocument.addView(view, new LinearLayout.LayoutParams(
              LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
          cbxDocument.setTag(aux);
          documentCheckBoxes.put(aux.getSalTypeDocumentsId(), cbxDocument);
        }
      }
      // Each preselected id must match a checkbox in the map; map.get returns null for an unknown
      // id, and setChecked then fails.
      if (selectedTypeDocuments != null && !selectedTypeDocuments.isEmpty()) {
        for (int salTypeDocumentId : selectedTypeDocuments) {
          CheckBox cbxDocument = documentCheckBoxes.get(salTypeDocumentId);
          cbxDocument.setChecked(true);
        }
      }
    }
  }

  /**
   * A null or empty response hides the header. Otherwise it adds one checkbox per state, keyed by
   * state id, then ticks the preselected ids, each of which must exist.
   */
  public final void renderStates(StateSalesResponse states) {
    if (states != null && !states.isEmpty()) {
      textHeaderStateSales.setVisibility(View.VISIBLE);
      for (StateSales aux : states) {
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (inflater != null) {
          View view = inflater.inflate(R.layout.item_check_box_document, containerStates, false);
          CheckBox cbxDocument = view.findViewById(R.id.cbxDocument);
          cbxDocument.setText(aux.getName());
          containerStates.addView(view, new LinearLayout.LayoutParams(
              LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
          cbxDocument.setTag(aux);
          stateCheckBoxes.put(aux.getId(), cbxDocument);
        }
      }
      if (selectedStates != null && !selectedStates.isEmpty()) {
        for (int salTypeDocumentId : selectedStates) {
          CheckBox cbxDocument = stateCheckBoxes.get(salTypeDocumentId);
          cbxDocument.setChecked(true);
        }
      }
    } else {
      textHeaderStateSales.setVisibility(View.GONE);
    }
  }

  /**
   * Same steps as renderStates for payment states. It inflates with no parent, so the LayoutParams
   * passed to addView alone set the row's width and height.
   */
  public final void renderPaymentStates(PaymentStateResponse paymentStates) {
    if (paymentStates != null && !paymentStates.isEmpty()) {
      textHeaderPaymentState.setVisibility(View.VISIBLE);
      for (PaymentState aux : paymentStates) {
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (inflater != null) {
          View view = inflater.inflate(R.layout.item_check_box_document, null, false);
          CheckBox cbxDocument = view.findViewById(R.id.cbxDocument);
          cbxDocument.setText(aux.getName());
          containerPaymentState.addView(view, new LinearLayout.LayoutParams(
              LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
          cbxDocument.setTag(aux);
          paymentStateCheckBoxes.put(aux.getId(), cbxDocument);
        }
      }
      if (selectedPaymentStates != null && !selectedPaymentStates.isEmpty()) {
        for (int statePaymentId : selectedPaymentStates) {
          CheckBox cbxDocument = paymentStateCheckBoxes.get(statePaymentId);
          cbxDocument.setChecked(true);
        }
      }
    } else {
      textHeaderPaymentState.setVisibility(View.GONE);
    }
  }

  @OnClick(R.id.tviFilter)
  public void handleFilter() {
    if (selectedStates != null) {
      selectedStates.clear();
    } else {
      selectedStates = new ArrayList<>();
    }
    if (selectedTypeDocuments != null) {
      selectedTypeDocuments.clear();
    } else {
      selectedTypeDocuments = new ArrayList<>();
    }
    if (selectedPaymentStates != null) {
      selectedPaymentStates.clear();
    } else {
      selectedPaymentStates = new ArrayList<>();
    }
    for (Map.Entry<Integer, CheckBox> entry : documentCheckBoxes.entrySet()) {
      if (entry.getValue().isChecked()) {
        selectedTypeDocuments.add(entry.getKey());
      }
    }
    for (Map.Entry<Integer, CheckBox> entry : stateCheckBoxes.entrySet()) {
      if (entry.getValue().isChecked()) {
        selectedStates.add(entry.getKey());
      }
    }
    for (Map.Entry<Integer, CheckBox> entry : paymentStateCheckBoxes.entrySet()) {
      if (entry.getValue().isChecked()) {
        selectedPaymentStates.add(entry.getKey());
      }
    }
    Intent intent = new Intent();
    Bundle bundle = new Bundle();
    bundle.putIntegerArrayList("type_documents", selectedTypeDocuments);
    bundle.putIntegerArrayList("states", selectedStates);
    bundle.putIntegerArrayList("payment_state", selectedPaymentStates);
    intent.putExtras(bundle);
    setResult(Activity.RESULT_OK, intent);
    onBackPressed();
  }

  @OnClick(R.id.iviBackSales)
  public void handleBackActivity() {
    onBackPressed();
  }

  /**
   * Hides the loading overlay; displayLoading shows it.
   */
  @Override
  public final void hideLoading() {
    rlayLoading.setVisibility(View.GONE);
  }

  @Override
  public final void displayLoading() {
    rlayLoading.setVisibility(View.VISIBLE);
  }

  /**
   * Shows the message as a short toast.
   */
  @Override
  public final void showError(String message) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
  }

  /**
   * Hides the payment-state header and reports the empty list as a toast.
   */
  public final void showEmptyPaymentState() {
    textHeaderPaymentState.setVisibility(View.GONE);
    showError(getString(R.string.msg_empty_payment_state));
  }

  /**
   * Same as showEmptyPaymentState, for sale states.
   */
  public final void showEmptyStates() {
    textHeaderStateSales.setVisibility(View.GONE);
    showError(getString(R.string.msg_empty_state));
  }
}
