/*
 * Wraps one activity in a no-argument callback that closes it when invoked. The kind 0 branch and
 * every other kind both call finish on the stored activity and return Unit.INSTANCE.
 */
package app.altaza;

import com.dorsaren.makipos.app.picking.detail.AltaZaDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FinishActivityAction implements Function0 {

    public final int kind;

    public final AltaZaDetailActivity activity;


    public FinishActivityAction(AltaZaDetailActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.activity.finish();
                return Unit.INSTANCE;
            default:
                this.activity.finish();
                return Unit.INSTANCE;
        }
    }
}
