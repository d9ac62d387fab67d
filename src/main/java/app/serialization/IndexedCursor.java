/*
 * An abstract cursor that pairs a current element with a mutable index. incrementIndex moves any
 * cursor forward by one through its own getter and setter.
 */
package app.serialization;

public abstract class IndexedCursor {
    public abstract Object getElement();

    public abstract int getIndex();

    public abstract void setIndex(int index);

    public static void incrementIndex(IndexedCursor cursor) {
        cursor.setIndex(cursor.getIndex() + 1);
        return;
    }
}
