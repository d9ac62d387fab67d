/*
 * Handles the three clicks of the customer form. The two person-type radio buttons reshape the
 * form, and the register button copies the inputs into a CustomerRaw, validates them and sends
 * them. The action given at construction picks the branch, and every value read or written lives
 * in the shared UpdateCustomerActivity fields. On a valid form the activity's presenter shows
 * progress through its view and the request is queued with a callback that holds the presenter: an
 * existing customer is updated by its id, otherwise a new one is registered.
 */
package com.dorsaren.makipos.app.ui.activity;

import android.util.Patterns;
import android.view.View;

import app.api.ApiFactory;
import app.callback.CustomerRegistrationCallback;
import app.callback.CustomerResponseCallback;
import com.dorsaren.makipos.R;
import com.dorsaren.makipos.data.entity.CustomerEntity;
import com.dorsaren.makipos.data.rest.entity.raw.CustomerRaw;
import callback.CustomerUpdateCallback;
import view.BaseView;

public final class CustomerFormClickListener implements android.view.View.OnClickListener {

	/**
	 * Activity whose fields this listener reads and writes; it also supplies the presenter used
	 * for the request.
	 */
	public final UpdateCustomerActivity activity;
	
	/**
	 * UpdateCustomerActivity passes 0 and 1 from the radio buttons and 2 from the register button;
	 * any value other than 0 or 1 takes the submit branch.
	 */
	public final int action;

	public CustomerFormClickListener(UpdateCustomerActivity activity, int action) {
		this.action = action;
		this.activity = activity;
	}

	@Override
	public void onClick(final View v) {
		final UpdateCustomerActivity activity = this.activity;
		// 0: natural person (DNI), 1: company (RUC), otherwise validate and submit the form
		switch (action) {
		case 0:
			// personType 1 marks a person identified by DNI, and the submit branch uses it to pick
			// fields and rules. Clearing the inputs leaves the DNI length at 0, so the DNI watcher
			// sends no lookup.
			activity.personType = 1;
			// Unchecks the other option here, so only one of the two stays checked.
			activity.rdRuc.setChecked(false);
			activity.eteRzSocial.setVisibility(View.GONE);
			activity.eteRUC.setVisibility(View.GONE);
			activity.clearFields();
			activity.eteDNI.requestFocus();
			break;
		case 1:
			// personType 2 marks a company identified by RUC; its business-name and RUC fields are
			// shown for entry.
			activity.personType = 2;
			activity.rdDni.setChecked(false);
			activity.eteRzSocial.setVisibility(View.VISIBLE);
			activity.eteRUC.setVisibility(View.VISIBLE);
			activity.clearFields();
			activity.eteRUC.requestFocus();
			break;
		default:
			final int countError = UpdateCustomerActivity.DEFAULT_VALUE;
			final CustomerRaw customerRaw = new CustomerRaw();
			CustomerEntity customer = activity.customer;
			boolean flag = true;
			// In edit mode the stored customer's type overrides personType, and the address is set
			// only when one was typed. For a new customer the address is always set, even when
			// empty.
			if (customer != null) {
				activity.personType = customer.getFlagTypePerson();
				if (activity.customer.getFlagTypePerson() == 1) {
					customerRaw.setDni(activity.eteDNI.getText().toString());
					customerRaw.setName(activity.eteName.getText().toString());
					customerRaw.setLastname(activity.eteLastName.getText().toString());
					customerRaw.setFlagTypePerson(1);
				} else {
					customerRaw.setRuc(activity.eteRUC.getText().toString());
					customerRaw.setRzSocial(activity.eteRzSocial.getText().toString());
					customerRaw.setFlagTypePerson(2);
				}
				if (!activity.eteAddress.getText().toString().isEmpty())
					customerRaw.setAddress(activity.eteAddress.getText().toString());
			} else {
				if (activity.personType == 1) {
					customerRaw.setDni(activity.eteDNI.getText().toString());
					customerRaw.setName(activity.eteName.getText().toString());
					customerRaw.setLastname(activity.eteLastName.getText().toString());
				} else {
					customerRaw.setRuc(activity.eteRUC.getText().toString());
					customerRaw.setRzSocial(activity.eteRzSocial.getText().toString());
				}
				customerRaw.setAddress(activity.eteAddress.getText().toString());
				customerRaw.setFlagTypePerson(activity.personType);
			}
			customerRaw.setPhone(activity.etePhone.getText().toString());
			customerRaw.setEmail(activity.eteEmail.getText().toString());
			// The inputs are read again for validation, whichever of them were copied into
			// customerRaw.
			final String name = activity.eteName.getText().toString();
			final String lastName = activity.eteLastName.getText().toString();
			final String rzSocial = activity.eteRzSocial.getText().toString();
			final String phone = activity.etePhone.getText().toString();
			final String email = activity.eteEmail.getText().toString();
			final String dni = activity.eteDNI.getText().toString();
			final String ruc = activity.eteRUC.getText().toString();
			// Only the first failing rule gets an error, so one field is flagged at a time. For
			// example, a DNI of 7 characters stops here even if the name is empty. Any personType
			// other than 1 falls to the RUC rules.
			if (activity.personType == 1) {
				if (dni.length() < 8) {
					activity.eteDNI.setError(activity.getString(R.string.incorrect_dni_format));
					flag = false;
				} else if (name.length() == 0) {
					activity.eteName.setError(activity.getString(R.string.error_name_lastname));
					flag = false;
				} else if (lastName.length() == 0) {
					activity.eteLastName.setError(activity.getString(R.string.error_lastname));
					flag = false;
				}
			} else {
				if (ruc.length() < 11) {
					activity.eteRUC.setError(activity.getString(R.string.incorrect_ruc_format));
					flag = false;
				} else if (rzSocial.length() == 0) {
					activity.eteRzSocial.setError(activity.getString(R.string.error_rz_social));
					flag = false;
				}
			}
			// Phone and email are optional and are checked only after the identity fields pass. A
			// 5-digit phone fails, an empty one passes, and a non-empty email must match
			// Patterns.EMAIL_ADDRESS.
			if (flag) {
				if (phone.length() > 0 && phone.length() < 9) {
					activity.etePhone.setError(activity.getString(R.string.incorrect_mobile_format));
					flag = false;
				} else if (email.length() > 0 && !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
					activity.eteEmail.setError(activity.getString(R.string.incorrect_email_format));
					flag = false;
				}
			}
			if (flag) {
				// A set customer means edit: the update call carries its id, and the callback also
				// receives the customerRaw that was sent.
				if (activity.customer != null) {
					final CustomerRegistrationCallback presenter = activity.presenter;
					final long id = activity.customer.getId();
					final Object view = presenter.view;
					// The activity clears presenter.view in onDestroy, hence the null check before
					// showing progress.
					if (view != null) {
						((BaseView) view).showProgress();
					}
					ApiFactory.getSalesDateApi().updateCustomer(id, customerRaw).enqueue(new CustomerUpdateCallback(presenter, id, customerRaw));
				} else {
					final CustomerRegistrationCallback presenter2 = activity.presenter;
					final Object view = presenter2.view;
					if (view != null) {
						((BaseView) view).showProgress();
					}
					// Registering has no id yet; this callback is tagged 0, while the DNI and RUC
					// lookups use 1 and 2.
					ApiFactory.getSalesDateApi().registerCustomer(customerRaw).enqueue(new CustomerResponseCallback(presenter2, 0));
				}
			}
		}
	}
}
