/*
 * Adapts a two-argument callback to a one-argument one. It fixes the map entry's key as the first
 * argument and passes the received Float as the second.
 */
package app.ui2;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MapEntryLambda implements Function1 {
    public final Function2 action;
    public final Map.Entry entry;

    public MapEntryLambda(Function2 function2, Map.Entry entry) {
        this.action = function2;
        this.entry = entry;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Float f = (Float) obj;
        this.action.invoke(entry.getKey(), f);
        return Unit.INSTANCE;
    }
}
