/*
 * Wraps a one-argument callback and an onboarding list item into a no-argument function, so the
 * call can be handed off and run later. invoke passes the stored item to the callback and returns
 * Unit.
 */
package app.category;

import app.onboarding2.OnBoardingListItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredInvoke implements Function0 {
    public final int kind;
    public final Function1 action;
    public final OnBoardingListItem event;

    public DeferredInvoke(Function1 function1, OnBoardingListItem event, int i) {
        this.kind = i;
        this.action = function1;
        this.event = event;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Function1 action = this.action;
        OnBoardingListItem event = this.event;
        // Both branches do the same work, so any kind value, including an unexpected one, calls
        // the action once with the stored item.
        switch ( kind ) {
            case 0 :
                action.invoke(event);
                return Unit.INSTANCE;
            default :
                action.invoke(event);
                return Unit.INSTANCE;
        }
    }
}
