/*
 * Hosts the form to register a new customer or edit an existing one. onCreateView reads the
 * session, takes the customer id, flow and document number from saved state or the launching
 * intent, wires the spinners and listeners, and builds a CustomerRegistrationPresenter. Typed
 * document numbers reach lookupCustomer through DocumentNumberWatcher, which shows a locally
 * stored customer or hands dni and ruc numbers to a CustomerFetchRunnable. handleRegister
 * validates the form and hands a CustomerRaw to a CustomerTaskRunnable on the presenter's
 * executor. Both paths reach the views through presenter.view, which onDestroyView sets to null.
 */
package com.dorsaren.makipos.app.customer;

import app.customer.listeners.CustomerRegisterRunnable;
import app.customer.listeners.RegisterCustomerClickListener;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.Toolbar;

import base.BaseFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.ComposeUtilsKt;
import com.dorsaren.makipos.MainApplication;
import com.dorsaren.makipos.R;
import com.dorsaren.makipos.data.entity.TypePersonEntity;
import com.dorsaren.makipos.data.entity.UserSession;
import com.dorsaren.makipos.data.model.CustomerRealm;
import com.dorsaren.makipos.data.rest.entity.raw.CustomerRaw;

import app.screens.CustomerDao;

import app.document.DocumentType;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Arrays;

import app.transfer.SpinnerItemSelectedListener;

import lookup.CustomerFetchRunnable;

import app.callback.CustomerRegistrationPresenter;

import app.storage.PrefsStore;

import app.customer.CustomerTaskRunnable;

public class RegisterCustomerFragment extends BaseFragment {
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
    @BindView(R.id.imgCheck)
    View imgCheck;
    @BindView(R.id.imgRefresh)
    View imgRefresh;
    @BindView(R.id.imgWarning)
    View imgWarning;
    @BindView(R.id.imgClear)
    View imgClear;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.btnAddresses)
    View btnAddresses;

    @BindView(R.id.root)
    View root;

    /**
     * Set from the TYPE_DOCUMENT extra only when a document number came with the intent, with -1
     * when that extra is absent; otherwise it keeps 0. setLoading toggles the type spinners only
     * when it is -1.
     */
    public int typeDocument;

    public UserSession userSession;

    public CustomerRegistrationPresenter presenter;

    // id of the customer being edited, null when registering a new one
    public Long customerId = null;
    /**
     * Saved with the customer id in onSaveInstanceState; a restore that finds it true posts
     * CustomerRegisterRunnable with argument 0.
     */
    public boolean showAddressDialog = false;

    // document number received as a extra
    public String documentNumber = null;
    public final DocumentNumberWatcher documentNumberWatcher = new DocumentNumberWatcher(this);

    // flow received from the launching intent
    public int flow;


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without a session the screen shows a toast, goes back and returns no view, so none of
        // the bindings below exist.
        userSession = PrefsStore.getUserSession();
        if (userSession == null) {
            Toast.makeText(requireContext(), "No hay usuario logueado", Toast.LENGTH_SHORT).show();
            requireActivity().onBackPressed();
            return null;
        }

        View view = inflater.inflate(R.layout.fragment_register_customer, container, false);
        ButterKnife.bind(this, view);

        final Intent i = requireActivity().getIntent();

        // check if the activity/fragment has been destroyed
        if (savedInstanceState != null) {
            // A bundle without the key yields 0, which is mapped back to null, meaning a new
            // customer.
            customerId = savedInstanceState.getLong("CUSTOMER_ID", 0L);
            if (customerId == 0) customerId = null;
            // This local reads the saved flag; after posting the runnable with a 500 ms delay the
            // field is reset to false.
            boolean showAddressDialog = savedInstanceState.getBoolean("SHOW_ADDRESS_DIALOG", false);
            if (showAddressDialog) {
                new Handler().postDelayed(new CustomerRegisterRunnable(this, 0), 500);
                this.showAddressDialog = false;
            }
        } else if (i != null) {
            // An id already held is kept; otherwise the CUSTOMER_ID extra is used, 0 meaning none.
            if (customerId == null || customerId == 0) customerId = i.getLongExtra("CUSTOMER_ID", 0);
            flow = i.getIntExtra("FLOW", 0);

            if (customerId == 0) {
                customerId = null;
                documentNumber = i.getStringExtra("DOCUMENT_NUMBER");
                // The watcher is attached further down, so this setText schedules no lookup.
                eteNumDocument.setText(documentNumber);
            }
        }

        ArrayAdapter<String> dataPerson = new ArrayAdapter<>(requireContext(), R.layout.spinner_item);
        dataPerson.addAll(getResources().getStringArray(R.array.lTypePerson));
        spnTypePerson.setAdapter(dataPerson);
        spnTypePerson.setOnItemSelectedListener(new SpinnerItemSelectedListener(this, 9));

        // Its callbacks read presenter, which is only assigned at the end of this method.
        spnTypeDocument.setOnItemSelectedListener(new DocumentTypeSelectionListener(this));

        // setup listeners
        eteNumDocument.addTextChangedListener(documentNumberWatcher);
        imgRefresh.setOnClickListener(new RegisterCustomerClickListener(this, 0));
        imgWarning.setOnClickListener(new RegisterCustomerClickListener(this, 1));

        // is editable mode ?
        if (customerId != null) {
            toolbar.setTitle(getString(R.string.register_edit_customer));
            btnRegister.setText(getString(R.string.acept_changes));
            btnAddresses.setVisibility(View.VISIBLE);

            // lock the document fields in edit mode
            eteNumDocument.setEnabled(false);
            spnTypeDocument.setEnabled(false);
            spnTypePerson.setEnabled(false);
        } else {
            btnAddresses.setVisibility(View.GONE);
        }

        btnAddresses.setOnClickListener(new RegisterCustomerClickListener(this, 2));
        toolbar.setNavigationOnClickListener(new RegisterCustomerClickListener(this, 3));
        // With a passed document number, a TYPE_DOCUMENT of -1 leaves the spinners usable; any
        // other value disables them and fades them to half opacity. Example: TYPE_DOCUMENT 3 locks
        // both spinners at alpha 0.5.
        if (documentNumber != null) {
            typeDocument = requireActivity().getIntent().getIntExtra("TYPE_DOCUMENT", -1);
            spnTypeDocument.setEnabled(typeDocument == -1);
            spnTypePerson.setEnabled(typeDocument == -1);
            spnTypeDocument.setAlpha(typeDocument == -1 ? 1f : 0.5f);
            spnTypePerson.setAlpha(typeDocument == -1 ? 1f : 0.5f);
            presenter = new CustomerRegistrationPresenter(this, documentNumber, typeDocument, flow,
                    requireActivity().getIntent().getIntExtra("ROUTE_ID", -1));
            // After 500 ms CustomerRegisterRunnable runs with argument 1, once this view has been
            // returned.
            new Handler().postDelayed(new CustomerRegisterRunnable(this, 1), 500);

        } else
            presenter = new CustomerRegistrationPresenter(this, customerId, flow,
                requireActivity().getIntent().getIntExtra("ROUTE_ID", -1));
        return view;
    }

    /**
     * Static, taking the fragment as me; with clearDocumentView false the document number survives
     * while the name, contact and address fields are emptied.
     */
    public static void clearFields(RegisterCustomerFragment me, boolean clearDocumentView) {
        me.eteName.setText("");
        me.eteLastName.setText("");
        if (clearDocumentView) me.eteNumDocument.setText("");
        me.eteEmail.setText("");
        me.eteAddress.setText("");
        me.eteCel.setText("");
    }

    /**
     * Resets the whole form and leaves edit mode. If the watcher is attached, the emptied document
     * field schedules lookupCustomer, which hides the check and warning icons and stops at the
     * empty text.
     */
    @OnClick(R.id.imgClear)
    public void cleanDocumentNumber() {
        setCheckVisible(false);
        setAddress("");
        setDocumentNumber("");
        setEmail("");
        setLastName("");
        setName("");
        setPhone("");
        setEditMode(false);
    }

    /**
     * Checks run in a fixed order: name, last name, document length, email, then address for types
     * 2 and 7. The first failure shows its error and returns before anything is sent.
     */
    @OnClick(R.id.btnRegister)
    public void handleRegister() {
        String name = eteName.getText().toString();
        String lastName = eteLastName.getText().toString();
        String docNumber = eteNumDocument.getText().toString();
        String address = eteAddress.getText().toString();
        String email = eteEmail.getText().toString();
        String phone = eteCel.getText().toString();
        // After onDestroyView this is null, so errors and the loading state are skipped while the
        // checks still run.
        RegisterCustomerFragment fragment = presenter.view;

        if (name.isEmpty()) {
            int flagTypePerson = presenter.flagTypePerson;
            if (flagTypePerson != 2 && flagTypePerson != 7) {
                if (fragment != null) fragment.showNameError(R.string.error_name_required);
            } else {
                if (fragment != null) fragment.showNameError(R.string.error_business_name_required);
            }
            return;
        }

        TypePersonEntity typeSelected = presenter.filteredTypePersons.get(presenter.typeIndex);
        // A flag legal of 0 makes the last name required.
        if (typeSelected.getFlagLegal() == 0 && lastName.isEmpty()) {
            if (fragment != null) {
                fragment.eteLastName.setError(fragment.getString(R.string.error_last_name_required));
                fragment.eteLastName.requestFocus();
            }
            return;
        }

        TypePersonEntity.Configuration configuration = typeSelected.getConfiguration();
        if (configuration != null) {
            int maxLength = configuration.getValidations().getMaxLength();
            int minLength = configuration.getValidations().getMinLength();
            int length = docNumber.length();
            // With minimum and maximum both 8, a length of 7 fails here. With minimum 8 and
            // maximum 11, a length of 5 passes this check and fails the next, as 5 is under both,
            // while 9 passes both.
            if (maxLength == minLength && length < maxLength) {
                if (fragment != null) fragment.showDocumentError(typeSelected.getName());
                return;
            }
            if (length < maxLength && docNumber.length() < minLength) {
                if (fragment != null) fragment.showDocumentError(typeSelected.getName());
                return;
            }
        }

        // An empty email is allowed; any other text must match Android's email address pattern.
        if (!email.isEmpty() && !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            if (fragment != null) {
                fragment.eteEmail.setError(fragment.getString(R.string.error_invalid_email));
                fragment.eteEmail.requestFocus();
            }
            return;
        }

        // types 2 and 7 register a business name and need an address
        int flagTypePerson = presenter.flagTypePerson;
        if ((flagTypePerson == 2 || flagTypePerson == 7) && address.isEmpty()) {
            if (fragment != null) {
                fragment.eteAddress.setError(fragment.getString(R.string.error_address_required));
                fragment.eteAddress.requestFocus();
            }
            return;
        }

        CustomerRaw raw = new CustomerRaw();
        int typeForData = presenter.flagTypePerson;
        // Types other than 2 and 7 send name, last name and dni; those two send the name as
        // business name and the number as ruc.
        if (typeForData != 2 && typeForData != 7) {
            raw.setName(name);
            raw.setLastname(lastName);
            raw.setDni(docNumber);
        } else {
            raw.setRzSocial(name);
            raw.setRuc(docNumber);
        }
        raw.setAddress(address);
        raw.setEmail(email);
        raw.setPhone(phone);
        raw.setFlagTypePerson(presenter.flagTypePerson);
        // Only a positive flagSource is sent as route id; zero or negative leaves it unset.
        int routeId = presenter.flagSource;
        if (routeId > 0) {
            raw.setRouteId(routeId);
        }
        if (!phone.isEmpty()) {
            // The phone is also added to the phone number list when given.
            raw.getPhoneNumbers().add(phone);
        }
        // Locks the form and shows the loading overlay before the task is handed to the
        // presenter's executor.
        if (fragment != null) fragment.setLoading(true);
        presenter.executor.execute(new CustomerTaskRunnable(presenter, raw, name, lastName, docNumber));
    }

    public final void setCheckVisible(boolean isVisible) {
        imgCheck.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    public final void setAddress(String address) {
        eteAddress.setText(address);
    }

    public final void showDocumentError(String message) {
        eteNumDocument.setError(String.format(getString(R.string.error_field_format_document_number), message));
        eteNumDocument.requestFocus();
    }

    public final void setDocumentNumber(String documentNumber) {
        eteNumDocument.setText(documentNumber);
    }

    public final void setEmail(String email) {
        eteEmail.setText(email);
    }

    public final void setLastName(String lastName) {
        eteLastName.setText(lastName);
    }

    public final void setName(String name) {
        eteName.setText(name);
    }

    public final void showNameError(@StringRes int res) {
        eteName.setError(getString(res));
        eteName.requestFocus();
    }

    public final void setPhone(String phone) {
        eteCel.setText(phone);
    }

    public final void selectDocumentType(int index) {
        spnTypeDocument.setSelection(index, true);
    }

    public final void selectPersonType(int index) {
        spnTypePerson.setSelection(index, true);
    }

    /**
     * Locks or unlocks every input and the register button and toggles the loading overlay; the
     * type spinners follow only when typeDocument is -1.
     */
    public final void setLoading(boolean isLoading) {
        boolean enabled = !isLoading;
        eteName.setEnabled(enabled);
        eteLastName.setEnabled(enabled);
        eteEmail.setEnabled(enabled);
        eteAddress.setEnabled(enabled);
        eteNumDocument.setEnabled(enabled);
        eteCel.setEnabled(enabled);
        // the type spinners stay locked when the type came from the intent
        if (typeDocument == -1) {
            spnTypeDocument.setEnabled(enabled);
            spnTypePerson.setEnabled(enabled);
        }
        btnRegister.setEnabled(enabled);

        rViewLoading.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    /**
     * Items display through ArrayAdapter's use of toString. DocumentTypeSelectionListener reads
     * positions against presenter.filteredTypePersons, so the list needs that order.
     */
    public final void setDocumentTypes(ArrayList<TypePersonEntity> list) {
        ArrayAdapter<TypePersonEntity> arrayAdapter = new ArrayAdapter<>(requireContext(), R.layout.spinner_item);
        arrayAdapter.addAll(list);
        spnTypeDocument.setAdapter(arrayAdapter);
        arrayAdapter.notifyDataSetChanged();
    }

    /**
     * Only swaps titles, button text and the addresses button; it does not lock or unlock the
     * document fields.
     */
    public final void setEditMode(boolean isEdit) {
        if (isEdit) {
            toolbar.setTitle(getString(R.string.register_edit_customer));
            btnRegister.setText(getString(R.string.acept_changes));
            btnAddresses.setVisibility(View.VISIBLE);
        } else {
            toolbar.setTitle(getString(R.string.button_register_customer));
            btnRegister.setText(getString(R.string.button_register_customer));
            btnAddresses.setVisibility(View.GONE);
        }
    }

    /**
     * Refresh and warning icons always share one visibility.
     */
    public final void setWarningVisible(boolean warningVisible) {
        imgRefresh.setVisibility(warningVisible ? View.VISIBLE : View.GONE);
        imgWarning.setVisibility(warningVisible ? View.VISIBLE : View.GONE);
    }

    public final void hideLastNameField() {
        eteName.setHint(getString(R.string.register_raz_soc));
        eteLastName.setVisibility(View.GONE);
    }

    public final void showLastNameField() {
        eteName.setHint(getString(R.string.register_first_name));
        eteLastName.setHint(getString(R.string.register_last_name));
        eteLastName.setVisibility(View.VISIBLE);
    }

    /**
     * Scheduled by DocumentNumberWatcher. Type ids 1 and 8 map to DocumentType.DNI and any other
     * id to RUC. For minimum 8 and maximum 11 the length check accepts any length from 8 to 11;
     * for minimum and maximum both 8 it accepts only 8.
     */
    public final void lookupCustomer() {
        TypePersonEntity typeSelected = (TypePersonEntity) eteNumDocument.getTag();

        if (typeSelected == null || typeSelected.getConfiguration() == null) return;

        String country = userSession.getCountry().getCountryCode();
        DocumentType documentType = typeSelected.getId() == 1 || typeSelected.getId() == 8 ?
                DocumentType.DNI : DocumentType.RUC;

        String docNumber = eteNumDocument.getText().toString();
        RegisterCustomerFragment fragment = presenter.view;
        // Stops when the view is gone; the icons are hidden before the empty-text check, so
        // clearing the field hides them.
        if (fragment == null) return;
        fragment.setCheckVisible(false);
        fragment.setWarningVisible(false);
        if (docNumber.isEmpty()) return;

        // Configuration is read again from the presenter's current type, not from the tag checked
        // above.
        TypePersonEntity current = presenter.filteredTypePersons.get(presenter.typeIndex);
        TypePersonEntity.Configuration configuration = current.getConfiguration();
        if (configuration == null) return;

        int maxLength = configuration.getValidations().getMaxLength();
        int minLength = configuration.getValidations().getMinLength();
        boolean validLength = maxLength == minLength && docNumber.length() == maxLength
                || minLength <= docNumber.length() && docNumber.length() <= maxLength;
        if (!validLength) return;

        // The session is read again from PrefsStore for the Realm; without one nothing is looked
        // up.
        UserSession session = PrefsStore.getUserSession();
        if (session == null) return;
        int appState = MainApplication.DEFAULT_FLAG;

        // a customer already stored locally is shown directly
        try (Realm realm = ComposeUtilsKt.getRealmForSession(session)) {
            CustomerRealm customer = CustomerDao.findByDocument(presenter.flagTypePerson, realm, docNumber);
            if (customer != null) {
                // The Realm closes when the try block ends, including after this early return.
                presenter.customerId = customer.getId();
                presenter.fillView(customer);
                return;
            }
        }
        // No local match clears any id left from an earlier lookup.
        presenter.customerId = null;

        // otherwise fetch the data of dni and ruc documents
        if (Arrays.asList("dni", "ruc").contains(current.getCode())) {
            fragment.setName("");
            fragment.setPhone("");
            fragment.setLastName("");
            fragment.setAddress("");
            fragment.setPhone("");
            fragment.setEmail("");
            fragment.setEditMode(false);
            // Fields are emptied and locked before the fetch so data from an earlier number is not
            // shown.
            fragment.setLoading(true);
            presenter.executor.execute(new CustomerFetchRunnable(presenter, docNumber, country, documentType, 3));
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Background results and handleRegister read presenter.view, so clearing it stops them
        // from touching views that are gone.
        if (presenter != null) presenter.view = null;
    }

    @Override
    public final void onSaveInstanceState(@NonNull Bundle outState) {
        // Only an edited customer is saved; a new customer's restore finds no id and stays in
        // new-customer mode.
        super.onSaveInstanceState(outState);
        if (customerId != null) {
            outState.putLong("CUSTOMER_ID", customerId);
            outState.putBoolean("SHOW_ADDRESS_DIALOG", showAddressDialog);
        }
    }
}
