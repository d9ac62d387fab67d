/*
 * Keeps the document number field of CustomerDetailFragment in step with the document type picked
 * in a spinner. The item text is the key into typePersonsByName, and the type found is stored on
 * the fragment and as the field's tag. When that type carries configuration validations, they set
 * the field's maximum length and choose text or numeric input.
 */
package com.dorsaren.makipos.app.ui.fragment;

import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.AdapterView;


/**
 * Document type spinner handler: rebinds the number field hint, max length
 * and input type from the selected document type configuration.
 */
public final class DocumentTypeSelectListener implements AdapterView.OnItemSelectedListener
{
    public final CustomerDetailFragment fragment;

    public DocumentTypeSelectListener(CustomerDetailFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View v, int position, long id)
    {
        // Items must be Strings matching keys of typePersonsByName; an unknown name gives null,
        // which clears typePerson and the tag and leaves the hint, filter and input type as they
        // were.
        String nameType = (String) parent.getItemAtPosition(position);

        this.fragment.typePerson = this.fragment.typePersonsByName.get(nameType);

        this.fragment.eteNumDocument.setTag(this.fragment.typePerson);
        if (this.fragment.typePerson != null)
        {
            this.fragment.eteNumDocument.setHint(this.fragment.typePerson.getName());
        }
        if (this.fragment.typePerson != null && this.fragment.typePerson.getConfiguration() != null && this.fragment.typePerson.getConfiguration().getValidations() != null)
        {
            this.fragment.eteNumDocument.setFilters(new InputFilter[]{new InputFilter.LengthFilter(this.fragment.typePerson.getConfiguration().getValidations().getMaxLength())});
            if ("ALPHANUMERIC".equals(this.fragment.typePerson.getConfiguration().getValidations().getInputType()))
            {
                this.fragment.eteNumDocument.setInputType(InputType.TYPE_CLASS_TEXT);
            }
            else
            {
                this.fragment.eteNumDocument.setInputType(InputType.TYPE_CLASS_NUMBER);
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent)
    {
    }
}
