package helper;

import io.realm.BaseRealm;
import io.realm.RealmList;
import io.realm.exceptions.RealmException;
import io.realm.internal.OsList;
import io.realm.internal.Row;
import io.realm.internal.objectstore.OsObjectBuilder;

/**
 * Steps the generated proxies share: the error for a changed primary key, writing one link of a
 * list and moving on, and an empty link list for the object builder.
 */
public final class ProxyHelper {
    private ProxyHelper() {
    }

    /**
     * The exception thrown when a proxy's primary key setter is called after construction. The
     * realm is checked first, so a closed realm reports that instead.
     */
    public static RealmException primaryKeyChangeError(BaseRealm realm, String message) {
        realm.checkIfValid();
        return new RealmException(message);
    }

    /**
     * Points position index of the list at the object with the given key and returns i + step, the
     * next loop position.
     */
    public static int setRowKeyAndNext(Long objectKey, OsList list, int i, int index, int step) {
        list.setRow(index, objectKey);
        return i + step;
    }

    /**
     * Points position index of the list at the object of the row and returns i + step.
     */
    public static int setRowKeyAndNext(Row row, OsList list, int i, int index, int step) {
        list.setRow(index, row.getObjectKey());
        return i + step;
    }

    /**
     * Appends the object of the row to the list and returns i + step.
     */
    public static int addRowKeyAndNext(Row row, OsList list, int i, int step) {
        list.addRow(row.getObjectKey());
        return i + step;
    }

    /**
     * Gives the builder an empty link list for the column, so a null list is stored as empty.
     */
    public static void addEmptyObjectList(OsObjectBuilder builder, long columnKey) {
        builder.addObjectList(columnKey, new RealmList());
    }
}
