/*
 * Shows a customer form that either picks a customer for a sale or, in the "COT" flow, saves a
 * sales document for that customer. onCreate reads the intent extras (taxes, payment, document
 * types, flow type, expiry date, commentary), builds a SalesDocumentPresenter that points back to
 * this activity, and fills the two spinners. A customer reaches the form through a 312 result in
 * onActivityResult, through a SaleResultTask posted 500 ms after start when CUSTOMER_ID is
 * present, or through loadCustomerData. handleCustomerSelected then returns the customer to the
 * caller ("VENTA") or asks the presenter to save the document. openSuccessScreen advances and
 * stores the series number before it opens SuccessTransactionActivity.
 */
package com.dorsaren.makipos.app.ui.activity;

import android.widget.Toast;
import app.flow.CartCustomerStore;
import app.repository.CartType;
import app.callback.SalesDocumentPresenter;
import app.listeners.CreateCustomerClickListener;
import app.sales.sync.SaleResultTask;
import app.storage.PrefsStore;
import base.BaseActivity;
import view.BaseView;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorsaren.makipos.R;
import com.dorsaren.makipos.data.entity.CustomerEntity;
import com.dorsaren.makipos.data.entity.SeriesDocument;
import com.dorsaren.makipos.data.entity.TypePersonEntity;
import com.dorsaren.makipos.data.entity.UserSession;
import com.dorsaren.makipos.data.model.Payment;
import com.dorsaren.makipos.data.rest.entity.raw.SalesDocumentRaw;
import com.dorsaren.makipos.data.rest.entity.response.ClientRucResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Fields are public because the presenter and the listener objects built in onCreate receive this
 * activity and read or write its state.
 */
@SuppressLint("NonConstantResourceId")
public class CreateNewCustomerActivity extends BaseActivity implements BaseView {

    public static final int DEFAULT_FLAG = 0;

    @BindView(R.id.spnTypePerson)
    Spinner spnTypePerson;
    @BindView(R.id.spnTypeDocument)
    Spinner spnTypeDocument;
    @BindView(R.id.eteName)
    EditText eteName;
    @BindView(R.id.eteLastName)
    EditText eteLastName;
    @BindView(R.id.eteNumDocument)
    EditText eteNumDocument;
    @BindView(R.id.eteEmail)
    EditText eteEmail;
    @BindView(R.id.eteCel)
    EditText eteCel;
    @BindView(R.id.eteAddress)
    EditText eteAddress;
    @BindView(R.id.rViewLoading)
    View rViewLoading;
    @BindView(R.id.btnRegister)
    Button btnRegister;
    @BindView(R.id.btnCancel)
    Button btnCancel;
    @BindView(R.id.textTitle)
    TextView textTitle;
    @BindView(R.id.viewAddClient)
    ImageView mViewAddClient;
    @BindView(R.id.snackBarView)
    View snackBarView;

    public String commentary;
    /**
     * Either "COT" or the "VENTA" default read in onCreate; several methods branch on it, and in
     * most of them a null value would throw.
     */
    public String flowType;
    /**
     * Loaded from PrefsStore only in the "COT" flow, and written back in openSuccessScreen after
     * the series number changes.
     */
    public List<SeriesDocument> seriesDocuments;
    /**
     * Points into seriesDocuments, so incrementing its number changes the list entry that is
     * stored again; null when no entry has code "COT".
     */
    public SeriesDocument seriesDocument;
    public SalesDocumentPresenter presenter;
    public String typePersonId;
    public TypePersonEntity typePerson;
    public Payment payment;
    /**
     * Raw map whose keys are the document type names shown in spnTypeDocument, in the map's
     * iteration order.
     */
    public Map typeDocuments = new HashMap<>();
    public int personType = 1;
    /**
     * -1 when absent; 2 selects the single business-name field; forced to 1 in the "COT" flow
     * after the hints are set.
     */
    public int typeSale = -1;
    /**
     * Mirrors the document spinner's adapter, so a position in this list is also a spinner
     * position.
     */
    public final ArrayList<String> documentTypeNames = new ArrayList<>();
    public boolean customerFilled = false;
    /**
     * Maps a document type code to a spinner position; fillCustomer leaves the spinner as it is
     * when the code is absent.
     */
    public final HashMap<String, Integer> documentIndexByCode = new HashMap<>();
    public final DocumentTextWatcher documentWatcher = new DocumentTextWatcher(this);
    /**
     * loadCustomerData keeps only customers with id > 0 here, while fillCustomer stores any value,
     * null included.
     */
    public CustomerEntity customer;
    public String expirationDate;
    public CustomerEntity resultCustomer;
    public String extraText;
    public Map taxesMap;
    public UserSession userSession;
    public String countryCode;
    public TypePersonEntity currentTypePerson;
    public HashMap<String, TypePersonEntity> typePersonsByName;
    public final HashMap<String, Integer> typePersonIndexByCode = new HashMap<>();
    /** Document number of the last lookup; the watcher skips text equal to it. */
    public String lastDocument;
    /** Set to swallow the next text change of the document field. */
    public boolean skipTextChange;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent pData) {
        super.onActivityResult(requestCode, resultCode, pData);

        // Only a successful 312 result that carries extras is handled; the customer under
        // "CUSTOMER" goes through fillCustomer.
        if (requestCode == 312 && resultCode == RESULT_OK && pData.getExtras() != null) {

            CustomerEntity customer = (CustomerEntity) pData.getExtras().getSerializable("CUSTOMER");

            fillCustomer(customer);

        }
    }

    @OnClick(R.id.viewBack)
    public void handleBack() {
        onBackPressed();
    }

    /**
     * With a null document the activity just finishes with RESULT_OK; otherwise it builds a
     * Payment from the document totals, with the whole amount as cash and type document 4 in the
     * "COT" flow.
     */
    public final void openSuccessScreen(final SalesDocumentRaw pSalesDocument, int idSale) {
        if (pSalesDocument != null) {
            pSalesDocument.setExpiratedAt(expirationDate);
            showError(getString(2131952277).toUpperCase());
            payment = new Payment();

            if (flowType.equals("COT")) {
                payment.setTypeDocument(4);
            }

            payment.setSubtotal(pSalesDocument.getSubtotal());
            payment.setTotal(pSalesDocument.getAmount());
            payment.setDiscount(pSalesDocument.getDiscount());
            payment.setEfectivo(pSalesDocument.getAmount());

            // Advances the series number, e.g. "12" becomes "13"; a non-numeric value throws, is
            // printed, and the number stays unchanged.
            try {
                int number = Integer.parseInt(seriesDocument.getNumber());
                number++;
                seriesDocument.setNumber(String.valueOf(number));
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Stores the whole list, which holds the changed seriesDocument entry.
            PrefsStore.setSeriesDocuments(seriesDocuments);

            Bundle bundle = new Bundle();
            bundle.putSerializable("customer", customer);
            bundle.putSerializable("payment", payment);
            bundle.putSerializable("sale", pSalesDocument);
            bundle.putInt("SALE_ID", idSale);
            bundle.putString("flow_type", flowType);

            int initFragment = getIntent().getIntExtra("init_fragment", -1);

            if (initFragment > 0) {
                bundle.putInt("init_fragment", initFragment);
            }

            bundle.putSerializable("series", seriesDocument);

            // When the intent has extras this put replaces the one above, and getInt gives 0 if
            // the key is absent.
            if (getIntent().getExtras() != null) {
                bundle.putInt("init_fragment", getIntent().getExtras().getInt("init_fragment"));
            }

            // Drops the quotation cart's selected customer before the success screen opens.
            CartCustomerStore.clearSelectedCustomer(CartType.QUOTATION);

            openActivity(SuccessTransactionActivity.class, bundle, false);

        } else {
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Fills the form from a customer. Person types 2 and 7 take the RUC and business name; other
     * types take first and last name. The button label follows whether the customer is new (null
     * or id <= 0).
     */
    public final void loadCustomerData(CustomerEntity customer) {
        if (customer != null) {
            if (customer.getId() > 0) {
                this.customer = customer;
            }

            if (customer.getFlagTypePerson() == 2 || customer.getFlagTypePerson() == 7) {
                eteNumDocument.setText(customer.getRuc() != null ? customer.getRuc() : "");
                eteName.setText(customer.getRzSocial() != null ? customer.getRzSocial() : "");
            } else {
                eteName.setText(customer.getName() != null ? customer.getName() : "");
                eteLastName.setText(customer.getLastName() != null ? customer.getLastName() : "");
            }

            eteAddress.setText(customer.getAddress() != null ? customer.getAddress() : "");
            eteCel.setText(customer.getPhone() != null ? customer.getPhone() : "");
            eteEmail.setText(customer.getEmail() != null ? customer.getEmail() : "");

            // Moves the cursor to the end of the document number.
            eteNumDocument.setSelection(eteNumDocument.getText().length());
        }

        updateSubmitButton(customer == null || customer.getId() <= 0);
    }

    /**
     * Changes the label only in the "COT" flow; in other flows the button keeps its text.
     */
    public final void updateSubmitButton(boolean isNew) {
        if (flowType.equals("COT")) {
            if (isNew) {
                btnRegister.setText(getString(2131952279));
            } else {
                btnRegister.setText(getString(2131951865));
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558434);

        ButterKnife.bind(this);

        userSession = PrefsStore.getUserSession();
        // The country code selects the "ECU" branches here and in fillCustomer.
        countryCode = userSession.getCountry().getCountryCode();

        Bundle dataBundle = getIntent().getExtras();
        if (dataBundle != null) {
            taxesMap = (Map) dataBundle.getSerializable("map_taxes");
            if (taxesMap == null) {
                taxesMap = new HashMap();
            }

            payment = (Payment) dataBundle.getSerializable("payment");

            if (countryCode.equals("ECU")) {
                ClientRucResponse clientRucResponse = ((ClientRucResponse) dataBundle.getSerializable("new_ruc"));
            }

            typePersonId = dataBundle.getString("type_person_id");
            typePerson = (TypePersonEntity) dataBundle.getSerializable("type_person");
            typeDocuments = (Map) dataBundle.getSerializable("type-documents");
            typeSale = dataBundle.getInt("type-sale");
            // With no "flow_type" extra the flow is "VENTA".
            flowType = dataBundle.getString("flow_type", "VENTA");
            expirationDate = dataBundle.getString("date_venc");
            commentary = dataBundle.getString("COMMENTARY");
        }

        presenter = new SalesDocumentPresenter(this);
        presenter.activity = this;
        // Taxes reach the presenter only when the map has entries, so it keeps its own taxesByCode
        // otherwise.
        if (!taxesMap.isEmpty()) {
            presenter.taxesByCode = taxesMap;
        }

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            long customerId = bundle.getLong("CUSTOMER_ID", -1);
            int quotationId = bundle.getInt("QUOTATION_ID", -1);
            // A quotation id > 0 makes the presenter work on that existing document.
            if (quotationId > 0) {
                presenter.editingDocumentId = quotationId;
            }
            if (customerId > 0) {

                // Posts the customer load 500 ms later on the looper of the thread running
                // onCreate.
                new Handler().postDelayed(new SaleResultTask(this, 1, customerId), 500);
            }
        }

        // Sale type 2 uses one name field with a business-name hint; any other value shows both
        // name fields.
        if (typeSale == 2) {
            eteLastName.setVisibility(View.GONE);
            eteName.setHint("Nombre Comercial");
        } else {
            eteName.setHint(getString(2131952090));
            eteLastName.setHint(getString(2131952089));
            eteLastName.setVisibility(View.VISIBLE);
        }

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(this, 2131558821);
        dataAdapter.addAll(getResources().getStringArray(2130903084));
        spnTypePerson.setAdapter(dataAdapter);

        ArrayAdapter<String> adapterType = new ArrayAdapter<>(getApplication(), 2131558821);
        spnTypeDocument.setAdapter(adapterType);

        // Each key goes into documentTypeNames and the adapter in the same order, so the
        // pre-selection below can use list positions as spinner positions.
        if (typeDocuments != null) {
            Set entrySet = typeDocuments.entrySet();
            for (Object o : entrySet) {
                Map.Entry entry = (Map.Entry) o;
                documentTypeNames.add((String) entry.getKey());
                adapterType.add((String) entry.getKey());
            }
            adapterType.notifyDataSetChanged();
        }

        // The person-type spinner reacts to selections only in the "COT" flow.
        if (flowType != null && flowType.equals("COT")) {
            spnTypePerson.setOnItemSelectedListener(new SpinnerItemSelectedListener(this, 1));
        }
        // The document spinner listener gets the person adapter so it can work on both spinners.
        spnTypeDocument.setOnItemSelectedListener(new TypePersonSelectedListener(this, dataAdapter));

        if (flowType != null && flowType.equals("COT")) {
            mViewAddClient.setVisibility(View.VISIBLE);
            ((View) mViewAddClient.getParent()).findViewById(R.id.viewAddClientLabel).setVisibility(View.VISIBLE);

            seriesDocuments = PrefsStore.getSeriesDocuments();
            if (!seriesDocuments.isEmpty()) {
                // The last entry with code "COT" wins; with none, seriesDocument stays null and
                // handleCustomerSelected shows "No existe serie".
                for (SeriesDocument sd : seriesDocuments) {
                    if (Objects.equals(sd.getCode(), "COT")) {
                        seriesDocument = sd;
                    }
                }
            }

            // Set after the name hints above were chosen, so those hints still follow the extra
            // value.
            typeSale = 1;
            // The document watcher is attached only in the "COT" flow.
            eteNumDocument.addTextChangedListener(documentWatcher);
        }

        btnCancel.setOnClickListener(new CreateCustomerClickListener(this, 0));
        btnRegister.setOnClickListener(new DispatchingClickListener(this, 1));
        mViewAddClient.setOnClickListener(new CreateCustomerClickListener(this, 1));

        // Pre-fills a document number passed in and selects the spinner item whose name equals the
        // type's name; with no match the selection is left alone.
        if (typePersonId != null && typePerson != null) {
            eteNumDocument.setText(typePersonId);

            if (eteNumDocument.isFocused()) {
                eteNumDocument.setSelection(eteNumDocument.getText().length());
            }

            int position = 0;
            for (String typeName : documentTypeNames) {
                if (typeName.equals(typePerson.getName())) {
                    spnTypeDocument.setSelection(position, true);
                    break;
                }
                position++;
            }
        }


    }

    /**
     * The document number field and both spinners are left alone.
     */
    public final void setFieldsEnabled(boolean isEnabled) {
        eteName.setEnabled(isEnabled);
        eteLastName.setEnabled(isEnabled);
        eteCel.setEnabled(isEnabled);
        eteEmail.setEnabled(isEnabled);
        eteAddress.setEnabled(isEnabled);
        btnRegister.setEnabled(isEnabled);
        btnCancel.setEnabled(isEnabled);
    }

    @Override
    public final void showLoading() {
        // Re-enables the inputs and hides the loading overlay; hideLoading does the reverse.
        setFieldsEnabled(true);
        rViewLoading.setVisibility(View.GONE);
    }

    public final void showErrorDialog(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Error");
        builder.setMessage(message);
        builder.setPositiveButton("Aceptar", null);
        builder.show();
    }

    @Override
    public final void showError(String pMessage) {
        Toast.makeText(this, pMessage, Toast.LENGTH_SHORT).show();
    }

    /**
     * Clears name and contact fields but keeps the document number, then marks the button for a
     * new customer.
     */
    public final void resetForm() {
        showLoading();
        eteName.setText("");
        eteLastName.setText("");
        eteAddress.setText("");
        eteEmail.setText("");
        eteCel.setText("");

        updateSubmitButton(true);
    }

    /**
     * Inputs that are not a CustomerEntity are ignored. "VENTA" returns the customer under
     * "customer" and closes; any other flow saves a sales document with the "COT" series, expiry
     * date and commentary.
     */
    public final void handleCustomerSelected(Object object) {
        if (object instanceof CustomerEntity) {
            resultCustomer = (CustomerEntity) object;

            if (flowType.equals("VENTA")) {
                Intent returnIntent = new Intent();
                returnIntent.putExtra("customer", resultCustomer);
                setResult(RESULT_OK, returnIntent);
                onBackPressed();
                showError(getString(2131951748));
            } else {
                if (seriesDocument != null) {
                    presenter.saveSalesDocument(resultCustomer, this.seriesDocument, expirationDate, commentary);
                } else {
                    showError("No existe serie");
                }
            }

        }
    }

    /**
     * Shows a customer in the form; a null customer clears the stored one and marks the button as
     * new. In "ECU" the person spinner also moves: index 1 for types 2 and 7, index 0 for others.
     */
    public final void fillCustomer(CustomerEntity customer) {
        this.customer = customer;

        if (customer != null) {

            if (countryCode.equals("ECU")) {
                if (this.customer.getFlagTypePerson() == 2 || this.customer.getFlagTypePerson() == 7) {
                    spnTypePerson.setSelection(1, true);
                    eteName.setText(this.customer.getRzSocial() != null ? this.customer.getRzSocial() : "");
                } else {
                    spnTypePerson.setSelection(0, true);
                    eteName.setText(this.customer.getName() != null ? this.customer.getName() : "");
                    eteLastName.setText(this.customer.getLastName() != null ? this.customer.getLastName() : "");
                }
            } else {
                if (this.customer.getFlagTypePerson() == 2 || this.customer.getFlagTypePerson() == 7) {
                    eteName.setText(this.customer.getRzSocial() != null ? this.customer.getRzSocial() : "");
                } else {
                    eteName.setText(this.customer.getName() != null ? this.customer.getName() : "");
                    eteLastName.setText(this.customer.getLastName() != null ? this.customer.getLastName() : "");
                }
            }

            TypePersonEntity typeDoc = null;

            // Finds the session type whose id equals the customer's person flag; with several
            // matches the last one wins.
            for (TypePersonEntity o : userSession.getTypePersons()) {
                if (o.getId() == this.customer.getFlagTypePerson()) {
                    typeDoc = o;
                }
            }

            if (typeDoc != null) {

                // Types 2 and 7 use the business name hint and hide the last name.
                if (typeDoc.getId() == 7 || typeDoc.getId() == 2) {
                    String hintText = countryCode.equals("ECU") ? "Nombre Comercial" : getString(2131952091);
                    eteName.setHint(hintText);
                    eteLastName.setVisibility(View.GONE);
                } else {
                    eteName.setHint(getString(2131952090));
                    eteLastName.setHint(getString(2131952089));
                    eteLastName.setVisibility(View.VISIBLE);
                }

                // The matched type is kept as the field's tag and used as its hint; the length
                // filter replaces any earlier filters.
                eteNumDocument.setTag(typeDoc);
                eteNumDocument.setHint(typeDoc.getName());
                if (typeDoc.getConfiguration() != null && typeDoc.getConfiguration().getValidations() != null) {
                    eteNumDocument.setFilters(new InputFilter[]{new InputFilter.LengthFilter(typeDoc.getConfiguration().getValidations().getMaxLength())});
                }

                Integer index = documentIndexByCode.get(typeDoc.getCode());

                if (index != null) {
                    spnTypeDocument.setSelection(index, true);
                }
            }

            // Set before the number is written, so the flag is already true when that text change
            // reaches the document watcher.
            customerFilled = true;

            // DNI wins over RUC; with neither, the field keeps its current text.
            if (this.customer.getDni() != null) {
                eteNumDocument.setText(this.customer.getDni());
            } else if (this.customer.getRuc() != null) {
                eteNumDocument.setText(this.customer.getRuc());
            }

            if (eteNumDocument.isFocused()) {
                eteNumDocument.setSelection(eteNumDocument.getText().length());
            }

            eteAddress.setText(this.customer.getAddress() != null ? this.customer.getAddress() : "");
            eteEmail.setText(this.customer.getEmail() != null ? this.customer.getEmail() : "");
            eteCel.setText(this.customer.getPhone() != null ? this.customer.getPhone() : "");

            updateSubmitButton(false);

        } else {

            updateSubmitButton(true);
        }
    }

    @Override
    public final void hideLoading() {
        setFieldsEnabled(false);
        rViewLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clears the presenter's link back to this activity.
        if (presenter != null) {
            presenter.activity = null;
        }
    }

    /**
     * The customer was not found and no document lookup runs (no session, or the company turned
     * document consulting off): the form is left to be filled in by hand.
     */
    public final void onDocConsultingDisabled() {
        resetForm();
    }
}
