/*
 * Turns one captured MutableState into a no-argument callback whose action depends on $id.
 * Depending on $id it sets the state to true or false, flips a boolean, clears it to an empty
 * string, null or 0, or reports whether its String value is non-empty. Most ids only write the
 * state and return Unit. Ids 8 and 22 instead return a Boolean and leave the state unchanged.
 */
package app.compose.dealforms;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final /* synthetic */ class StateSetterLambda implements Function0 {
    public final /* synthetic */ int $id;
    /**
     * The type this state must hold depends on $id: Boolean for the toggles 3, 16 and 24, String
     * for 8 and 22, and any type for the plain setters.
     */
    public final /* synthetic */ MutableState stateHolder;

    public /* synthetic */ StateSetterLambda(int i, MutableState mutableState) {
        this.$id = i;
        this.stateHolder = mutableState;
    }

    public final Object invoke() {
        switch (this.$id) {
            case 0:
                this.stateHolder.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                this.stateHolder.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 2:
                this.stateHolder.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 3:
                MutableState mutableState = this.stateHolder;
                // Reads the value, negates it and writes it back, so false becomes true. A null
                // value throws NullPointerException and a non-Boolean throws ClassCastException.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 4:
                this.stateHolder.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 5:
                this.stateHolder.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 6:
                // Clears to the empty string, not null; ids 7 and 17 write null instead.
                this.stateHolder.setValue("");
                return Unit.INSTANCE;
            case 7:
                this.stateHolder.setValue((Object) null);
                return Unit.INSTANCE;
            case 8:
                // Returns a Boolean rather than Unit: true for "abc" (length 3) and false for "".
                // A null value throws NullPointerException.
                return Boolean.valueOf(((String) this.stateHolder.getValue()).length() > 0);
            case 9:
                this.stateHolder.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 10:
                this.stateHolder.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 11:
                this.stateHolder.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 12:
                this.stateHolder.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 13:
                this.stateHolder.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 14:
                this.stateHolder.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 15:
                this.stateHolder.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 16:
                MutableState mutableState2 = this.stateHolder;
                mutableState2.setValue(Boolean.valueOf(!((Boolean) mutableState2.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 17:
                this.stateHolder.setValue((Object) null);
                return Unit.INSTANCE;
            case 18:
                // Ids 18 to 21 store a boxed Integer 0, so readers must expect an Integer.
                this.stateHolder.setValue(0);
                return Unit.INSTANCE;
            case 19:
                this.stateHolder.setValue(0);
                return Unit.INSTANCE;
            case 20:
                this.stateHolder.setValue(0);
                return Unit.INSTANCE;
            case 21:
                this.stateHolder.setValue(0);
                return Unit.INSTANCE;
            case 22:
                return Boolean.valueOf(((String) this.stateHolder.getValue()).length() > 0);
            case 23:
                this.stateHolder.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 24:
                MutableState mutableState3 = this.stateHolder;
                mutableState3.setValue(Boolean.valueOf(!((Boolean) mutableState3.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 25:
                this.stateHolder.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 26:
                this.stateHolder.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 27:
                this.stateHolder.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 28:
                this.stateHolder.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                // Any $id above 28 or below 0 sets the state to true.
                this.stateHolder.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
