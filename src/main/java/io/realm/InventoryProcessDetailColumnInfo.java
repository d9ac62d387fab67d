/*
 * Holds thirteen public long column keys, e through q, in addition to whatever ColumnInfo keeps
 * for the (max, src) passed to its constructor. copy casts both arguments to this class, so any
 * other ColumnInfo throws ClassCastException. It then overwrites each of the thirteen keys on the
 * destination with the source's value and leaves the source unchanged.
 */
package io.realm;

public final class InventoryProcessDetailColumnInfo extends io.realm.internal.ColumnInfo {

  public long e;
  public long f;
  public long g;
  public long h;
  public long i;
  public long j;
  public long k;
  public long l;
  public long m;
  public long n;
  public long o;
  public long p;
  public long q;

  public InventoryProcessDetailColumnInfo(int max, boolean src) {
    super(max, src);

  }

  @Override
  public final void copy(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
    final InventoryProcessDetailColumnInfo src = (InventoryProcessDetailColumnInfo) rawSrc;
    final InventoryProcessDetailColumnInfo dst = (InventoryProcessDetailColumnInfo) rawDst;
    dst.e = src.e;
    dst.f = src.f;
    dst.g = src.g;
    dst.h = src.h;
    dst.i = src.i;
    dst.j = src.j;
    dst.k = src.k;
    dst.l = src.l;
    dst.m = src.m;
    dst.n = src.n;
    dst.o = src.o;
    dst.p = src.p;
    dst.q = src.q;
  }

}
