/*
 * Function2 that captures the arguments of SalesScreens.newItemForm at construction and replays
 * them on every invoke with the supplied composer, returning Unit.INSTANCE.
 */
package app.customers;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import app.onboarding2.ContentState;
import app.ui.screens.SalesScreens;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Repeats newItemForm with captured arguments. flags gets bit 0 set before updateChangedFlags while
 * changedFlags passes raw; the second invoke argument is ignored and the composer must be a Composer.
 */
public final class ContentInvoker implements Function2 {
    public final boolean animated;
    public final Function3 content;
    public final ContentState category;
    public final List items;
    public final int flags;
    public final int changedFlags;

    public ContentInvoker(
            boolean animated,
            Function3 content,
            ContentState category,
            List items,
            int flags,
            int changedFlags) {
        this.animated = animated;
        this.content = content;
        this.category = category;
        this.items = items;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object intSys) {
        // Because the fields are final, repeated invocations pass identical captured arguments.
        // Only the composer changes, and flags always reaches updateChangedFlags with bit 0 set,
        // whatever value was captured.
        int i = flags | 1;
        int i2 = changedFlags;
        SalesScreens.newItemForm(
                animated,
                content,
                category,
                items,
                (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(i),
                i2);
        return Unit.INSTANCE;
    }
}
