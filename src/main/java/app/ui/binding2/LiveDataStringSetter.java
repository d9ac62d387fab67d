package app.ui.binding2;

import app.courier.ui.CommerceViewModel;

/**
 * Copies the text of one form input into a live data field of the view model. switchKey picks the
 * pair and is fixed for the listener's life.
 */
public final class LiveDataStringSetter implements V1.e_2 {
    public final CourierFormBinding2 impl;

    public LiveDataStringSetter(CourierFormBinding2 binding, int key) {
        // Keys 0 to 3 pick a specific input. Any other key, negative ones included, takes the
        // default branch: notesField into dateError.
        this.switchKey = key;
        this.impl = binding;
    }

    public final int switchKey;

    @Override
    public final void i() {
        CourierFormBinding2 bindingImpl = impl;

        switch (this.switchKey) {
            case 0: {
                String value = b3.f_2.E(bindingImpl.firstInput);
                CommerceViewModel formHandler = bindingImpl.formHandler;
                // With no view model bound, or a null field, the text is dropped and nothing is
                // kept for later.
                if (formHandler != null) {
                    androidx.lifecycle.T mutableLiveData = formHandler.nameError;
                    if (mutableLiveData != null) {
                        mutableLiveData.l(value);
                    }
                }
                break;
            }
            case 1: {
                String value2 = b3.f_2.E(bindingImpl.secondInput);
                CommerceViewModel formHandler2 = bindingImpl.formHandler;
                if (formHandler2 != null) {
                    androidx.lifecycle.T mutableLiveData2 = formHandler2.phoneInput;
                    if (mutableLiveData2 != null) {
                        mutableLiveData2.l(value2);
                    }
                }
                break;
            }
            case 2: {
                String value3 = b3.f_2.E(bindingImpl.emailField);
                CommerceViewModel formHandler3 = bindingImpl.formHandler;
                if (formHandler3 != null) {
                    androidx.lifecycle.T mutableLiveData3 = formHandler3.referenceError;
                    if (mutableLiveData3 != null) {
                        mutableLiveData3.l(value3);
                    }
                }
                break;
            }
            case 3: {
                String value4 = b3.f_2.E(bindingImpl.phoneField);
                CommerceViewModel formHandler4 = bindingImpl.formHandler;
                if (formHandler4 != null) {
                    androidx.lifecycle.T mutableLiveData4 = formHandler4.refreshTrigger;
                    if (mutableLiveData4 != null) {
                        mutableLiveData4.l(value4);
                    }
                }
                break;
            }
            default: {
                String value5 = b3.f_2.E(bindingImpl.notesField);
                CommerceViewModel formHandler5 = bindingImpl.formHandler;
                if (formHandler5 != null) {
                    androidx.lifecycle.T mutableLiveData5 = formHandler5.dateError;
                    if (mutableLiveData5 != null) {
                        mutableLiveData5.l(value5);
                    }
                }
                break;
            }
        }
    }
}
