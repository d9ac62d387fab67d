/*
 * Validates a two-field form before submitting it. It first clears the message state. If both
 * input states hold non-empty strings, it hides the error and launches a SubmitJob in the given
 * coroutine scope; otherwise it only sets the error flag. The job shares the inputs, the message
 * and the result state with the caller and also gets the request id and the result callback.
 */
package app.ui.payment2;

import coroutines.CoroutineLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;

public final class SubmitValidationAction implements Function0 {

    public final CoroutineScope coroutineScope;

    public final MutableState message;

    public final MutableState firstInput;

    public final MutableState secondInput;

    public final MutableState showError;

    public final int requestId;

    public final Function1 onResult;

    public final MutableState result;

    public SubmitValidationAction(CoroutineScope coroutineScope, MutableState message, MutableState firstInput, MutableState secondInput, MutableState showError, int requestId, Function1 onResult, MutableState result) {
        this.coroutineScope = coroutineScope;
        this.message = message;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.showError = showError;
        this.requestId = requestId;
        this.onResult = onResult;
        this.result = result;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        MutableState message = this.message;
        // Clearing the message first means an earlier message does not stay visible after a failed
        // check or when a new job starts.
        message.setValue("");
        MutableState firstInput = this.firstInput;
        // Both input states must hold String values for these casts to succeed.
        int length = ((String) firstInput.getValue()).length();
        MutableState showError = this.showError;
        MutableState secondInput = this.secondInput;
        // both inputs must be filled before the job is launched
        if (length != 0 && ((String) secondInput.getValue()).length() != 0) {
            // Example: first input "ab" with a non-empty second input reaches this branch, whereas
            // "ab" with an empty second input skips the launch and sets showError to true.
            showError.setValue(Boolean.FALSE);
            SubmitJob job = new SubmitJob(this.requestId, this.onResult, this.result, firstInput, secondInput, message, null);
            CoroutineLauncher.launch(this.coroutineScope, null, null, job, 3);
        } else {
            showError.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
