/*
 * Narrows a Long to the integer type chosen by x: 0 gives byteValue, 1 intValue, and anything else
 * shortValue. For example, 300L with x set to 0 becomes the byte 44, because narrowing keeps only
 * the low bits.
 */
package io.realm;

import io.realm.internal.OsMap;

public final class i_2 extends p_2 {

    public final int x;

    public i_2(Class fromClass, BaseRealm realm, OsMap osMap, androidx.lifecycle.x0_2 typeUtils, int typeIndex, int targetType) {
        super(fromClass, realm, osMap, typeUtils, typeIndex);
        this.x = targetType;
    }

    @Override
    public final Object j(Object rhs) {
        switch (x) {
            case 0:
                return ((Long) rhs).byteValue();
            case 1:
                return ((Long) rhs).intValue();
            default:
                return ((Long) rhs).shortValue();
        }
    }

}
