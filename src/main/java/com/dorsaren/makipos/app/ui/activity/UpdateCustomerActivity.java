/*
 * Screen that registers a new customer or edits one passed in the "customer" extra. onCreate loads
 * the user session, opens a Realm for that user and warehouse, binds the views, and fills and
 * locks the form in edit mode. It then wires CustomerFormClickListener, DniTextWatcher,
 * RucTextWatcher and a CustomerRegistrationCallback presenter whose view is this activity. The
 * listeners read and change this activity's fields, and the presenter reports back through the
 * CustomerView methods, which fill fields from lookups, toggle the loading overlay or leave the
 * screen. onDestroy closes the Realm and detaches the presenter's view.
 */
package com.dorsaren.makipos.app.ui.activity;

import android.widget.Toast;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import base.BaseActivity;
import app.callback.CustomerRegistrationCallback;
import com.dorsaren.makipos.R;
import com.dorsaren.makipos.data.entity.CustomerEntity;
import com.dorsaren.makipos.data.entity.UserSession;
import com.dorsaren.makipos.data.rest.entity.raw.CustomerRaw;
import com.dorsaren.makipos.data.rest.entity.response.ClientDniResponse;
import com.dorsaren.makipos.data.rest.entity.response.ClientRucResponse;
import com.dorsaren.makipos.data.storage.PreferencesHelper;
import app.listeners.UpdateCustomerClickListener;
import view.CustomerView;

import io.realm.Realm;

import java.util.List;

public class UpdateCustomerActivity extends BaseActivity implements CustomerView {
	
	@BindView(R.id.lla_back)
	View llaBack;
	@BindView(R.id.text_title)
	TextView textTitle;
	@BindView(R.id.btn_cancel)
	Button btnCancel;
	@BindView(R.id.btn_register_customer)
	Button btnRegisterCustomer;
	@BindView(R.id.ete_name)
	EditText eteName;
	@BindView(R.id.ete_lastname)
	EditText eteLastName;
	@BindView(R.id.ete_dni)
	EditText eteDNI;
	@BindView(R.id.ete_rz_social)
	EditText eteRzSocial;
	@BindView(R.id.ete_ruc)
	EditText eteRUC;
	
	
	@BindView(R.id.ete_address)
	EditText eteAddress;
	@BindView(R.id.ete_phone)
	EditText etePhone;
	@BindView(R.id.ete_email)
	EditText eteEmail;
	@BindView(R.id.view_loading)
	View rlayLoading;
	@BindView(R.id.lla_type_person)
	View viewTypePerson;
	
	@BindView(R.id.rd_dni)
	RadioButton rdDni;
	@BindView(R.id.rd_ruc)
	RadioButton rdRuc;
	
	
	public Realm realm;
	public CustomerRegistrationCallback presenter;
	
	/**
	 * The customer being edited; null means a new customer is being registered.
	 */
	public CustomerEntity customer;
	/**
	 * Read from the "FLOWghgr" extra and -1 when that is absent; showCustomer compares it with 876
	 * to choose between returning a result and going back.
	 */
	public int flow = -1;
	public UserSession userSession;
	/**
	 * 1 for a DNI person and 2 for a RUC company. It starts at 1, the radio buttons change it, and
	 * in edit mode submitting overwrites it from the customer.
	 */
	public int personType = 1;
	public static final int DEFAULT_VALUE = 0;

	/**
	 * Empties all eight inputs when the person type is switched, so text typed for one type does
	 * not carry over to the other.
	 */
	public void clearFields() {

		eteEmail.setText("");
		etePhone.setText("");
		eteRUC.setText("");
		eteRzSocial.setText("");
		eteAddress.setText("");
		eteDNI.setText("");
		eteName.setText("");
		eteLastName.setText("");

	}

	/**
	 * Unlike clearFields, this keeps DNI, RUC, phone and email and empties only the name, last
	 * name, business name and address.
	 */
	@Override
	public void clearForm() {

		eteName.setText("");
		eteLastName.setText("");
		eteRzSocial.setText("");
		eteAddress.setText("");
		
	}

	@Override
	public void showProgress() {

		rlayLoading.setVisibility(View.VISIBLE);
	}

	@Override
	public void showLoading() {

		rlayLoading.setVisibility(View.GONE);
	}

	@Override
	public void showMessage(String message) {
        showError(getString(R.string.incorrect_ruc));
	}

	@Override
	public void showCustomer(CustomerEntity customer) {

		if (customer != null) {

			// With flow 876 the saved customer goes back to the caller under "FLOW" with
			// RESULT_OK; any other flow just goes back.
			if( flow == 876){

				Intent intent = new Intent();
				intent.putExtra("FLOW", customer);
				setResult( Activity.RESULT_OK, intent);
				finish();

			}else{
				onBackPressed();
			}
		}

	}

	/** The end of a save (CustomerUpdateCallback): the overlay goes. */
	@Override
	public void hideLoading() {

		rlayLoading.setVisibility(View.GONE);
	}

	/** The update was saved (the backend answers with no customer): a notice and back, as showCustomer does. */
	@Override
	public void showCustomerRaw(CustomerRaw customer) {

		showError(getString(R.string.customer_updated));
		onBackPressed();
	}

	@Override
	public void showSaved() {

		showError(getString(R.string.cliente_registrado));
	}

	@Override
	public void showError(String message) {

		Toast.makeText(this, message, Toast.LENGTH_LONG).show();
	}

	@Override
	public void showClients(List list) {

		// Any non-null list closes the screen, even an empty one.
		if (list != null) {
			onBackPressed();
		}
	}

	@Override
	public void showRucClient(ClientRucResponse response) {

		// Business name and address are replaced, but the phone is replaced only when the lookup
		// returns one, so a typed phone stays otherwise.
		if (response != null) {
			eteRzSocial.setText(response.getNombre());
			eteAddress.setText(response.getDomicilio());

			if (response.getTelefono() != null){
				etePhone.setText(response.getTelefono());
			}

		}
	}

	@Override
	public void showSearchResults(List list) {

		if (list != null) {
			onBackPressed();
		}
	}

	@Override
	public void showDniClient(ClientDniResponse response) {
		if (response != null) {

			eteName.setText(response.getName());

			// Joins both surnames with a space; for example, "A" and "B" give "A B".
			eteLastName.setText(
					response.getPaternalLastName() + " " + response.getMaternalLastName());
			eteAddress.setText(response.getAddress());

			if (response.getPhone() != null){
				etePhone.setText(response.getPhone());
			}

		}
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The session must come first because the Realm configuration is built from its user id
		// and warehouse id.
		userSession = PreferencesHelper.getUserData(this);
		realm = Realm.getInstance(com.bumptech.glide.ComposeUtilsKt.createRealmConfig(userSession.getId(), userSession.getWarWarehousesId()));
		setContentView(R.layout.activity_customer);
		// Binding must follow setContentView so the bound ids exist in the inflated layout.
		ButterKnife.bind(this);

		Bundle parms = getIntent().getExtras();
		if (parms != null) {
			customer = (CustomerEntity) parms.getSerializable("customer");
			flow = parms.getInt("FLOWghgr");
		}

		// Fields are filled before the text watchers are attached at the end, so a prefilled DNI
		// or RUC starts no lookup.
		if (customer != null) {
			textTitle.setText(getString(R.string.editar_cliente));
			btnRegisterCustomer.setText(getString(R.string.ventasE_btn_gtxt));
			if (customer.getFlagTypePerson() == 1) {

				eteRUC.setVisibility(View.GONE);
				eteRzSocial.setVisibility(View.GONE);
				eteDNI.setText(customer.getDni());
				eteName.setText(customer.getName());
				eteLastName.setText(customer.getLastName());

			} else {

				eteRUC.setVisibility(View.VISIBLE);
				eteRzSocial.setVisibility(View.VISIBLE);
				eteDNI.setVisibility(View.GONE);
				eteName.setVisibility(View.GONE);
				eteLastName.setVisibility(View.GONE);
				eteRUC.setText(customer.getRuc());
				eteRzSocial.setText(customer.getRzSocial());

			}

			eteAddress.setText(customer.getAddress());
			etePhone.setText(customer.getPhone());
			eteEmail.setText(customer.getEmail());

			// DNI and RUC are locked while editing, so the watchers never fire a lookup in edit
			// mode.
			eteDNI.setEnabled(false);
			eteRUC.setEnabled(false);

		}else{

			// The DNI/RUC type choice is made visible only when no customer was passed.
			viewTypePerson.setVisibility(View.VISIBLE);
		}

		llaBack.setOnClickListener(new UpdateCustomerClickListener(this, 0));

		// The presenter is created before the listeners that read it; typePerson receives the
		// Realm as it stands.
		presenter = new CustomerRegistrationCallback();
		presenter.view = this;
		presenter.owner = this;
		presenter.typePerson = realm;

		// Actions 0 and 1 switch the person type; action 2 reaches the submit branch.
		rdDni.setOnClickListener(new CustomerFormClickListener(this, 0));
		rdRuc.setOnClickListener(new CustomerFormClickListener(this, 1));
		eteDNI.addTextChangedListener(new DniTextWatcher(this));
		eteRUC.addTextChangedListener(new RucTextWatcher(this));
		btnCancel.setOnClickListener(new UpdateCustomerClickListener(this, 1));
		btnRegisterCustomer.setOnClickListener(new CustomerFormClickListener(this, 2));
	}
	

	
	@Override
	public Context getContext() {
		throw null;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if(realm != null) realm.close();
		// With view cleared, the listeners' null checks skip showing progress after destruction.
		if(presenter != null) presenter.view = null;
	}

}
