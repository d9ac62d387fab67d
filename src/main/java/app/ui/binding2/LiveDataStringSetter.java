/*
 * Copies text typed into one of five edit texts of a FragmentCourierFormFastBindingImpl back into
 * a MutableLiveData on that binding's formHandler. Each instance is tied to one input by
 * switchKey, fixed at construction. On each onChange it reads the current text of that key's view
 * and sets it on the matching LiveData. When the handler or that LiveData is null, it does
 * nothing.
 */
package app.ui.binding2;

import androidx.databinding.InverseBindingListener;
import app.courier.ui.CommerceViewModel;

public final class LiveDataStringSetter implements InverseBindingListener {
    public final FragmentCourierFormFastBindingImpl impl;

    public LiveDataStringSetter(FragmentCourierFormFastBindingImpl binding, int key) {
        this.switchKey = key;
        this.impl = binding;
    }

    /**
     * Chooses source and target: 0 maps firstInput to nameError, 1 maps secondInput to phoneInput,
     * 2 maps emailField to referenceError, 3 maps phoneField to refreshTrigger, and any other
     * value maps notesField to dateError.
     */
    public final int switchKey;

    @Override
    public final void onChange() {
        FragmentCourierFormFastBindingImpl bindingImpl = impl;

        switch (this.switchKey) {
            case 0: {
                // getText().toString() yields the current text, so a cleared field writes an empty
                // string rather than null.
                String value = bindingImpl.firstInput.getText().toString();
                // formHandler is read on every change, so a handler set or replaced after this
                // listener was built is still the one written to.
                CommerceViewModel formHandler = bindingImpl.formHandler;
                if (formHandler != null) {
                    androidx.lifecycle.MutableLiveData mutableLiveData = formHandler.nameError;
                    if (mutableLiveData != null) {
                        // LiveData.setValue must run on the main thread; observers of the target
                        // LiveData then receive the typed text.
                        mutableLiveData.setValue(value);
                    }
                }
                break;
            }
            case 1: {
                String value2 = bindingImpl.secondInput.getText().toString();
                CommerceViewModel formHandler2 = bindingImpl.formHandler;
                if (formHandler2 != null) {
                    androidx.lifecycle.MutableLiveData mutableLiveData2 = formHandler2.phoneInput;
                    if (mutableLiveData2 != null) {
                        mutableLiveData2.setValue(value2);
                    }
                }
                break;
            }
            case 2: {
                String value3 = bindingImpl.emailField.getText().toString();
                CommerceViewModel formHandler3 = bindingImpl.formHandler;
                if (formHandler3 != null) {
                    androidx.lifecycle.MutableLiveData mutableLiveData3 = formHandler3.referenceError;
                    if (mutableLiveData3 != null) {
                        mutableLiveData3.setValue(value3);
                    }
                }
                break;
            }
            case 3: {
                String value4 = bindingImpl.phoneField.getText().toString();
                CommerceViewModel formHandler4 = bindingImpl.formHandler;
                if (formHandler4 != null) {
                    androidx.lifecycle.MutableLiveData mutableLiveData4 = formHandler4.refreshTrigger;
                    if (mutableLiveData4 != null) {
                        mutableLiveData4.setValue(value4);
                    }
                }
                break;
            }
            // Any key outside 0 to 3, negative ones included, falls through to the notes field.
            default: {
                String value5 = bindingImpl.notesField.getText().toString();
                CommerceViewModel formHandler5 = bindingImpl.formHandler;
                if (formHandler5 != null) {
                    androidx.lifecycle.MutableLiveData mutableLiveData5 = formHandler5.dateError;
                    if (mutableLiveData5 != null) {
                        mutableLiveData5.setValue(value5);
                    }
                }
                break;
            }
        }
    }
}
