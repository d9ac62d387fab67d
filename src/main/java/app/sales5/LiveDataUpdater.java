/*
 * Callback that recomputes the cart summary and publishes it to a MediatorLiveData each time it is
 * invoked. The action code only fixes the type the incoming value is cast to: 0 a CartType, 1 a
 * String, anything else a List; the value itself is never read, and every branch does the same
 * recompute.
 */
package app.sales5;

import androidx.lifecycle.MediatorLiveData;

import java.util.List;

import app.repository.CartType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LiveDataUpdater implements Function1 {
    public final int action;
    public final MediatorLiveData liveData;
    public final CartSummaryLambda summary;

    public LiveDataUpdater(MediatorLiveData y_2, CartSummaryLambda cartSummaryLambda, int i) {
        this.action = i;
        this.liveData = y_2;
        this.summary = cartSummaryLambda;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A value of the wrong type for the code throws ClassCastException at the cast before the
        // summary runs, while null passes the cast.
        switch (this.action) {
            case 0:
                CartType it = (CartType) obj;
                Object summaryValue = this.summary.invoke();
                MediatorLiveData liveData = this.liveData;
                // LiveData.setValue has to be called on the main thread.
                liveData.setValue(summaryValue);
                return Unit.INSTANCE;
            case 1:
                String it2 = (String) obj;
                Object summaryValue2 = this.summary.invoke();
                MediatorLiveData liveData2 = this.liveData;
                liveData2.setValue(summaryValue2);
                return Unit.INSTANCE;
            default:
                List it3 = (List) obj;
                Object summaryValue3 = this.summary.invoke();
                MediatorLiveData liveData3 = this.liveData;
                liveData3.setValue(summaryValue3);
                return Unit.INSTANCE;
        }
    }
}
