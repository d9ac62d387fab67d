package io.realm;

/**
 * Column keys e, f and g, which UnitRealmProxy uses for id, name and code.
 */
public final class UnitRealmColumnInfo extends io.realm.internal.ColumnInfo {

  public long e;
  public long f;
  public long g;

  public UnitRealmColumnInfo(int max, boolean src) {
    super(max, src);

  }

  @Override
  public final void copy(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
      UnitRealmColumnInfo src = (UnitRealmColumnInfo) rawSrc;
      UnitRealmColumnInfo dst = (UnitRealmColumnInfo) rawDst;
      dst.e = src.e;
      dst.f = src.f;
      dst.g = src.g;
  }

}
