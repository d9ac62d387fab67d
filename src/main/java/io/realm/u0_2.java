package io.realm;

/**
 * Column keys e to i, which v0_2 uses for id, total, dateCreated, hash and sales.
 */
public final class u0_2 extends io.realm.internal.ColumnInfo {

  public long e;
  public long f;
  public long g;
  public long h;
  public long i;

  public u0_2(int max, boolean src) {
    super(max, src);

  }

  @Override
  public final void copy(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
      u0_2 src = (u0_2) rawSrc;
      u0_2 dst = (u0_2) rawDst;
      dst.e = src.e;
      dst.f = src.f;
      dst.g = src.g;
      dst.h = src.h;
      dst.i = src.i;
  }

}
