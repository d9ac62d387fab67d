/*
 * Adds, removes, renames and reconfigures the fields of one class by editing its Table b, with the
 * realm held in a. Every field-adding method calls h and then r on the name, so a taken name is
 * refused before any column is made. a() hands the new column to p, which adds an index and,
 * through q, a primary key. a() removes the column if p throws, and p removes an index it added if
 * q throws. Primary-key state goes through OsObjectStore. o passes each valid row, as a
 * DynamicRealmObject, to a caller's function.
 */
package io.realm;

import io.realm.internal.CheckedRow;
import io.realm.internal.OsObjectStore;
import io.realm.internal.OsResults;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Table;
import io.realm.internal.Util;

import java.util.Date;
import java.util.Locale;

/**
 * Schema editor that changes the underlying table directly.
 */
public final class MutableRealmObjectSchema extends RealmObjectSchema {
    public MutableRealmObjectSchema(BaseRealm realm, Table table) {
        super(realm, table, new RealmObjectSchema.DynamicColumnIndices(table));
    }

    /**
     * Rejects BOOLEAN and DATE columns as primary keys. Every other type passes.
     */
    public static void s(String fieldName, RealmFieldType type) {
        // Only the type decides; fieldName is used just for the message. s("id", STRING) returns,
        // while s("flag", BOOLEAN) throws.
        switch (type) {
            case BOOLEAN:
                throw new IllegalArgumentException("Boolean fields cannot be marked as primary keys: ".concat(fieldName));
            case DATE:
                throw new IllegalArgumentException("Date fields cannot be marked as primary keys: ".concat(fieldName));
            default:
                return;
        }
    }

    @Override
    public final RealmObjectSchema a(String fieldName, Class clazz, int... attributes) {
        FieldMetaData realmFieldType = d.get(clazz);
        // A class with no entry in d is refused with one of three messages: it is keyed in f, it
        // is a RealmModel subtype, or it is any other unsupported class.
        if (realmFieldType == null) {
            if (f.containsKey(clazz)) {
                throw new IllegalArgumentException("Use addRealmObjectField() instead to add fields that link to other RealmObjects: ".concat(fieldName));
            } else if (RealmModel.class.isAssignableFrom(clazz)) {
                throw new IllegalArgumentException(String.format(Locale.US, "Use 'addRealmObjectField()' instead to add fields that link to other RealmObjects: %s(%s)", fieldName, clazz));
            } else {
                throw new IllegalArgumentException(String.format(Locale.US, "Realm doesn't support this field type: %s(%s)", fieldName, clazz));
            }
        } else {
            // Primary-key type checks run before the column is created, so a rejected type leaves
            // the table unchanged.
            if (t(attributes, 2)) {
                this.a.t.getClass();
                // The primitive and the boxed boolean class both map to BOOLEAN here, so either is
                // refused before h or r runs.
                if (clazz == Boolean.TYPE || clazz == Boolean.class) {
                    s(fieldName, RealmFieldType.BOOLEAN);
                }
                if (clazz == Date.class) {
                    s(fieldName, RealmFieldType.DATE);
                }
            }
            h(fieldName);
            r(fieldName);
            // Attribute 3 forces a required column. With attributes {3}, nullable is false
            // whatever c holds; with {1} or no attributes, it takes c's value.
            boolean nullable = t(attributes, 3) ? false : realmFieldType.c;
            Table table = this.b;
            // The column type comes from field a of the metadata. The returned index is kept only
            // for the removal in the catch below.
            long columnIndex = table.a(realmFieldType.a, fieldName, nullable);
            try {
                // p gets the name, not the index, and finds the column again through i, so the
                // column must exist before this call.
                p(fieldName, attributes);
                return this;
            } catch (Exception exception) {
                // If applying the attributes fails, the new column is removed again before
                // rethrowing. The table then keeps no half-configured field.
                table.y(columnIndex);
                throw exception;
            }
        }
    }

    @Override
    public final RealmObjectSchema b() {
        h("additionalInformation");
        r("additionalInformation");
        // Adds a String-valued dictionary column with the fixed name additionalInformation. Unlike
        // a(), the lookup map is e and the column type is field b of the entry.
        FieldMetaData realmFieldType = e.get(String.class);
        if (realmFieldType != null) {
            boolean nullable = realmFieldType.c;
            b.a(realmFieldType.b, "additionalInformation", nullable);
            return this;
        } else if (String.class.equals(RealmObjectSchema.class) || RealmModel.class.isAssignableFrom(String.class)) {
            throw new IllegalArgumentException("Use 'addRealmDictionaryField(String name, RealmObjectSchema schema)' instead to add dictionaries that link to other RealmObjects: ".concat("additionalInformation"));
        } else {
            throw new IllegalArgumentException(String.format(Locale.US, "RealmDictionary does not support dictionaries with this type: %s(%s)", "additionalInformation", String.class));
        }
    }

    @Override
    public final RealmObjectSchema c(RealmObjectSchema schema) {
        h("stocksWarehouses");
        r("stocksWarehouses");
        RealmFieldType valueType = RealmFieldType.STRING_TO_LINK_MAP;
        // The link target is the table that a.v returns for Table.q of the given schema's b.i(),
        // so the new column points at that schema's own table.
        Table linkedTable = a.v.getTable(Table.q(schema.b.i()));
        b.addColumnLink(valueType, "stocksWarehouses", linkedTable);
        return this;
    }

    @Override
    public final RealmObjectSchema d(Class clazz, String fieldName) {
        h(fieldName);
        r(fieldName);
        // List columns take their type from field b of the d entry, where a() uses field a of the
        // same entry. No attributes or primary key are applied here.
        FieldMetaData realmFieldType = d.get(clazz);
        if (realmFieldType != null) {
            boolean nullable = realmFieldType.c;
            b.a(realmFieldType.b, fieldName, nullable);
            return this;
        } else if (clazz.equals(RealmObjectSchema.class) || RealmModel.class.isAssignableFrom(clazz)) {
            throw new IllegalArgumentException("Use 'addRealmListField(String name, RealmObjectSchema schema)' instead to add lists that link to other RealmObjects: ".concat(fieldName));
        } else {
            throw new IllegalArgumentException(String.format(Locale.US, "RealmList does not support lists with this type: %s(%s)", fieldName, clazz));
        }
    }

    @Override
    public final RealmObjectSchema e(String fieldName, RealmObjectSchema schema) {
        h(fieldName);
        r(fieldName);
        // Works like c(), but with a caller-chosen name and a LIST column instead of a map.
        RealmFieldType fieldType = RealmFieldType.LIST;
        Table linkedTable = a.v.getTable(Table.q(schema.b.i()));
        b.addColumnLink(fieldType, fieldName, linkedTable);
        return this;
    }

    @Override
    public final RealmObjectSchema f(RealmObjectSchema schema) {
        h("commission");
        r("commission");
        // Adds a single OBJECT link with the fixed name commission.
        RealmFieldType fieldType = RealmFieldType.OBJECT;
        Table linkedTable = a.v.getTable(Table.q(schema.b.i()));
        b.addColumnLink(fieldType, "commission", linkedTable);
        return this;
    }

    @Override
    public final String j(String fieldName) {
        long columnIndex = i(fieldName);
        String linkedClassName = b.getLinkTarget(columnIndex).i();
        // Returns the linked class name unless Util.c flags it. In that case the property is
        // reported as not found.
        if (!Util.c(linkedClassName)) {
            return linkedClassName;
        }
        throw new IllegalArgumentException(util.RealmMessages.concat("Property '", fieldName, "' not found."));
    }

    @Override
    public final RealmObjectSchema k(String fieldName) {
        BaseRealm baseRealm = this.a;
        baseRealm.t.getClass();
        h(fieldName);
        Table table = this.b;
        // k returns -1 for a missing name, which ends in IllegalStateException here. By contrast,
        // r reports a taken name with IllegalArgumentException.
        if (table.k(fieldName) != -1) {
            long columnIndex = i(fieldName);
            String className = table.i();
            // When the removed field is the class's primary key, the key is set to null first, so
            // the store no longer names a column that is about to be removed.
            if (fieldName.equals(OsObjectStore.a(baseRealm.v, className))) {
                OsObjectStore.c(baseRealm.v, className, null);
            }
            table.y(columnIndex);
            return this;
        }
        throw new IllegalStateException(fieldName.concat(" does not exist."));
    }

    @Override
    public final RealmObjectSchema l(String fieldName, String newFieldName) {
        this.a.t.getClass();
        h(fieldName);
        g(fieldName);
        // The new name passes h and r, so renaming onto a taken name throws before renameColumn
        // and leaves the table unchanged.
        h(newFieldName);
        r(newFieldName);
        long columnIndex = i(fieldName);
        this.b.renameColumn(columnIndex, newFieldName);
        return this;
    }

    @Override
    public final RealmObjectSchema n(String fieldName) {
        Table table = this.b;
        long columnIndex = table.k(fieldName);
        boolean isNullable = table.u(i(fieldName));
        RealmFieldType columnType = table.n(columnIndex);
        // Link types are refused before nullability is checked, so an OBJECT or LIST column fails
        // with IllegalArgumentException even when it is nullable. Only a required non-link column
        // reaches table.g.
        if (columnType == RealmFieldType.OBJECT) {
            throw new IllegalArgumentException("Cannot modify the required state for RealmObject references: ".concat(fieldName));
        } else if (columnType == RealmFieldType.LIST) {
            throw new IllegalArgumentException("Cannot modify the required state for RealmList references: ".concat(fieldName));
        } else if (isNullable) {
            throw new IllegalStateException("Field is already nullable: ".concat(fieldName));
        } else {
            table.g(columnIndex);
            return this;
        }
    }

    @Override
    public final RealmObjectSchema o(RealmObjectSchema.Function transform) {
        BaseRealm realm = this.a;
        OsResults results = OsResults.e(realm.v, this.b.L()).f();
        long resultsSize = results.p();
        // Rows are indexed by int, so a result count above 2147483647 is refused. Objects that are
        // no longer valid are skipped.
        if (resultsSize <= 2147483647L) {
            int resultsSize2 = (int) results.p();
            // The bound is fixed before transform first runs, so the loop reads exactly that many
            // rows through results.j.
            for (int i = 0; i < resultsSize2; i++) {
                DynamicRealmObject obj = new DynamicRealmObject(realm, new CheckedRow(results.j(i)));
                if (obj.isValid()) {
                    transform.apply(obj);
                }
            }
            return this;
        }
        throw new UnsupportedOperationException(util.RealmMessages.concat("Too many results to iterate: ", resultsSize));
    }

    /**
     * Applies index and primary-key attributes to a column that already exists. On failure, only
     * an index added by this call is removed; an existing one is kept. The exception is then
     * rethrown.
     */
    public final void p(String fieldName, int[] attributes) {
        Table table = this.b;
        boolean indexAdded = false;
        try {
            // An empty attribute array changes nothing, so a() with no attributes only creates the
            // column.
            if (attributes.length > 0) {
                if (t(attributes, 1)) {
                    h(fieldName);
                    g(fieldName);
                    long columnIndex = i(fieldName);
                    // When the index already exists, this throws while indexAdded is still false,
                    // so the catch leaves that index in place.
                    if (table.t(columnIndex)) {
                        throw new IllegalStateException(fieldName.concat(" already has an index."));
                    }
                    table.d(columnIndex);
                    indexAdded = true;
                }
                if (t(attributes, 2)) {
                    q(fieldName);
                }
            }
        } catch (Exception exception) {
            long columnIndex2 = i(fieldName);
            // Example: attributes {1, 2} on a class that already has a primary key. The index is
            // added and q throws, so the index is removed here. The exception then goes on to a(),
            // which removes the column.
            if (indexAdded) {
                table.z(columnIndex2);
            }
            throw ((RuntimeException) exception);
        }
    }

    /**
     * Makes fieldName the primary key. It throws if the class already has one, or if the column
     * type fails s. A non-string column gets an index first, unless it has one already.
     */
    public final void q(String fieldName) {
        BaseRealm realm = this.a;
        realm.t.getClass();
        h(fieldName);
        g(fieldName);
        OsSharedRealm sharedRealm = realm.v;
        Table table = this.b;
        String existingPrimaryKey = OsObjectStore.a(sharedRealm, table.i());
        // The existing-key check runs first, so a second primary key is refused before any type
        // check or indexing.
        if (existingPrimaryKey != null) {
            throw new IllegalStateException(util.RealmMessages.concat("Field '", existingPrimaryKey, "' has been already defined as primary key."));
        }
        long columnIndex = i(fieldName);
        RealmFieldType columnType = table.n(i(fieldName));
        // s runs before the index step, so a DATE or BOOLEAN column throws with no index added.
        s(fieldName, columnType);
        // STRING columns get no index here. Any other passing type, such as INTEGER, gets one
        // unless it already has one, and only then is the key recorded.
        if (columnType != RealmFieldType.STRING && !table.t(columnIndex)) {
            table.d(columnIndex);
        }
        OsObjectStore.c(realm.v, table.i(), fieldName);
    }

    /**
     * Throws if fieldName already exists. k returns -1 for a missing field.
     */
    public final void r(String fieldName) {
        Table table = this.b;
        if (table.k(fieldName) != -1) {
            throw new IllegalArgumentException("Field already exists in '" + table.i() + "': " + fieldName);
        }
    }

    /**
     * Linear search for key in array. An empty array always yields false.
     */
    public static boolean t(int[] array, int key) {
        if (array.length == 0) {
            return false;
        }
        // t({1, 2}, 2) returns true at the second element; t({3}, 1) scans every element and
        // returns false.
        for (int current : array) {
            if (current == key) {
                return true;
            }
        }
        return false;
    }
}
