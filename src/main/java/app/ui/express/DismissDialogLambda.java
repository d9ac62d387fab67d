package app.ui.express;

import Z.m_2;
import Z.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import app.functions.FunctionReferenceAdapter;

import app.binding.adapters.ReceiptHelper;

public final class DismissDialogLambda implements Function2 {
    /**
     * Index 0 emits content that calls dismiss on dialog; any other index emits ThemedContainer
     * around index 0.
     */
    public DismissDialogLambda(CurrencySelectionListener dialog, int i) {
        this.switchIndex = i;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        switch (this.switchIndex) {
            case 0:
                q_2 composer2 = (q_2) composer;
                if ((((Number) obj).intValue() & 3) != 2 || !composer2.B()) {
                    composer2.V(-1064654151);
                    CurrencySelectionListener currencySelectionListener = this.dialog;
                    boolean changed = composer2.f(currencySelectionListener);
                    Object remembered = composer2.K();
                    // Remember the dismiss reference until the dialog instance changes.
                    if (changed || remembered == m_2.a) {
                        // Bound reference to dialog.dismiss(); the stored object must pass both
                        // the KFunction and Function0 casts below.
                        FunctionReferenceAdapter dismissReference = new FunctionReferenceAdapter(0, currencySelectionListener, CurrencySelectionListener.class, "dismiss", "dismiss()V", 0, 1);
                        composer2.f0(dismissReference);
                        remembered = dismissReference;
                    }
                    KFunction function = (KFunction) remembered;
                    composer2.p(false);
                    io.realm.f_2.i((Function0) function, composer2, 0);
                } else {
                    composer2.P();
                }
                return Unit.a;
            default:
                q_2 composer3 = (q_2) composer;
                if ((((Number) obj).intValue() & 3) != 2 || !composer3.B()) {
                    // Renders index 0's content for the same dialog inside ThemedContainer.
                    ReceiptHelper.ThemedContainer(h0.c_2.b(-1479436359, new DismissDialogLambda(this.dialog, 0), composer3), composer3, 6);
                } else {
                    composer3.P();
                }
                return Unit.a;
        }
    }

    public final CurrencySelectionListener dialog;
    public final int switchIndex;
}
