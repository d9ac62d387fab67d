package io.realm;

public final class l_2 extends i0_2 {

  public l_2(RealmModel modelObject) {
    super(modelObject);
  }

  @Override
  public final Class c() {
    return DynamicRealmObject.class;
  }
}
