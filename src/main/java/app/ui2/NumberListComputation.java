/*
 * Computes a value from the string list held in a ValuesState. Kind 0 reports whether no entry
 * parses to zero, and any other kind multiplies all parsed entries together.
 */
package app.ui2;

import app.flow.TextFormatUtils;

import app.collections.CollectionUtils;

import app.snapshot.StateList;
import app.snapshot.StateListIterator;
import app.snapshot.ValuesState;

import java.util.Collection;
import java.util.Iterator;

import kotlin.jvm.functions.Function0;

public final class NumberListComputation implements Function0 {
    public final int kind;

    public final ValuesState values;

    public NumberListComputation(ValuesState values, int kind) {
        this.kind = kind;
        this.values = values;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = kind;
        if (i == 0) {
            StateList list = values.list;
            boolean z = false;
            // An empty list skips the scan, so kind 0 returns true when there are no entries.
            if (!(list instanceof Collection) || !list.items.isEmpty()) {
                Iterator it = list.iterator();
                while (true) {
                    if (!((io.realm.v_2) it).hasNext()) {
                        break;
                    }
                    // Stops at the first zero. For example, ["2", "0", "x"] returns false without
                    // parsing "x".
                    if (TextFormatUtils.parseFloatSafe((String) ((StateListIterator) it).next()) == 0.0f) {
                        z = true;
                        break;
                    }
                }
            }
            return Boolean.valueOf(!z);
        }
        Iterator it2 = this.values.list.iterator();
        // Stays 0.0 for an empty list. Otherwise the first entry seeds the product, so ["2",
        // "3.5"] gives 2 and then 7.0.
        float f = 0.0f;
        int i2 = 0;
        while (true) {
            if (((io.realm.v_2)it2).hasNext()) {
                int i3 = i2 + 1;
                // The index goes negative only after wrapping past Integer.MAX_VALUE entries,
                // which throwIndexOverflow reports.
                if (i2 < 0) {
                    CollectionUtils.throwIndexOverflow();
                    throw null;
                }
                String str = (String) ((StateListIterator)it2).next();
                if (i2 == 0) {
                    f = TextFormatUtils.parseFloatSafe(str);
                } else {
                    f *= TextFormatUtils.parseFloatSafe(str);
                }
                i2 = i3;
            } else {
                break;
            }
        }
        return Float.valueOf(f);
    }
}
