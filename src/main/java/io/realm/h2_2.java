package io.realm;

/**
 * Column keys e, f and g, which i2_2 uses for id, name and code.
 */
public final class h2_2 extends io.realm.internal.ColumnInfo {

  public long e;
  public long f;
  public long g;

  public h2_2(int max, boolean src) {
    super(max, src);

  }

  @Override
  public final void copy(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
      h2_2 src = (h2_2) rawSrc;
      h2_2 dst = (h2_2) rawDst;
      dst.e = src.e;
      dst.f = src.f;
      dst.g = src.g;
  }

}
