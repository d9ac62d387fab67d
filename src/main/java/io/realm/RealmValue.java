/*
 * Abstract RealmAnyOperator that stores one value and hands it back cast to a requested class.
 */
package io.realm;

import io.realm.internal.core.NativeRealmAny;

import java.io.Serializable;

/**
 * Operator holding a single plain value; equality and hashing are based on that value.
 */
public abstract class RealmValue extends RealmAnyOperator {
  public final Object value;

  public RealmValue(Serializable value, RealmAnyType type, NativeRealmAny nativeRealmAny) {
    super(type, nativeRealmAny);
    this.value = value;
  }

  public RealmValue(Object value, RealmAnyType type) {
    super(type);
    this.value = value;
  }

  @Override
  public final Object d(Class clazz) {
    // Class.cast throws ClassCastException when value is non-null and not an instance of clazz; a
    // null value returns null.
    return clazz.cast(value);
  }

  @Override
  public boolean equals(Object other) {
    if (other == null) {
      return false;
    } else if (this.getClass().equals(other.getClass())) {
      Object otherValue = ((RealmValue) other).value;
      return value != null ? value.equals(otherValue) : otherValue == null;
    } else {
      return false;
    }
  }

  @Override
  public final int hashCode() {
    return (value != null ? value.hashCode() : 0);
  }

  @Override
  public final String toString() {
    return String.valueOf(value);
  }
}
