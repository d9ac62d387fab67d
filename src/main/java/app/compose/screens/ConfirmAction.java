/*
 * Two zero-argument callbacks, distinguished by id. For id 0 it flips a Boolean state, passes the
 * payload to a Function1 and, when flag is false, clears a second Boolean state. For id 1 it
 * gathers text from TextFieldValue states and an optional item id from a third state, then hands
 * all three to a Function3.
 */
package app.compose.screens;

import androidx.compose.runtime.MutableState;

import androidx.compose.ui.text.input.TextFieldValue;

import app.onboarding2.OnBoardingListItem;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ConfirmAction implements Function0 {
    public final int id;
    public final MutableState firstState;
    public final Function action;
    public final Object payload;
    public final boolean flag;
    public final MutableState secondState;
    /**
     * For id 0, payload is whatever object the Function1 should receive, and both states must hold
     * Booleans.
     */
    public ConfirmAction(MutableState mutableState, Function1 function1, Object object, boolean bl, MutableState mutableState2) {
        this.id = 0;
        this.firstState = mutableState;
        this.action = function1;
        this.payload = object;
        this.flag = bl;
        this.secondState = mutableState2;
    }
    /**
     * For id 1, the third state is kept in payload and must hold an OnBoardingListItem or null.
     */
    public ConfirmAction(Function3 function3, boolean bl, MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        this.id = 1;
        this.action = function3;
        this.flag = bl;
        this.firstState = mutableState;
        this.secondState = mutableState2;
        this.payload = mutableState3;
    }
    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0: {
                final MutableState firstState = this.firstState;
                // The toggle happens before the action is invoked, and the optional reset happens
                // after it.
                firstState.setValue((boolean)firstState.getValue() ^ true);
                ((Function1)this.action).invoke(this.payload);
                // secondState is set to false only when flag is false; when flag is true it is
                // left untouched.
                if (!this.flag) {
                    this.secondState.setValue(false);
                }
                return Unit.INSTANCE;
            }
            default: {
                // firstState must hold a TextFieldValue here; a null value throws.
                final String text = ((TextFieldValue)this.firstState.getValue()).getText();
                final boolean flag = this.flag;
                // When flag is false the second text stays null and secondState is never read.
                String string = null;
                if (flag) {
                    string = ((TextFieldValue)this.secondState.getValue()).getText();
                }
                final MutableState itemState = (MutableState)this.payload;
                OnBoardingListItem onBoardingListItem = (OnBoardingListItem)itemState.getValue();
                // A null item yields a null id instead of throwing.
                Integer itemId = null;
                if (onBoardingListItem != null) {
                    itemId = Integer.valueOf(onBoardingListItem.getId());
                }
                ((Function3)this.action).invoke(text, string, itemId);
                return Unit.INSTANCE;
            }
        }
    }
}
