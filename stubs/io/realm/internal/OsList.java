// Stand-in for Realm's native core (io.realm.internal.OsList), which does not load on the JVM: the list
// held in one cell of an in-memory Table, of values or of object keys of the linked class. The one-letter
// methods are the names the generated proxies call.
package io.realm.internal;

import java.util.List;

public class OsList {
    final UncheckedRow row;
    final long columnKey;

    public OsList(UncheckedRow row, long columnKey) {
        this.row = row;
        this.columnKey = columnKey;
    }

    @SuppressWarnings("unchecked")
    List<Object> items() {
        Object cell = row.cell(columnKey);
        if (cell == null) {
            cell = new java.util.ArrayList<>();
            row.table.cells(row.objectKey)[(int) columnKey] = cell;
        }
        return (List<Object>) cell;
    }

    private void changed() {
        row.table.checkImmutable();
        row.table.changed();
    }

    public boolean isValid() {
        return row.isValid();
    }

    public Table getTargetTable() {
        return row.table.getLinkTarget(columnKey);
    }

    public long size() {
        return items().size();
    }

    public long a0() {
        return size();
    }

    public boolean isEmpty() {
        return items().isEmpty();
    }

    public UncheckedRow getUncheckedRow(long index) {
        return getTargetTable().getUncheckedRow((Long) items().get((int) index));
    }

    public Object getValue(long index) {
        return items().get((int) index);
    }

    public void addRow(long targetKey) {
        changed();
        items().add(targetKey);
    }

    public void l(long targetKey) {
        addRow(targetKey);
    }

    public void insertRow(long index, long targetKey) {
        changed();
        items().add((int) index, targetKey);
    }

    public void setRow(long index, long targetKey) {
        changed();
        items().set((int) index, targetKey);
    }

    public void addValue(Object value) {
        changed();
        items().add(value);
    }

    public void insertValue(long index, Object value) {
        changed();
        items().add((int) index, value);
    }

    public void setValue(long index, Object value) {
        changed();
        items().set((int) index, value);
    }

    public void addString(String value) {
        addValue(value);
    }

    public void m(String value) {
        addString(value);
    }

    public void addNull() {
        addValue(null);
    }

    public void i() {
        addNull();
    }

    /** Creates a new embedded object of the target class at the end of the list and returns its key. */
    public long createAndAddEmbeddedObject() {
        changed();
        long key = getTargetTable().createRow();
        items().add(key);
        return key;
    }

    public long o() {
        return createAndAddEmbeddedObject();
    }

    public void move(long sourceIndex, long targetIndex) {
        changed();
        List<Object> items = items();
        items.add((int) targetIndex, items.remove((int) sourceIndex));
    }

    public void remove(long index) {
        changed();
        items().remove((int) index);
    }

    public void removeAll() {
        changed();
        items().clear();
    }

    public void L() {
        removeAll();
    }

    public void r() {
        removeAll();
    }

    /** Deletes the linked objects of the list, and so empties it. */
    public void deleteAll() {
        Table target = getTargetTable();
        for (Object key : new java.util.ArrayList<>(items())) {
            target.removeRow((Long) key);
        }
        removeAll();
    }
}
