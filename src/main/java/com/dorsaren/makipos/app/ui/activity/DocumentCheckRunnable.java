/*
 * Runs on the UI thread once the document field has been idle, and decides which customer lookup
 * to fire for the typed document. For country code "ECU" it infers the document kind from the
 * length and digits and moves the person and document spinners. For other countries it fires a
 * lookup only when the length falls within the min and max of the selected person type's
 * validations. All lookups go through the activity presenter's loadCustomer.
 */
package com.dorsaren.makipos.app.ui.activity;

import android.widget.EditText;

import com.dorsaren.makipos.data.entity.TypePersonEntity;

import java.util.ArrayList;
import java.util.List;

public final class DocumentCheckRunnable implements Runnable {
    /**
     * Person type read from the document field's tag when the timer fired; it may be null, which
     * skips the non-ECU lookup.
     */
    public final TypePersonEntity person;
    public final DocumentCheckTimerTask task;
    public final CharSequence text;

    public DocumentCheckRunnable(DocumentCheckTimerTask documentCheckTimerTask, TypePersonEntity typePersonEntity, CharSequence charSequence) {
        this.task = documentCheckTimerTask;
        this.person = typePersonEntity;
        this.text = charSequence;
    }

    @Override
    public void run() {
        CreateNewCustomerActivity activity = this.task.watcher.activity;
        String textToSearch = this.text.toString();
        if (activity.countryCode.equals("ECU")) {
            // Input of 13 digits is searched as a RUC. Input with any non-digit character is
            // handled like any other document below.
            if (textToSearch.length() == 13 && textToSearch.matches("[0-9]{13}")) {
                // digits of the document, least significant first
                List<Long> keyValEcu = new ArrayList<>();
                long documentNumb = Long.parseLong(textToSearch);
                while (documentNumb > 0) {
                    keyValEcu.add(documentNumb % 10);
                    documentNumb /= 10;
                }
                // Index 10 of the least-significant-first list is the third digit from the left.
                // For example, 1790012345001 yields 9 and selects person entry 1. A third digit of
                // 0 selects entry 0, and any other digit leaves the spinner unchanged.
                int valMod = keyValEcu.get(textToSearch.length() - 3).intValue();
                if (valMod == 6 || valMod == 9) {
                    activity.spnTypePerson.setSelection(1, true);
                } else if (valMod == 0) {
                    activity.spnTypePerson.setSelection(0, true);
                }
                activity.presenter.loadCustomer("ruc", textToSearch, this.person);
            } else if (textToSearch.length() > 0) {
                // Only 10 characters triggers a "cedula" search. Every other input just points
                // the document spinner at the "psaport" entry.
                String keydoc = "psaport";
                if (textToSearch.length() == 10) {
                    keydoc = "cedula";
                    activity.presenter.loadCustomer(keydoc, textToSearch, this.person);
                }
                // The spinner moves only if the key exists in documentIndexByCode.
                Integer val = activity.documentIndexByCode.get(keydoc);
                if (val != null) {
                    activity.spnTypeDocument.setSelection(val.intValue(), true);
                }
                activity.spnTypePerson.setSelection(0, true);
            }
            return;
        }
        TypePersonEntity typePersonEntity = this.person;
        if (typePersonEntity != null && typePersonEntity.getConfiguration() != null) {
            // The bounds are inclusive. The length is read from the field, not from the captured
            // text, so it reflects the field's current contents.
            int maxNum = this.person.getConfiguration().getValidations().getMaxLength();
            int minNum = this.person.getConfiguration().getValidations().getMinLength();
            if (minNum <= activity.eteNumDocument.getText().length() && activity.eteNumDocument.getText().length() <= maxNum) {
                activity.presenter.loadCustomer(typePersonEntity.getCode(), textToSearch, typePersonEntity);
            }
            // Recording lastDocument lets DocumentTextWatcher skip a later change whose text
            // equals the document already handled.
            activity.lastDocument = activity.eteNumDocument.getText().toString();
            EditText editText = activity.eteNumDocument;
            editText.setSelection(editText.length());
        }
    }
}
