package io.realm;

@SuppressWarnings("all")
public final class z1_2 extends io.realm.internal.ColumnInfo {
    public long e;
    public long f;
    public long g;
    public long h;
    public long i;

    // Copies the column keys from one instance to another.
    @Override
    public final void copy(io.realm.internal.ColumnInfo source, io.realm.internal.ColumnInfo target) {
        // Both arguments must be z1_2 instances, or these casts throw ClassCastException.
        z1_2 src = (z1_2) source;
        z1_2 dst = (z1_2) target;

        // All five column keys are copied, so the target ends up resolving the same columns as the
        // source.
        dst.e = src.e;
        dst.f = src.f;
        dst.g = src.g;
        dst.h = src.h;
        dst.i = src.i;
    }

    public z1_2(int columnCount, boolean mutable) {
        super(columnCount, mutable);
    }
}
