package io.realm;

@SuppressWarnings("all")
public final class ProcessCustomerColumnInfo extends io.realm.internal.ColumnInfo {
    public long e;
    public long f;
    public long g;
    public long h;
    public long i;

    // Copies the column keys from one instance to another.
    @Override
    public final void copy(io.realm.internal.ColumnInfo source, io.realm.internal.ColumnInfo target) {
        // Both arguments must be ProcessCustomerColumnInfo instances, or these casts throw ClassCastException.
        ProcessCustomerColumnInfo src = (ProcessCustomerColumnInfo) source;
        ProcessCustomerColumnInfo dst = (ProcessCustomerColumnInfo) target;

        // All five column keys are copied, so the target ends up resolving the same columns as the
        // source.
        dst.e = src.e;
        dst.f = src.f;
        dst.g = src.g;
        dst.h = src.h;
        dst.i = src.i;
    }

    public ProcessCustomerColumnInfo(int columnCount, boolean mutable) {
        super(columnCount, mutable);
    }
}
