// Stand-in for Realm's RealmAny (Realm's library is not on the class path; its native core does not load on
// the JVM): a value of any supported type, held by one of the project's RealmAny operators (RealmAnyOperator and its
// subclasses h_2, t_2, RealmModelOperator, NullRealmAny).
package io.realm;

public class RealmAny {
    private final RealmAnyOperator operator;

    public RealmAny(RealmAnyOperator operator) {
        this.operator = operator;
    }

    public static RealmAny valueOf(Float value) {
        return new RealmAny(value == null ? new NullRealmAny() : new h_2(value, RealmAnyType.FLOAT, 3));
    }

    public RealmAnyType getType() {
        return operator.b;
    }

    public boolean isNull() {
        return operator.b == RealmAnyType.NULL;
    }

    /** The value as the given class. */
    public <T> T as(Class<T> clazz) {
        return (T) operator.d(clazz);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RealmAny && operator.equals(((RealmAny) other).operator);
    }

    @Override
    public int hashCode() {
        return operator.hashCode();
    }

    @Override
    public String toString() {
        return operator.toString();
    }
}
