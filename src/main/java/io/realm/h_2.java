/*
 * Holds a RealmValue whose kind code d decides how it is converted and compared: 0 is byte[], 1
 * Boolean, 2 Decimal128, 3 Float, and any other code String. a casts the stored value to the type
 * for d and builds a NativeRealmAny from it, so a value that does not match its code throws
 * ClassCastException. equals compares byte arrays by content and leaves every other kind to
 * RealmValue.equals.
 */
package io.realm;

import io.realm.internal.core.NativeRealmAny;

import java.io.Serializable;
import java.util.Arrays;

import org.bson.types.Decimal128;

public final class h_2 extends RealmValue {

    /**
     * Fixed at construction; both constructors take it as the last argument.
     */
    public final int d;

    public h_2(Serializable value, RealmAnyType type, NativeRealmAny nativePtr, int kind) {
        super(value, type, nativePtr);
        d = kind;
    }

    public h_2(Object value, RealmAnyType type, int kind) {
        super(value, type);
        d = kind;
    }

    @Override
    public final NativeRealmAny a() {
        switch (d) {
            case 0:
                byte[] bytesValue = byte[].class.cast(this.value);
                return new NativeRealmAny(bytesValue);
            case 1:
                Boolean boolValue = Boolean.class.cast(this.value);
                return new NativeRealmAny(boolValue);
            case 2:
                Decimal128 d128Value = Decimal128.class.cast(this.value);
                return new NativeRealmAny(d128Value);
            case 3:
                Float floatValue = Float.class.cast(this.value);
                return new NativeRealmAny(floatValue);
            default:
                // Any code outside 0 to 3, such as 7, is handled as String.
                String stringValue = String.class.cast(this.value);
                return new NativeRealmAny(stringValue);
        }
    }

    @Override
    public boolean equals (Object obj) {
        switch (d) {
            case 0:
                // The other object must be exactly h_2, so bytes held by any other
                // RealmAnyOperator class never compare equal.
                if (obj == null || !h_2.class.equals(obj.getClass())) {
                    return false;
                }

                RealmAnyOperator otherRealmAnyValue = (RealmAnyOperator) obj;
                byte[] ownValue = byte[].class.cast(this.value);
                byte[] compareValue = (byte[]) otherRealmAnyValue.d(byte[].class);
                // Arrays.equals compares length and elements, so two separate arrays {1, 2} are
                // equal here, unlike with reference equality.
                return Arrays.equals(ownValue, compareValue);
            default:
                return super.equals(obj);
        }
    }

}
