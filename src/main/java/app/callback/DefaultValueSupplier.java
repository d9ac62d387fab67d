package app.callback;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.AbstractList;
import kotlin.jvm.functions.Function0;
import kotlin.text.CharDirectionality;

import app.api.ApiFactory;
import hc.c_2;
import hc.j_2;

/**
 * kind is fixed at construction. Kinds 0–3 each return an API from ApiFactory, and any other kind
 * builds a new lookup map on every invoke().
 */
public final class DefaultValueSupplier implements Function0 {

    public final int kind;

    public DefaultValueSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ApiFactory.getSalesDateApi();
            case 1:
                return ApiFactory.getAuthApi();
            case 2:
                return ApiFactory.getRangeApi();
            case 3:
                return ApiFactory.getAuthenticatedApi();
            default:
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
}
