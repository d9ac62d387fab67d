/*
 * Holds one column key per persisted property of a model table, and copy() overwrites every key of
 * a target info with those of a source info. The two are linked only through these public fields.
 */
package io.realm;

/**
 * Holds 45 long fields, A through W and e through z. Every one of them must also appear in b(), or
 * copying between instances leaves it stale.
 */
public final class SalesDocumentRealmColumnInfo extends io.realm.internal.ColumnInfo {
    /**
     * As Java long fields, each key is 0 until something assigns it.
     */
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
    public long U;
    public long V;
    public long W;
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

    @Override
    public final void copy(io.realm.internal.ColumnInfo source, io.realm.internal.ColumnInfo target) {
        SalesDocumentRealmColumnInfo sourceInfo = (SalesDocumentRealmColumnInfo) source;
        SalesDocumentRealmColumnInfo targetInfo = (SalesDocumentRealmColumnInfo) target;
        // Keys are copied one field at a time with no loop, so a field added to the class needs
        // its own line here.
        targetInfo.e = sourceInfo.e;
        targetInfo.f = sourceInfo.f;
        targetInfo.g = sourceInfo.g;
        targetInfo.h = sourceInfo.h;
        targetInfo.i = sourceInfo.i;
        targetInfo.j = sourceInfo.j;
        targetInfo.k = sourceInfo.k;
        targetInfo.l = sourceInfo.l;
        targetInfo.m = sourceInfo.m;
        targetInfo.n = sourceInfo.n;
        targetInfo.o = sourceInfo.o;
        targetInfo.p = sourceInfo.p;
        targetInfo.q = sourceInfo.q;
        targetInfo.r = sourceInfo.r;
        targetInfo.s = sourceInfo.s;
        targetInfo.t = sourceInfo.t;
        targetInfo.u = sourceInfo.u;
        targetInfo.v = sourceInfo.v;
        targetInfo.w = sourceInfo.w;
        targetInfo.x = sourceInfo.x;
        targetInfo.y = sourceInfo.y;
        targetInfo.z = sourceInfo.z;
        // The 23 uppercase fields follow the 22 lowercase ones above. Together they cover all 45
        // declared fields.
        targetInfo.A = sourceInfo.A;
        targetInfo.B = sourceInfo.B;
        targetInfo.C = sourceInfo.C;
        targetInfo.D = sourceInfo.D;
        targetInfo.E = sourceInfo.E;
        targetInfo.F = sourceInfo.F;
        targetInfo.G = sourceInfo.G;
        targetInfo.H = sourceInfo.H;
        targetInfo.I = sourceInfo.I;
        targetInfo.J = sourceInfo.J;
        targetInfo.K = sourceInfo.K;
        targetInfo.L = sourceInfo.L;
        targetInfo.M = sourceInfo.M;
        targetInfo.N = sourceInfo.N;
        targetInfo.O = sourceInfo.O;
        targetInfo.P = sourceInfo.P;
        targetInfo.Q = sourceInfo.Q;
        targetInfo.R = sourceInfo.R;
        targetInfo.S = sourceInfo.S;
        targetInfo.T = sourceInfo.T;
        targetInfo.U = sourceInfo.U;
        targetInfo.V = sourceInfo.V;
        targetInfo.W = sourceInfo.W;
    }

    /**
     * Both arguments go unchanged to the ColumnInfo constructor. No key is assigned here, so every
     * field still holds 0 afterwards.
     */
    public SalesDocumentRealmColumnInfo(int capacity, boolean isImmutable) {
        super(capacity, isImmutable);
    }
}
