/*
 * Checks the text held in a MutableState; invoke reads the current string each time it runs, so
 * the result follows later edits.
 */
package app.ui.payment2;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class LengthValidator implements Function0
{
	public final int minLength;
	public final int maxLength;
	public final MutableState field;

	public LengthValidator(int minLength, int maxLength, MutableState mutableState) {
        this.minLength = minLength;
        this.maxLength = maxLength;
        this.field = mutableState;
    }

    // True when the text is non-empty and its length lies within [minLength, maxLength]
    @Override
	public Object invoke() {
		MutableState mutableState = this.field;
		boolean valid;
		// Empty text fails before the range test, so even a minLength of 0 rejects ""; with bounds
		// 3 and 10, "abc" passes and an 11-character string fails.
		if (((String) mutableState.getValue()).length() > 0) {
			int length = ((String) mutableState.getValue()).length();
			if (minLength <= length && length <= maxLength) {
				valid = true;
			} else {
				valid = false;
			}
		} else {
			valid = false;
		}
		return valid;
	}
}
