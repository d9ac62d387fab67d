package inputs;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/** The discount dialog's input composables for Kotlin code that passes the Composer itself. */
public final class DiscountInputs {
    private DiscountInputs() {
    }

    /** DiscountValueField; defaults is the mask of arguments left at their default (1 modifier, 2 readOnly). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void valueField(Modifier modifier, boolean readOnly, Function1 onValueChange, Composer composer, int changed, int defaults) {
        DiscountValueFieldKt.DiscountValueField(modifier, readOnly, onValueChange, composer, changed, defaults);
    }
}
