/*
 * Source callback that recomputes a Boolean flag on a MediatorLiveData. It ignores its argument
 * and sets true when the view model's employeeResult holds a value and false when it is null.
 * Every kind takes the same path.
 */
package app.courier.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ValidationCallback implements Function1 {
    public final int kind;
    public final androidx.lifecycle.MediatorLiveData liveData;
    public final CommerceViewModel viewModel;

    public ValidationCallback(androidx.lifecycle.MediatorLiveData liveData, CommerceViewModel commerceViewModel, int i) {
        this.kind = i;
        this.liveData = liveData;
        this.viewModel = commerceViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                Object value = viewModel.employeeResult.getValue();
                Boolean isValid = value != null;
                // setValue must run on the main thread, which is where MediatorLiveData delivers
                // source callbacks.
                liveData.setValue(isValid);
                return Unit.INSTANCE;
            }
            default: {
                Object value = viewModel.employeeResult.getValue();
                Boolean isValid = value != null;
                liveData.setValue(isValid);
                return Unit.INSTANCE;
            }
        }
    }
}
