/*
 * Holds the 42 column keys of ItemSalesRealm, one long per property, which ItemSalesRealmProxy
 * reads through its field r. copy moves each key from one instance to another, and both arguments
 * must be ItemSalesRealmColumnInfo or the casts throw ClassCastException.
 */
package io.realm;

/**
 * Column keys of ItemSalesRealm, one field per property, in the order the mediator and the proxy fill them.
 */
public final class ItemSalesRealmColumnInfo extends io.realm.internal.ColumnInfo {

    /**
     * e to l are the keys of brandId, discount, price, productType, quantity, stockQuantity,
     * warProductsId and warWarehousesId. The rest follow the schema order the same way, with p, L
     * and T as the keys of the lists alternateCode, taxes and series.
     */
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
    public long r;
    public long s;
    public long t;
    public long u;
    public long v;
    public long w;
    public long x;
    public long y;
    public long z;
    public long A;
    public long B;
    public long C;
    public long D;
    public long E;
    public long F;
    public long G;
    public long H;
    public long I;
    public long J;
    public long K;
    public long L;
    public long M;
    public long N;
    public long O;
    public long P;
    public long Q;
    public long R;
    public long S;
    public long T;

    public ItemSalesRealmColumnInfo(int columnCount, boolean mutable) {
        super(columnCount, mutable);
    }

    @Override
    public final void copy(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
        ItemSalesRealmColumnInfo src = (ItemSalesRealmColumnInfo) rawSrc;
        ItemSalesRealmColumnInfo dst = (ItemSalesRealmColumnInfo) rawDst;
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
        dst.r = src.r;
        dst.s = src.s;
        dst.t = src.t;
        dst.u = src.u;
        dst.v = src.v;
        dst.w = src.w;
        dst.x = src.x;
        dst.y = src.y;
        dst.z = src.z;
        dst.A = src.A;
        dst.B = src.B;
        dst.C = src.C;
        dst.D = src.D;
        dst.E = src.E;
        dst.F = src.F;
        dst.G = src.G;
        dst.H = src.H;
        dst.I = src.I;
        dst.J = src.J;
        dst.K = src.K;
        dst.L = src.L;
        dst.M = src.M;
        dst.N = src.N;
        dst.O = src.O;
        dst.P = src.P;
        dst.Q = src.Q;
        dst.R = src.R;
        dst.S = src.S;
        dst.T = src.T;
    }
}
