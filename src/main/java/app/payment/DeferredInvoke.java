/*
 * A deferred callback that, when invoked, hands data from a SupplierAmortizationReport to a
 * one-argument function and returns Unit. The constructor used fixes the variant: 0 passes the
 * whole report, and 1 passes only the report's AmortizationEntity.
 */
package app.payment;

import com.dorsaren.makipos.data.entity.AmortizationEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredInvoke implements Function0 {
    public final int variant;
    public final SupplierAmortizationReport report;
    public final Function1 callback;

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.callback.invoke(this.report);
                return Unit.INSTANCE;
            default:
                AmortizationEntity amortizationEntity = this.report.getAmortizationEntity();
                // A null entity skips the callback silently instead of passing null on.
                if (amortizationEntity != null) {
                    this.callback.invoke(amortizationEntity);
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Putting the callback first in the argument list selects variant 0.
     */
    public DeferredInvoke(Function1 callback, SupplierAmortizationReport report) {
        this.variant = 0;
        this.callback = callback;
        this.report = report;
    }

    /**
     * Putting the report first selects variant 1; the two constructors differ only in parameter
     * order.
     */
    public DeferredInvoke(SupplierAmortizationReport report, Function1 callback) {
        this.variant = 1;
        this.report = report;
        this.callback = callback;
    }
}
