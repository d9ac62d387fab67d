/*
 * Applies a document-type choice to the registration form. It stores the position and type id in
 * the presenter, switches between one business-name field and separate first and last name fields,
 * and tags the document field with the chosen type for RegisterCustomerFragment.lookupCustomer. It
 * then applies the type's length limit and keyboard. For the dlib code it fills the field with a
 * generated, uneditable number while the lookup watcher is detached.
 */
package com.dorsaren.makipos.app.customer;

import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;

import com.dorsaren.makipos.R;
import com.dorsaren.makipos.data.entity.TypePersonEntity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

import app.callback.CustomerRegistrationPresenter;

public final class DocumentTypeSelectionListener implements AdapterView.OnItemSelectedListener {
    public final RegisterCustomerFragment fragment;

    public DocumentTypeSelectionListener(RegisterCustomerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(@NonNull AdapterView<?> parent, View trigger, int index, long _id) {
        final CustomerRegistrationPresenter presenter = this.fragment.presenter;
        presenter.typeIndex = index;
        // The spinner position is used as an index into presenter.filteredTypePersons, so the
        // spinner must list the same types in the same order.
        TypePersonEntity typeSelected = presenter.filteredTypePersons.get(index);
        presenter.flagTypePerson = typeSelected.getId();

        // types 2 and 7 only use a single name field
        if (typeSelected.getId() == 7 || typeSelected.getId() == 2) {
            fragment.eteName.setHint(fragment.getString(R.string.register_raz_soc));
            fragment.eteLastName.setVisibility(View.GONE);
        } else {
            fragment.eteName.setHint(fragment.getString(R.string.register_first_name));
            fragment.eteLastName.setHint(fragment.getString(R.string.register_last_name));
            fragment.eteLastName.setVisibility(View.VISIBLE);
        }
        // lookupCustomer reads this tag and returns early while it is null or has no
        // configuration.
        fragment.eteNumDocument.setTag(typeSelected);

        // clean only if you are adding a new client
        if (fragment.customerId == null && fragment.documentNumber == null)
            fragment.clearFields(fragment, true);

        fragment.eteNumDocument.setHint(typeSelected.getName());

        presenter.typeIndex = index;
        presenter.flagTypePerson = presenter.filteredTypePersons.get(index).getId();
        // Without validations the previous filter and input type stay in place.
        if (typeSelected.getConfiguration() != null && typeSelected.getConfiguration().getValidations() != null) {
            // filter document number length
            int docCap = typeSelected.getConfiguration().getValidations().getMaxLength();
            // LengthFilter also trims text set from code; with a cap of 8, both typed and set
            // input stop at 8 characters.
            fragment.eteNumDocument.setFilters(new InputFilter[]{new InputFilter.LengthFilter(docCap)});

            // alphanumeric documents use text input
            if ("ALPHANUMERIC".equals(typeSelected.getConfiguration().getValidations().getInputType())) {
                fragment.eteNumDocument.setInputType(InputType.TYPE_CLASS_TEXT);
            } else {
                fragment.eteNumDocument.setInputType(InputType.TYPE_CLASS_NUMBER);
            }
        }

        if (typeSelected.getCode().equals("dlib")) {
            // An empty array removes the earlier length cap so the generated value is not cut.
            fragment.eteNumDocument.setFilters(new InputFilter[]{});

            // generate a document number from the user id and the current time
            fragment.eteNumDocument.removeTextChangedListener(fragment.documentNumberWatcher);
            fragment.eteNumDocument.setEnabled(false);
            Date myDate = new GregorianCalendar().getTime();
            // Example: user id 42 gives 42_ followed by fourteen digits, year through second.
            final String date = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(myDate);
            final int currentUserId = fragment.userSession.getId();
            String userGeneratedDoc = currentUserId + "_" + date;
            // Set while the watcher is off, so this text schedules no lookup; the watcher stays
            // off until another type is selected.
            fragment.eteNumDocument.setText(userGeneratedDoc);

        } else {
            // re-register the watcher without adding it twice
            fragment.eteNumDocument.setEnabled(true);
            fragment.eteNumDocument.removeTextChangedListener(fragment.documentNumberWatcher);
            fragment.eteNumDocument.addTextChangedListener(fragment.documentNumberWatcher);
        }

    }

    @Override
    public final void onNothingSelected(AdapterView<?> view) {}
}
