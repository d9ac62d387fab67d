// Kinds of DisposeCallback that nothing in the tree builds, moved unchanged; left out of the build (README).
package app.dispatch;

import app.holders.CustomerCallbacks;
import app.holders.MutableStateValue;
import app.holders.TreasurySummaryAdapter;
import app.attach.CallbackHandle;
import app.results.ErrorResult;

/**
 * Kinds 1-5 of app.dispatch.DisposeCallback (built with 0, 6, 9, 13, 14 and 18 only): app.holders.TreasurySummaryAdapter,
 * MutableStateValue, CustomerCallbacks, app.attach.CallbackHandle and app.results.ErrorResult exist nowhere.
 */
public final class UnbuiltKindsDisposeCallback {
    public final Object target;
    public final int kind;

    public UnbuiltKindsDisposeCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    public final void dispose() {
        switch (kind) {
            case 1: {
                ((TreasurySummaryAdapter) this.target).listener = null;
                break;
            }
            case 2: {
                ((MutableStateValue) this.target).callback = null;
                break;
            }
            case 3: {
                CustomerCallbacks openCustomerDetailCallbacks = (CustomerCallbacks) this.target;
                // Remove as many entries as were present when disposal started.
                int count = openCustomerDetailCallbacks.entries.size();
                for (int i = 0; i < count; i++) {
                    openCustomerDetailCallbacks.removeLast();
                }
                break;
            }
            case 4: {
                ((CallbackHandle) this.target).callback.invoke();
                break;
            }
            case 5: {
                ((ErrorResult) this.target).clear();
                break;
            }
        }
    }
}
