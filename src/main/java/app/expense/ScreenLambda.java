package app.expense;

import app.binding.adapters.ReceiptHelper;
import app.expense.ui2.ExpenseScreens;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Composable lambda bodies; {@code mode} selects which one runs. */
public final class ScreenLambda implements Function2 {
    /**
     * mode 0 runs ExpensesScreen and any other mode runs ThemedContainer, so exactly two
     * behaviours exist no matter what int is passed.
     */
    public static final ScreenLambda screenInstance = new ScreenLambda(0);
    public static final ScreenLambda badgeInstance = new ScreenLambda(1);
    public final int mode;

    public ScreenLambda(int i) {
        this.mode = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer;
        int iIntValue;
        switch (this.mode) {
            case 0:
                composer = (Composer) obj;
                iIntValue = ((Number) obj2).intValue();
                // The body is skipped and composer.skipToGroupEnd() runs only when the low two bits equal 2 and
                // composer.getSkipping() is true; for example, flags 6 give 6 & 3 = 2, while flags 7 always
                // run the body.
                if ((iIntValue & 3) != 2 || !composer.getSkipping()) {
                    ExpenseScreens.ExpensesScreen(composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            default:
                composer = (Composer) obj;
                iIntValue = ((Number) obj2).intValue();
                if ((iIntValue & 3) != 2 || !composer.getSkipping()) {
                    // This reads ComposableCache.screenLambda when invoke runs, not when the class
                    // is loaded.
                    ReceiptHelper.ThemedContainer((Function2) ComposableCache.screenLambda, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
