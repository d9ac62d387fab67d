package io.realm;

/**
 * Column keys e to i, which CashBoxRealmProxy uses for id, total, dateCreated, hash and sales.
 */
public final class CashBoxRealmColumnInfo extends io.realm.internal.ColumnInfo {

  public long e;
  public long f;
  public long g;
  public long h;
  public long i;

  public CashBoxRealmColumnInfo(int max, boolean src) {
    super(max, src);

  }

  @Override
  public final void copy(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
      CashBoxRealmColumnInfo src = (CashBoxRealmColumnInfo) rawSrc;
      CashBoxRealmColumnInfo dst = (CashBoxRealmColumnInfo) rawDst;
      dst.e = src.e;
      dst.f = src.f;
      dst.g = src.g;
      dst.h = src.h;
      dst.i = src.i;
  }

}
