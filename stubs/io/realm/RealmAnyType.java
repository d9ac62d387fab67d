// Stand-in for the type of a RealmAny value in Realm's library (not on the class path; its native core does
// not load on the JVM), under the name the project's io.realm classes call. RealmAnyOperator switches on the ordinal, so
// the order of the constants is the one RealmAnyOperator expects.
package io.realm;

import org.bson.types.Decimal128;
import org.bson.types.ObjectId;

import java.util.Date;
import java.util.UUID;

public enum RealmAnyType {
    INTEGER(Long.class), BOOLEAN(Boolean.class), STRING(String.class), BINARY(byte[].class), DATE(Date.class),
    FLOAT(Float.class), DOUBLE(Double.class), DECIMAL128(Decimal128.class), OBJECT_ID(ObjectId.class),
    OBJECT(RealmModel.class), UUID(java.util.UUID.class), NULL(null);

    /** The Java class of a value of this type. */
    public final Class r;

    RealmAnyType(Class typedClass) {
        this.r = typedClass;
    }
}
