// Library code that the shrinker merged into app.callback.DefaultValueSupplier, moved here unchanged: its default kind
// (kotlin.text.CharDirectionality's lookup map by value, over the stdlib's shrunk members). Left out of the build (see
// README); DefaultValueSupplier keeps the ApiFactory kinds.
package app.callback;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.AbstractList;
import kotlin.jvm.functions.Function0;
import kotlin.text.CharDirectionality;

import hc.c_2;
import hc.j_2;

final class MergedLibraryDefaultValueSupplier implements Function0 {

    @Override
    public final Object invoke() {
                // Maps each directionality by its value
                AbstractList iterable = CharDirectionality.t;
                int capacity = j_2.T(c_2.C0(iterable, 10));
                // The initial capacity never goes below 16.
                if (capacity < 16) {
                    capacity = 16;
                }
                // LinkedHashMap keeps the order of CharDirectionality.t. If two entries share the
                // same r, the later one replaces the earlier value but keeps the first one's
                // position.
                Map linkedHashMap = new LinkedHashMap(capacity);
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    CharDirectionality charDirectionality = (CharDirectionality) it.next();
                    linkedHashMap.put(charDirectionality.r, charDirectionality);
                }
                return linkedHashMap;
    }
}
