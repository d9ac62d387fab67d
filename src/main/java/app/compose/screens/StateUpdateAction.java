/*
 * Applies one fixed update, chosen by the constructor's id, to a single captured MutableState. Ids
 * 0 to 28 each have their own update, and any other id sets null. The updates toggle a Boolean,
 * set true, false, null, an empty String, 0 or 1, raise or lower an Integer, or hand true or false
 * to UiComposables.setStateValue. The state must already hold the type its id expects, or the cast
 * or unboxing throws.
 */
package app.compose.screens;

import androidx.compose.runtime.MutableState;

import app.navigation2.UiComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateUpdateAction implements Function0 {
    /**
     * Toggle ids are 0, 5, 8, 10, 25 and 26. Ids 1, 2, 9, 12, 18, 19, 20 and 22 set false, ids 6,
     * 11 and 17 set true, and ids 7 and 13 to 16 set null.
     */
    public final int id;
    public final MutableState state;
    public StateUpdateAction(int n, MutableState mutableState) {
        this.id = n;
        this.state = mutableState;
    }
    @Override
    public final Object invoke() {
        switch (this.id) {
            // Any id outside 0 to 28 clears the state to null.
            default: {
                this.state.setValue(null);
                return Unit.INSTANCE;
            }
            case 28: {
                // There is no upper bound; the Integer held by the state is raised by one on each
                // call.
                this.state.setValue((Integer) this.state.getValue() + 1);
                return Unit.INSTANCE;
            }
            case 27: {
                // Decrements but never below 1. For example, 3 becomes 2, and 1 stays 1 because
                // max(1, 0) is 1.
                this.state.setValue(Math.max(1, (Integer) this.state.getValue() - 1));
                return Unit.INSTANCE;
            }
            case 26: {
                final MutableState state = this.state;
                // Toggling unboxes the current value, so a null or non-Boolean state throws here.
                state.setValue(true ^ (boolean)state.getValue());
                return Unit.INSTANCE;
            }
            case 25: {
                final MutableState state = this.state;
                state.setValue(true ^ (boolean)state.getValue());
                return Unit.INSTANCE;
            }
            case 24: {
                // Cases 23 and 24 go through UiComposables.setStateValue instead of setting the
                // value directly.
                UiComposables.setStateValue(this.state, false);
                return Unit.INSTANCE;
            }
            case 23: {
                UiComposables.setStateValue(this.state, true);
                return Unit.INSTANCE;
            }
            case 22: {
                this.state.setValue(false);
                return Unit.INSTANCE;
            }
            case 21: {
                // Stores an empty String rather than null.
                this.state.setValue("");
                return Unit.INSTANCE;
            }
            case 20: {
                this.state.setValue(false);
                return Unit.INSTANCE;
            }
            case 19: {
                this.state.setValue(false);
                return Unit.INSTANCE;
            }
            case 18: {
                this.state.setValue(false);
                return Unit.INSTANCE;
            }
            case 17: {
                this.state.setValue(true);
                return Unit.INSTANCE;
            }
            case 16: {
                this.state.setValue(null);
                return Unit.INSTANCE;
            }
            case 15: {
                this.state.setValue(null);
                return Unit.INSTANCE;
            }
            case 14: {
                this.state.setValue(null);
                return Unit.INSTANCE;
            }
            case 13: {
                this.state.setValue(null);
                return Unit.INSTANCE;
            }
            case 12: {
                this.state.setValue(false);
                return Unit.INSTANCE;
            }
            case 11: {
                this.state.setValue(true);
                return Unit.INSTANCE;
            }
            case 10: {
                final MutableState state = this.state;
                state.setValue(true ^ (boolean)state.getValue());
                return Unit.INSTANCE;
            }
            case 9: {
                this.state.setValue(false);
                return Unit.INSTANCE;
            }
            case 8: {
                final MutableState state = this.state;
                state.setValue(true ^ (boolean)state.getValue());
                return Unit.INSTANCE;
            }
            case 7: {
                this.state.setValue(null);
                return Unit.INSTANCE;
            }
            case 6: {
                this.state.setValue(true);
                return Unit.INSTANCE;
            }
            case 5: {
                final MutableState state = this.state;
                state.setValue(true ^ (boolean)state.getValue());
                return Unit.INSTANCE;
            }
            case 4: {
                // Cases 4 and 3 store the Integers 1 and 0.
                this.state.setValue(1);
                return Unit.INSTANCE;
            }
            case 3: {
                this.state.setValue(0);
                return Unit.INSTANCE;
            }
            case 2: {
                this.state.setValue(false);
                return Unit.INSTANCE;
            }
            case 1: {
                this.state.setValue(false);
                return Unit.INSTANCE;
            }
            // Case 0 has no body of its own and falls through to the toggle after the switch.
            case 0: 
        }
        final MutableState state = this.state;
        state.setValue(true ^ (boolean)state.getValue());
        return Unit.INSTANCE;
    }
}
