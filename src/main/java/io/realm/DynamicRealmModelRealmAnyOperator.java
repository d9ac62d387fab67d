/*
 * Passes a RealmModel to the RealmModelOperator base, and c() returns DynamicRealmObject.class
 * whatever model was given.
 */
package io.realm;

public final class DynamicRealmModelRealmAnyOperator extends RealmModelOperator {

  public DynamicRealmModelRealmAnyOperator(RealmModel modelObject) {
    super(modelObject);
  }

  @Override
  public final Class c() {
    return DynamicRealmObject.class;
  }
}
