package composeops;

import androidx.compose.ui.input.pointer.AwaitPointerEventScope;
import androidx.compose.ui.input.pointer.PointerEventPass;
import kotlin.coroutines.Continuation;

/**
 * AwaitPointerEventScope.awaitPointerEvent for suspending code outside the scope's own handler
 * (Kotlin lets only the handler call it): the caller's continuation is handed over as it is.
 */
public final class PointerEvents {
    private PointerEvents() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object next(AwaitPointerEventScope scope, Continuation continuation) {
        return scope.awaitPointerEvent(PointerEventPass.Main, continuation);
    }
}
