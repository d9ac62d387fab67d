package widgets;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;
import app.util.resources.ComposeScreensKt;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The app's dialog and field composables for Kotlin code that passes the Composer itself. */
public final class AppWidgets {
    private AppWidgets() {
    }

    public static void loadingDialog(String text, Composer composer, int changed, int defaults) {
        AppWidgetComposablesKt.LoadingDialog(text, composer, changed);
    }

    /** AppTextField: the 18 arguments, the Composer, the two changed words and the defaults mask. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void textField(Modifier modifier, TextStyle textStyle, String value, Function1 onValueChange, String placeholder,
            boolean readOnly, boolean isError, Function2 label, Function2 leadingIcon, Function2 trailingIcon,
            KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, VisualTransformation visualTransformation,
            boolean singleLine, boolean enabled, Shape shape, boolean autoCorrect, MutableInteractionSource interactionSource,
            Composer composer, int changed, int changed1, int defaults) {
        AppWidgetComposablesKt.AppTextField(modifier, textStyle, value, onValueChange, placeholder, readOnly, isError, label,
                leadingIcon, trailingIcon, keyboardOptions, keyboardActions, visualTransformation, singleLine, enabled, shape,
                autoCorrect, interactionSource, composer, changed, changed1, defaults);
    }

    /** The authorization screen's supervisors (ComposeScreens.SupervisorList); a tap hands the employee to onSelect. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void employeeList(List employees, Function1 onSelect, Composer composer, int changed) {
        ComposeScreensKt.SupervisorList(employees, onSelect, composer, changed);
    }

    /** The authorization screen's PIN pad (ComposeScreens.PinPad): the PIN typed goes to onPin once accepted. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void pinPad(Modifier modifier, Function1 onPin, String title, Composer composer, int changed) {
        ComposeScreensKt.PinPad(modifier, onPin, title, composer, changed);
    }
}
