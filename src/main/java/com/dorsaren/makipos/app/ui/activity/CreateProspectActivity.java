/*
 * Shows a prospect form that either registers a new customer or, when the launching intent carries
 * a CustomerEntity under "update_prospect", edits that customer. onCreate binds the views and
 * fills the text fields, spinners and demo checkbox from the customer being edited. It then
 * attaches listeners, each built with this activity, so they can reach its public fields such as
 * personType and additionalInfo. A TreasuryPresenter is created with this activity as its view.
 * Save results come back through the CustomerView callbacks, which show toasts, toggle the loading
 * overlay and clear the form after success.
 */
package com.dorsaren.makipos.app.ui.activity;

import android.widget.Toast;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorsaren.makipos.data.entity.CustomerEntity;
import com.dorsaren.makipos.data.rest.entity.raw.CustomerRaw;
import com.dorsaren.makipos.data.rest.entity.response.ClientDniResponse;
import com.dorsaren.makipos.data.rest.entity.response.ClientRucResponse;
import com.dorsaren.makipos.data.storage.PreferencesHelper;

import presenter.TreasuryPresenter;
import app.listeners.CreateProspectPlanListener;
import app.listeners.CreateProspectClickListener;
import app.listeners.ProspectAreaSelectListener;
import app.listeners.ProspectAdvanceSelectListener;
import base.BaseActivity;
import view.CustomerView;

/**
 * Implements CustomerView so the presenter created in onCreate can report saved customers,
 * messages, errors and loading state back to this screen.
 */
public class CreateProspectActivity extends BaseActivity implements CustomerView {
    /**
     * Each bound field stays null until ButterKnife.bind runs in onCreate, and every id here must
     * match the one used for the same field in the binding class.
     */
    @BindView(2131361953)
    Button btnClear;
    @BindView(2131361975)
    Button btnRegister;
    @BindView(2131362071)
    CheckBox checkBoxDemo;
    @BindView(2131362329)
    EditText eteAddress;
    @BindView(2131362336)
    EditText eteContacto;
    @BindView(2131362337)
    EditText eteDNI;
    @BindView(2131362339)
    EditText eteDistrito;
    @BindView(2131362340)
    EditText eteEmail;
    @BindView(2131362344)
    EditText eteGaleria;
    @BindView(2131362345)
    EditText eteHorario;
    @BindView(2131362349)
    EditText eteInventario;
    @BindView(2131362351)
    EditText eteItemsAprox;
    @BindView(2131362352)
    EditText eteLastName;
    @BindView(2131362353)
    EditText eteLocales;
    @BindView(2131362356)
    EditText eteName;
    @BindView(2131362359)
    EditText eteObservaciones;
    @BindView(2131362362)
    EditText etePhone;
    @BindView(2131362365)
    EditText etePropuesta;
    @BindView(2131362369)
    EditText eteRUC;
    @BindView(2131362372)
    EditText eteRzSocial;
    @BindView(2131362378)
    EditText eteTFijo;
    @BindView(2131362379)
    EditText eteTienda;
    @BindView(2131362733)
    View llaBack;
    @BindView(2131362757)
    View llaProspect;
    @BindView(2131363240)
    RadioButton rdDni;
    @BindView(2131363241)
    RadioButton rdRuc;
    @BindView(2131363365)
    View rlayLoading;
    @BindView(2131363494)
    Spinner spinnerAdvance;
    @BindView(2131363499)
    Spinner spinnerPlan;
    @BindView(2131363501)
    Spinner spinnerRubro;
    @BindView(2131364186)
    View viewTypePerson;
    /**
     * Holds the extra prospect details. It is a fresh empty object for a new prospect, and in edit
     * mode it is replaced by the edited customer's own object, which may be null.
     */
    public CustomerRaw.AdditionalInformation additionalInfo;
    public CustomerEntity customerToUpdate;
    public TreasuryPresenter presenter;
    /**
     * ZERO + 1, which is 1, serves both as person type 1 and as the Toast duration passed in
     * showError.
     */
    public static final int ZERO = 0;
    /**
     * Starts at 1, and onCreate sets it to 2 only when the customer being edited has a person type
     * other than 1.
     */
    public int personType = ZERO + 1;
    public String dniText = "";
    public String rucText = "";
    public String nameText = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PreferencesHelper.getUserData(CreateProspectActivity.this);
        setContentView(2131558440);
        // Binding must follow setContentView, because the views are looked up in the layout just
        // set.
        ButterKnife.bind(this);
        this.additionalInfo = new CustomerRaw.AdditionalInformation();
        // With no extras, or no customer under the key, the screen stays in create mode with the
        // default button text and the person type chooser visible.
        if ((getIntent().getExtras() != null)) {
            this.customerToUpdate = ((CustomerEntity) getIntent().getExtras().getSerializable("update_prospect"));
            if ((this.customerToUpdate != null)) {
                this.additionalInfo = this.customerToUpdate.getAdditionalInformation();
                // Edit mode swaps the register button's label and hides the person type chooser,
                // so the type of an existing customer cannot be changed here.
                this.btnRegister.setText(getResources().getString(2131951651));
                this.viewTypePerson.setVisibility(View.GONE);
                // Type 1 hides the address, business name and RUC fields. Any other flag, for
                // example 2, sets personType to 2 and shows those three fields.
                if ((this.customerToUpdate.getFlagTypePerson() == ZERO + 1)) {
                    this.eteAddress.setVisibility(View.GONE);
                    this.eteRzSocial.setVisibility(View.GONE);
                    this.eteRUC.setVisibility(View.GONE);
                } else {
                    this.personType = 2;
                    this.eteAddress.setVisibility(View.VISIBLE);
                    this.eteRzSocial.setVisibility(View.VISIBLE);
                    this.eteRUC.setVisibility(View.VISIBLE);
                }
                CustomerEntity customer = this.customerToUpdate;
                // For type 1, the name fields hold the name and last name. For any other type, the
                // business name and address fields show them.
                if ((customer.getFlagTypePerson() == ZERO + 1)) {
                    this.eteName.setText(customer.getName());
                    this.eteLastName.setText(customer.getLastName());
                } else {
                    this.eteRzSocial.setText(customer.getRzSocial());
                    this.eteAddress.setText(customer.getAddress());
                }
                // These four fields are filled for every type, so a type 1 customer's RUC is still
                // loaded into its hidden field.
                this.eteDNI.setText(customer.getDni());
                this.etePhone.setText(customer.getPhone());
                this.eteEmail.setText(customer.getEmail());
                this.eteRUC.setText(customer.getRuc());
                // If the customer has no additional information, this is null and the whole block
                // below is skipped. The spinners then stay at their first entry and the checkbox
                // stays unchecked.
                this.additionalInfo = customer.getAdditionalInformation();
                if ((this.additionalInfo != null)) {
                    this.eteDistrito.setText(this.additionalInfo.getDistrito());
                    this.eteTienda.setText(this.additionalInfo.getTienda());
                    this.eteGaleria.setText(this.additionalInfo.getGaleria());
                    this.eteTFijo.setText(this.additionalInfo.gettFijo());
                    this.eteContacto.setText(this.additionalInfo.getContacto());
                    this.eteItemsAprox.setText(this.additionalInfo.getItemsAprox());
                    this.etePropuesta.setText(this.additionalInfo.getPropuesta());
                    this.eteInventario.setText(this.additionalInfo.getInventario());
                    this.eteHorario.setText(this.additionalInfo.getHorario());
                    this.eteLocales.setText(this.additionalInfo.getLocales());
                    this.eteObservaciones.setText(this.additionalInfo.getObservaciones());
                    // Select each spinner entry whose text matches the stored value
                    int i = ZERO;
                    if ((this.additionalInfo.getAvance() != null)) {
                        for (String avance : getResources().getStringArray(2130903069)) {
                            if ((this.additionalInfo.getAvance().equals(avance))) {
                                this.spinnerAdvance.setSelection(i);
                                break;
                            }
                            i = (i + ZERO + 1);
                        }
                    }
                    // Reset before each search, otherwise counting in the next array would start
                    // where the last loop stopped.
                    i = ZERO;
                    if ((this.additionalInfo.getArea() != null)) {
                        for (String area : getResources().getStringArray(2130903056)) {
                            if ((this.additionalInfo.getArea().equals(area))) {
                                this.spinnerRubro.setSelection(i);
                                break;
                            }
                            i = (i + ZERO + 1);
                        }
                    }
                    i = ZERO;
                    if ((this.additionalInfo.getPlan() != null)) {
                        for (String plan : getResources().getStringArray(2130903070)) {
                            if ((this.additionalInfo.getPlan().equals(plan))) {
                                this.spinnerPlan.setSelection(i);
                                break;
                            }
                            i = (i + ZERO + 1);
                        }
                    }
                    // A null flag leaves the checkbox in its default state.
                    if ((this.additionalInfo.getFlagDemo() != null)) {
                        this.checkBoxDemo.setChecked(this.additionalInfo.getFlagDemo().booleanValue());
                    }
                }
            }
        }
        // The integer argument tells the two radio buttons apart. In the same way it separates the
        // back view (0) from the clear button (1), which share one listener class.
        this.rdDni.setOnClickListener(new DocumentTypeClickListener(this, ZERO));
        this.rdRuc.setOnClickListener(new DocumentTypeClickListener(this, ZERO + 1));
        this.spinnerRubro.setOnItemSelectedListener(new ProspectAreaSelectListener(this));
        this.spinnerAdvance.setOnItemSelectedListener(new ProspectAdvanceSelectListener(this));
        this.spinnerPlan.setOnItemSelectedListener(new CreateProspectPlanListener(this));
        this.llaBack.setOnClickListener(new CreateProspectClickListener(this, ZERO));
        // The presenter gets its view before the register button's listener is attached, so a save
        // started from that button reports back to this activity.
        this.presenter = new TreasuryPresenter();
        this.presenter.view = this;
        this.btnRegister.setOnClickListener(new SaveProspectClickListener(this));
        this.btnClear.setOnClickListener(new CreateProspectClickListener(this, ZERO + 1));
    }

    @Override
    public final void clearForm() {
    }

    /**
     * Reuses showError only to display the saved message as a long toast.
     */
    @Override
    public final void showSaved() {
        showError(getString(2131952017));
    }

    @Override
    public final void showDniClient(ClientDniResponse response) {
    }

    @Override
    public final void showRucClient(ClientRucResponse response) {
    }

    /**
     * Resets every text input to empty, every spinner to its first entry and the demo checkbox to
     * unchecked. customerToUpdate, personType and additionalInfo keep their values.
     */
    public final void clearFields() {
        this.eteName.setText("");
        this.eteLastName.setText("");
        this.eteRUC.setText("");
        this.eteRzSocial.setText("");
        this.eteDNI.setText("");
        this.etePhone.setText("");
        this.eteEmail.setText("");
        this.eteAddress.setText("");
        this.eteDistrito.setText("");
        this.eteTienda.setText("");
        this.eteGaleria.setText("");
        this.eteTFijo.setText("");
        this.eteContacto.setText("");
        this.eteItemsAprox.setText("");
        this.etePropuesta.setText("");
        this.eteInventario.setText("");
        this.eteHorario.setText("");
        this.eteLocales.setText("");
        this.eteObservaciones.setText("");
        this.spinnerAdvance.setSelection(ZERO);
        this.spinnerRubro.setSelection(ZERO);
        this.spinnerPlan.setSelection(ZERO);
        this.checkBoxDemo.setChecked(false);
    }

    /**
     * After a successful save, a short toast (duration 0) confirms it and the form is cleared for
     * the next prospect.
     */
    @Override
    public final void showCustomer(CustomerEntity customer) {
        Toast.makeText(CreateProspectActivity.this, getResources().getString(2131951748), ZERO).show();
        clearFields();
    }

    /**
     * The message must not be null. Only the exact code "CUSTOMER_EXIST_ERROR" gets its own text,
     * and any other value shows the generic message.
     */
    @Override
    public final void showMessage(String message) {
        if (message.equals("CUSTOMER_EXIST_ERROR")) {
            showError(getString(2131951877));
        } else showError(getString(2131952001));
    }

    @Override
    public final void showError(String message) {
        Toast.makeText(CreateProspectActivity.this, message, ZERO + 1).show();
    }

    /**
     * Shows the loading overlay, and showLoading below is the call that hides it.
     */
    @Override
    public final void displayLoading() {
        rlayLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public final void showLoading() {
        rlayLoading.setVisibility(View.GONE);
    }

    /**
     * Copies the checkbox state into additionalInfo. The object is created first when it is null,
     * as it can be after editing a customer with no additional information.
     */
    public void onCheckBoxClicked(View view) {
        Boolean booleanValue = Boolean.valueOf(this.checkBoxDemo.isChecked());
        if ((this.additionalInfo == null)) {
            this.additionalInfo = new CustomerRaw.AdditionalInformation();
        }
        this.additionalInfo.setFlagDemo(booleanValue);
    }
}
