/*
 * Shows a customer form that both registers a new customer and edits an existing one, the latter
 * when a serialized customer arrives in the fragment arguments. onCreate reads that customer,
 * onCreateView binds the views, and onActivityCreated links a CustomerRegistrationCallback to this
 * fragment as its view, fills both spinners and, in edit mode, prefills the form through fillForm.
 * handleRegister checks the fields in a fixed order, builds a CustomerRaw and enqueues either an
 * update call or a registration call, each with a callback that receives the presenter. The
 * CustomerView methods, such as showProgress, showLoading and showError, are how that presenter
 * and its callbacks drive the screen.
 */
package com.dorsaren.makipos.app.ui.fragment;

import android.widget.Toast;
import android.app.Activity;
import android.os.Bundle;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.deals.ClickDispatcher;
import app.api.ApiFactory;
import base.BaseFragment;
import callback.CustomerUpdateCallback;
import com.google.android.material.appbar.AppBarLayout;
import com.dorsaren.makipos.app.ui.activity.CustomerDetailActivity;
import com.dorsaren.makipos.data.entity.CustomerEntity;
import com.dorsaren.makipos.data.entity.TypePersonEntity;
import com.dorsaren.makipos.data.entity.UserSession;
import com.dorsaren.makipos.data.rest.entity.raw.CustomerRaw;
import com.dorsaren.makipos.data.rest.entity.response.ClientDniResponse;
import com.dorsaren.makipos.data.rest.entity.response.ClientRucResponse;
import app.callback.CustomerRegistrationCallback;
import app.callback.CustomerResponseCallback;
import app.storage.PrefsStore;
import view.BaseView;
import view.CustomerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CustomerDetailFragment extends BaseFragment implements CustomerView {

    @BindView(2131363527) Spinner spnTypePerson;
    @BindView(2131363526) Spinner spnTypeDocument;
    @BindView(2131362388) EditText eteName;
    @BindView(2131362387) EditText eteLastName;
    @BindView(2131362389) EditText eteNumDocument;
    @BindView(2131362386) EditText eteEmail;
    @BindView(2131362385) EditText eteCel;
    @BindView(2131362384) EditText eteAddress;
    @BindView(2131363365) View rViewLoading;
    @BindView(2131361975) Button btnRegister;
    @BindView(2131361948) Button btnCancel;
    @BindView(2131361890) AppBarLayout appBarLayout;

    /**
     * Selects which fields handleRegister reads: 1 sends name, last name and dni; 2 sends the name
     * field as rzSocial and the document as ruc. It starts at 1.
     */
    public int personType = 1;
    public UserSession userSession;
    /**
     * Non-null only in edit mode, which switches onActivityCreated to prefill the form and
     * handleRegister to update instead of register.
     */
    public CustomerEntity customer;
    public CustomerRegistrationCallback presenter;
    /**
     * Its id becomes the flagTypePerson of each CustomerRaw that handleRegister builds.
     */
    public TypePersonEntity typePerson;
    /**
     * Filled in the same order as the document spinner adapter, so list index i is spinner
     * position i; fillForm relies on this to select a document type by id.
     */
    public final ArrayList<TypePersonEntity> typePersons = new ArrayList<>();
    /**
     * Holds the same entries keyed by name; when two share a name, the later one wins here while
     * the spinner still shows both.
     */
    public final HashMap<String, TypePersonEntity> typePersonsByName = new HashMap<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The customer must be stored under "customer" as a Serializable; with no arguments the
        // fragment stays in register mode.
        if (getArguments() != null) {
            customer = (CustomerEntity) getArguments().getSerializable("customer");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131558433, container, false);
        // Binding here is required because onActivityCreated reads every bound field.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        userSession = PrefsStore.getUserSession();
        // The presenter needs view and owner set before handleRegister can show progress or
        // enqueue calls through it.
        presenter = new CustomerRegistrationCallback();
        presenter.view = this;
        presenter.owner = getContext();

        // Hides the soft keyboard only when the activity exists and some view in it holds focus,
        // since that view supplies the window token.
        if (getActivity() != null && getActivity().getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
            }
        }
        if (getActivity() != null) {
            // Person types come from a fixed string array resource, so the positions 0 and 1 that
            // fillForm selects are its first two entries.
            ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(getActivity(), 2131558821);
            arrayAdapter.addAll(getResources().getStringArray(2130903084));
            spnTypePerson.setAdapter(arrayAdapter);
            arrayAdapter = new ArrayAdapter<>(getActivity(), 2131558821);
            // Document types come from the session; when it has none, the document spinner and
            // both lookup structures stay empty.
            if (userSession.getTypePersons() != null) {
                for (TypePersonEntity typePerson : userSession.getTypePersons()) {
                    typePersons.add(typePerson);
                    typePersonsByName.put(typePerson.getName(), typePerson);
                    arrayAdapter.add(typePerson.getName());
                }
            }

            spnTypeDocument.setAdapter(arrayAdapter);
        }
        // Listeners are attached after both adapters exist and before fillForm, so the selections
        // fillForm sets reach them as well.
        spnTypePerson.setOnItemSelectedListener(new SpinnerItemListener(this, 0));
        spnTypeDocument.setOnItemSelectedListener(new DocumentTypeSelectListener(this));

        btnCancel.setOnClickListener(new ClickDispatcher(this, 22));
        // Edit mode hides the app bar, relabels the register button, copies the customer into the
        // fields and puts the same end drawable on all six text fields.
        if (customer != null) {
            appBarLayout.setVisibility(View.GONE);
            btnRegister.setText(getString(2131952999));
            fillForm(customer);

            setEndDrawable(eteName);
            setEndDrawable(eteLastName);
            setEndDrawable(eteCel);
            setEndDrawable(eteEmail);
            setEndDrawable(eteNumDocument);
            setEndDrawable(eteAddress);
        }
    }

    /**
     * Sets one fixed drawable at the end of the field and clears the start, top and bottom
     * drawables.
     */
    public static void setEndDrawable(EditText editText) {
        editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 2131231026, 0);
    }

    public final void fillForm(CustomerEntity customer) {

        // Flags 2 and 7 show the second person-type entry with rzSocial and ruc; every other flag
        // shows the first entry with name, last name and dni. Null strings become empty text.
        if (customer.getFlagTypePerson() == 2 || customer.getFlagTypePerson() == 7) {
            spnTypePerson.setSelection(1, true);
            eteName.setText(customer.getRzSocial() != null ? customer.getRzSocial() : "");
            eteNumDocument.setText(customer.getRuc() != null ? customer.getRuc() : "");
        } else {

            spnTypePerson.setSelection(0, true);
            eteName.setText(customer.getName() != null ? customer.getName() : "");
            eteLastName.setText(customer.getLastName() != null ? customer.getLastName() : "");
            eteNumDocument.setText(customer.getDni() != null ? customer.getDni() : "");
        }
        eteAddress.setText(customer.getAddress() != null ? customer.getAddress() : "");
        // Several phones are joined with "/" and the trailing slash is cut: ["987", "912"] gives
        // "987/912/" and then "987/912", the format handleRegister splits again.
        if (customer.getPhoneNumbers() != null && customer.getPhoneNumbers().size() > 0) {
            StringBuilder sb = new StringBuilder();
            for (String phone : customer.getPhoneNumbers()) {
                sb.append(phone).append("/");
            }
            eteCel.setText(sb.substring(0, sb.length() - 1));
        } else {
            // With no phone list, the single phone value is used as it is.
            eteCel.setText(customer.getPhone());
        }
        eteEmail.setText(customer.getEmail() != null ? customer.getEmail() : "");
        // Selects the first document type whose id equals the customer's flag; when none matches,
        // the document spinner keeps its current position.
        int i = 0;
        for (TypePersonEntity typePerson : typePersons) {
            if (typePerson.getId() == customer.getFlagTypePerson()) {
                spnTypeDocument.setSelection(i, true);
                return;
            }
            i++;
        }
    }

    /**
     * Checks run in order and stop at the first failure, which is shown as an error on that field:
     * name, last name (type 1 only), document length, email, address, then phone. A request is
     * sent only when all of them pass.
     */
    @OnClick(2131361975)
    public void handleRegister() {

        // The selected document type is read from the document field's tag; its configuration and
        // id drive the length check and the address rule below.
        TypePersonEntity typeDocument = (TypePersonEntity) eteNumDocument.getTag();
        if (eteName.getText().toString().isEmpty()) {
            if (personType == 1) {
                eteName.setError(getString(2131951941));
            } else {
                eteName.setError("Ingrese su nombre comercial");
            }
        } else if (personType == 1 && eteLastName.getText().toString().isEmpty()) {
            eteLastName.setError(getString(2131951945));
        } else {
            final int maxLength;
            final int minLength;
            if (typeDocument.getConfiguration() != null) {
                maxLength = typeDocument.getConfiguration().getValidations().getMaxLength();
                minLength = typeDocument.getConfiguration().getValidations().getMinLength();

                // When min equals max, the exact length is needed: with 8/8, 7 characters fail.
                // Otherwise a length below min or above max fails: with min 8 and max 12, 7 and 13
                // characters fail and 8 pass. With no configuration, length is not checked.
                if (maxLength == minLength && eteNumDocument.getText().toString().length() < maxLength) {
                    eteNumDocument.setError(String.format(getString(2131952802), typeDocument.getName()));
                    return;
                } else if (eteNumDocument.getText().toString().length() < minLength || eteNumDocument.getText().toString().length() > maxLength) {
                    eteNumDocument.setError(String.format(getString(2131952802), typeDocument.getName()));
                    return;
                }
            }

            // An empty email passes; a non-empty one must match Android's EMAIL_ADDRESS pattern,
            // so "ana@" fails.
            if ((eteEmail.getText().toString().length() > 0 && !Patterns.EMAIL_ADDRESS.matcher(eteEmail.getText().toString()).matches())) {
                eteEmail.setError(getString(2131952106));
                return;
            }

            // Traced for an empty address, validateDni is false, so type 2 always needs an
            // address, type 1 needs one when the document id is 2 or 7, and type 1 with any other
            // document id may leave it blank. A non-empty address always passes.
            final boolean validateDni = personType == 1 && eteAddress.getText().length() > 0 && typeDocument.getId() != 7 && typeDocument.getId() != 2;
            final boolean validateRucOrPassport = personType == 1 && (typeDocument.getId() == 7 || typeDocument.getId() == 2);
            if ((personType != 2 && !validateRucOrPassport && !validateDni) || !eteAddress.getText().toString().isEmpty()) {

                // An empty phone passes; otherwise the whole text must be at least 9 characters
                // long, so "98765432" fails. All phones are counted together, so
                // "987654321/912345678" passes.
                if (eteCel.getText().toString().length() > 0 && eteCel.getText().toString().length() < 9) {
                    eteCel.setError(getString(2131952109));
                } else {
                    final CustomerRaw customerRaw = new CustomerRaw();
                    // Type 2 leaves name, last name and dni unset; a type other than 1 or 2 sets
                    // none of the name or document fields.
                    if (personType == 1) {

                        customerRaw.setName(eteName.getText().toString());
                        customerRaw.setLastname(eteLastName.getText().toString());
                        customerRaw.setDni(eteNumDocument.getText().toString());
                    } else if (personType == 2) {
                        customerRaw.setRzSocial(eteName.getText().toString());
                        customerRaw.setRuc(eteNumDocument.getText().toString());
                    }
                    customerRaw.setAddress(eteAddress.getText().toString());
                    customerRaw.setFlagTypePerson(typePerson.getId());
                    customerRaw.setEmail(eteEmail.getText().toString());

                    // Splits on "/" and trims each part, so "987654321 / 912345678" becomes two
                    // entries; an empty field leaves the phone list unset.
                    if (eteCel.getText().toString().length() > 0) {
                        String[] phones = eteCel.getText().toString().split("/");
                        ArrayList<String> list = new ArrayList<>();
                        for (String phone : phones) {
                            list.add(phone.trim());
                        }

                        customerRaw.setPhoneNumbers(list);
                    }

                    // Update the existing customer, otherwise register a new one
                    if (customer != null) {
                        // Progress is shown through the presenter's view before the call is
                        // enqueued; the update callback also gets the id and the payload that was
                        // sent.
                        long id = customer.getId();
                        Object view = presenter.view;
                        if (view != null) {
                            ((BaseView) view).showProgress();
                        }
                        ApiFactory.getService().updateCustomer(id, customerRaw).enqueue(new CustomerUpdateCallback(presenter, id, customerRaw));
                    } else {
                        Object view = presenter.view;
                        if (view != null) {
                            ((BaseView) view).showProgress();
                        }
                        // Registration shows the same progress and then enqueues the call with a
                        // CustomerResponseCallback.
                        ApiFactory.getService().registerCustomer(customerRaw).enqueue(new CustomerResponseCallback(presenter, 0));
                    }
                }
            } else {
                // Reached only when the address rule above fails.
                eteAddress.setError(getString(2131951938));
            }
        }
    }

    @Override
    public final void showLoading() {
        // Undoes showProgress: it re-enables the form and hides the loading view.
        setFormEnabled(true);
        rViewLoading.setVisibility(View.GONE);
    }

    @Override
    public final void showMessage(String message) {
    }

    /**
     * Toggles both spinners, both buttons and the name, last name, email, document and phone
     * fields together.
     */
    public final void setFormEnabled(boolean enabled) {
        eteName.setEnabled(enabled);
        eteLastName.setEnabled(enabled);
        eteEmail.setEnabled(enabled);
        eteNumDocument.setEnabled(enabled);
        eteCel.setEnabled(enabled);

        spnTypeDocument.setEnabled(enabled);
        spnTypePerson.setEnabled(enabled);

        btnCancel.setEnabled(enabled);
        btnRegister.setEnabled(enabled);
    }

    @Override
    public final void showDniClient(ClientDniResponse client) {
    }

    @Override
    public final void clearForm() {
    }

    @Override
    public final void showClients(List clientEntityList) {
        // Shows its message only in edit mode.
        if (customer != null) {
            showError(getString(2131952907));
        }
    }

    @Override
    public final void showRucClient(ClientRucResponse clientRucResponse) {
    }

    @Override
    public final void showCustomer(CustomerEntity customerEntity) {
        int state = CustomerDetailActivity.ZERO;
    }

    @Override
    public final void showCustomerRaw(CustomerRaw customerRaw) {
        showError(getString(2131952907));
        int state = CustomerDetailActivity.ZERO;
    }

    @Override
    public final void showProgress() {
        // Disables the buttons and fields so no second request can start while one is pending, and
        // shows the loading view.
        setFormEnabled(false);
        rViewLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public final void showSaved() {
        // Reports success through the same toast path as errors.
        showError(getString(2131951998));
    }

    @Override
    public final void showError(String error) {
        // Toasts only while attached; once getContext() returns null, the message is dropped.
        if (getContext() != null) {
            Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void showSearchResults(List customers) {
        // Any non-null list triggers the message, even an empty one.
        if (customers != null) {
            showError(getString(2131952907));
        }
    }
}
