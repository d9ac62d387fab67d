/*
 * Reacts to a person-type spinner selection on the new-customer form: it looks up the
 * TypePersonEntity by its display name and reshapes the form around it. It sets the name hints and
 * last-name visibility, updates personType, and tags the document field with the chosen entity for
 * DocumentCheckTimerTask. It also applies the entity's max length and input type to that field.
 * For "ECU" the adapter is left as it is; for other countries it is refilled with one entry for
 * the chosen kind, and the spinner's parent is hidden when the adapter holds one item or fewer.
 */
package com.dorsaren.makipos.app.ui.activity;

import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.dorsaren.makipos.data.entity.TypePersonEntity;

public final class TypePersonSelectedListener implements AdapterView.OnItemSelectedListener {
    public final ArrayAdapter adapter;
    public final CreateNewCustomerActivity activity;

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }

    public TypePersonSelectedListener(CreateNewCustomerActivity createNewCustomerActivity, ArrayAdapter arrayAdapter) {
        this.activity = createNewCustomerActivity;
        this.adapter = arrayAdapter;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        int visibility;
        String item = (String) adapterView.getItemAtPosition(i);
        CreateNewCustomerActivity createNewCustomerActivity = this.activity;
        // The lookup uses the displayed text, so that text must match a key of typePersonsByName;
        // an unknown text yields null.
        createNewCustomerActivity.currentTypePerson = createNewCustomerActivity.typePersonsByName.get(item);
        if (this.activity.countryCode.equals("ECU")) {
            TypePersonEntity typePersonEntity = this.activity.currentTypePerson;
            // In ECU mode, any type whose id is not 7 resets to personType 1 with both name
            // fields. Id 7 keeps the current personType and only adjusts the fields: 2 shows a
            // single "Nombre Comercial" field, and 1 shows both.
            if (typePersonEntity == null || typePersonEntity.getId() != 7) {
                this.activity.eteName.setHint(this.activity.getString(2131952090));
                this.activity.eteLastName.setHint(this.activity.getString(2131952089));
                this.activity.eteLastName.setVisibility(View.VISIBLE);
                this.activity.personType = 1;
            } else if (this.activity.personType == 2) {
                this.activity.eteName.setHint("Nombre Comercial");
                this.activity.eteLastName.setVisibility(View.GONE);
            } else if (this.activity.personType == 1) {
                this.activity.eteName.setHint(this.activity.getString(2131952090));
                this.activity.eteLastName.setHint(this.activity.getString(2131952089));
                this.activity.eteLastName.setVisibility(View.VISIBLE);
            }
        } else {
            TypePersonEntity typePersonEntity2 = this.activity.currentTypePerson;
            // Outside ECU, ids 7 and 2 switch to personType 2 with a single name field, and any
            // other id, or no match, switches to personType 1. For example, id 2 leaves the
            // adapter holding only "Persona Jurídica".
            if (typePersonEntity2 == null || !(typePersonEntity2.getId() == 7 || this.activity.currentTypePerson.getId() == 2)) {
                this.activity.eteName.setHint(this.activity.getString(2131952090));
                this.activity.eteLastName.setHint(this.activity.getString(2131952089));
                this.activity.eteLastName.setVisibility(View.VISIBLE);
                this.activity.personType = 1;
                this.adapter.clear();
                this.adapter.add("Persona Natural");
            } else {
                this.activity.eteName.setHint(this.activity.getString(2131952091));
                this.activity.eteLastName.setVisibility(View.GONE);
                this.activity.personType = 2;
                this.adapter.clear();
                this.adapter.add("Persona Jur\u00eddica");
            }
            this.adapter.notifyDataSetChanged();
        }
        View parent = (View) this.activity.spnTypePerson.getParent();
        // In ECU mode the count depends on whatever the adapter already held, because that branch
        // never refills it.
        if (this.adapter.getCount() > 1) {
            visibility = View.VISIBLE;
        } else {
            visibility = View.GONE;
        }
        parent.setVisibility(visibility);
        // DocumentCheckTimerTask reads this tag to know which type's validations apply to the
        // typed document.
        this.activity.eteNumDocument.setTag(this.activity.currentTypePerson);
        // The chosen type is the one the form registers the customer with (the register button reads typePerson).
        this.activity.typePerson = this.activity.currentTypePerson;
        this.activity.eteNumDocument.setHint(this.activity.currentTypePerson.getName());
        TypePersonEntity typePersonEntity3 = this.activity.currentTypePerson;
        if (typePersonEntity3 != null && typePersonEntity3.getConfiguration() != null && this.activity.currentTypePerson.getConfiguration().getValidations() != null) {
            // This replaces any existing filters. Without
            // validations, the previous filter and input type remain.
            this.activity.eteNumDocument.setFilters(new InputFilter[]{new InputFilter.LengthFilter(this.activity.currentTypePerson.getConfiguration().getValidations().getMaxLength())});
            // Only the exact value "ALPHANUMERIC" allows text; any other or null input type sets a
            // numeric input type.
            if ("ALPHANUMERIC".equals(this.activity.currentTypePerson.getConfiguration().getValidations().getInputType())) {
                this.activity.eteNumDocument.setInputType(InputType.TYPE_CLASS_TEXT);
            } else {
                this.activity.eteNumDocument.setInputType(InputType.TYPE_CLASS_NUMBER);
            }
        }
    }
}
