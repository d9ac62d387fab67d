/*
 * Stores the 61 column keys of the ProductRealm table as public long fields, one for each property
 * in the proxy's schema, and copies them from one instance to another. ProductRealmProxy reads a
 * key from here on every get and set, and its static copy method is handed an instance, so a wrong
 * key here sends reads and writes to the wrong column. The class keeps no other state. ColumnInfo
 * receives the column count and the mutability when an instance is built, and copy(src, dst)
 * overwrites each key of dst with the key of src.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

/**
 * Holds one column key per field of its model. Fields are read directly by the proxy that uses
 * this info.
 */
public final class ProductRealmColumnInfo extends ColumnInfo
{
    /**
     * The declaration order differs from the order in copy and from the schema order. Order plays
     * no part, because every user names a field directly. In the proxy, for example, e is the key
     * that realmGet$id reads and m0 the key that realmGet$totalCost reads.
     */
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
    public long f;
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
    public long g;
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
    public long h;
    public long R;
    public long S;
    public long T;
    public long U;
    public long V;
    public long W;
    public long X;
    public long Y;
    public long Z;
    public long a0;
    public long i;
    public long b0;
    public long c0;
    public long d0;
    public long e0;
    public long f0;
    public long g0;
    public long h0;
    public long i0;
    public long j0;
    public long k0;
    public long j;
    public long l0;
    public long m0;
    public long k;
    public long l;
    public long m;
    public long e;

    /**
     * columnCount and mutable are passed through unchanged to ColumnInfo.
     */
    public ProductRealmColumnInfo(int columnCount, boolean mutable) {
        super(columnCount, mutable);
    }

    /**
     * Copies every column key from src into dst. Each field declared above must appear here, or
     * dst keeps a stale key after the copy. Both arguments must be ProductRealmColumnInfo, or the casts throw
     * ClassCastException.
     */
    @Override
    public final void copy(ColumnInfo src, ColumnInfo dst) {
        ProductRealmColumnInfo source = (ProductRealmColumnInfo) src;
        ProductRealmColumnInfo target = (ProductRealmColumnInfo) dst;
        // Each assignment stands alone, so their order does not matter. Calling copy with the same
        // object as src and dst leaves every key unchanged. The 61 assignments match the 61 fields
        // one to one.
        target.e = source.e;
        target.f = source.f;
        target.g = source.g;
        target.h = source.h;
        target.i = source.i;
        target.j = source.j;
        target.k = source.k;
        target.l = source.l;
        target.m = source.m;
        target.n = source.n;
        target.o = source.o;
        target.p = source.p;
        target.q = source.q;
        target.r = source.r;
        target.s = source.s;
        target.t = source.t;
        target.u = source.u;
        target.v = source.v;
        target.w = source.w;
        target.x = source.x;
        target.y = source.y;
        target.z = source.z;
        target.A = source.A;
        target.B = source.B;
        target.C = source.C;
        target.D = source.D;
        target.E = source.E;
        target.F = source.F;
        target.G = source.G;
        target.H = source.H;
        target.I = source.I;
        target.J = source.J;
        target.K = source.K;
        target.L = source.L;
        target.M = source.M;
        target.N = source.N;
        target.O = source.O;
        target.P = source.P;
        target.Q = source.Q;
        target.R = source.R;
        target.S = source.S;
        target.T = source.T;
        target.U = source.U;
        target.V = source.V;
        target.W = source.W;
        target.X = source.X;
        target.Y = source.Y;
        target.Z = source.Z;
        target.a0 = source.a0;
        target.b0 = source.b0;
        target.c0 = source.c0;
        target.d0 = source.d0;
        target.e0 = source.e0;
        target.f0 = source.f0;
        target.g0 = source.g0;
        target.h0 = source.h0;
        target.i0 = source.i0;
        target.j0 = source.j0;
        target.k0 = source.k0;
        target.l0 = source.l0;
        target.m0 = source.m0;
    }
}
