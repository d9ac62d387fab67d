package io.realm;

public final class l_2 extends i0_2 {

  public l_2(h0_2 modelObject) {
    super(modelObject);
  }

  @Override
  public final Class c() {
    return n_2.class;
  }
}
