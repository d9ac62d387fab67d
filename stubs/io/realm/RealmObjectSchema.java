// Stand-in for Realm's RealmObjectSchema (Realm's library is not on the class path; its native core does not
// load on the JVM): the schema of one class as a migration edits it. The project's io.realm.MutableRealmObjectSchema is the editor
// itself and overrides the one-letter methods; the real-named methods that migrations call hand over to them.
// Field a is the Realm, b the class's table, c its column keys; d, e and f say which Java types a field, a list
// or dictionary, and a link may have.
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Table;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public abstract class RealmObjectSchema {
    /** Field type, list type and default nullability of each Java type a field or a list may have. */
    public static final Map<Class<?>, FieldMetaData> d = new HashMap<>();
    /** The same for the values of a dictionary. */
    public static final Map<Class<?>, FieldMetaData> e = new HashMap<>();
    /** The types that link to other objects. */
    public static final Map<Class<?>, FieldMetaData> f = new HashMap<>();

    static {
        simple(String.class, RealmFieldType.STRING, RealmFieldType.STRING_LIST, RealmFieldType.STRING_TO_STRING_MAP, true);
        simple(short.class, RealmFieldType.INTEGER, RealmFieldType.INTEGER_LIST, RealmFieldType.STRING_TO_INTEGER_MAP, false);
        simple(Short.class, RealmFieldType.INTEGER, RealmFieldType.INTEGER_LIST, RealmFieldType.STRING_TO_INTEGER_MAP, true);
        simple(int.class, RealmFieldType.INTEGER, RealmFieldType.INTEGER_LIST, RealmFieldType.STRING_TO_INTEGER_MAP, false);
        simple(Integer.class, RealmFieldType.INTEGER, RealmFieldType.INTEGER_LIST, RealmFieldType.STRING_TO_INTEGER_MAP, true);
        simple(long.class, RealmFieldType.INTEGER, RealmFieldType.INTEGER_LIST, RealmFieldType.STRING_TO_INTEGER_MAP, false);
        simple(Long.class, RealmFieldType.INTEGER, RealmFieldType.INTEGER_LIST, RealmFieldType.STRING_TO_INTEGER_MAP, true);
        simple(float.class, RealmFieldType.FLOAT, RealmFieldType.FLOAT_LIST, RealmFieldType.STRING_TO_FLOAT_MAP, false);
        simple(Float.class, RealmFieldType.FLOAT, RealmFieldType.FLOAT_LIST, RealmFieldType.STRING_TO_FLOAT_MAP, true);
        simple(double.class, RealmFieldType.DOUBLE, RealmFieldType.DOUBLE_LIST, RealmFieldType.STRING_TO_DOUBLE_MAP, false);
        simple(Double.class, RealmFieldType.DOUBLE, RealmFieldType.DOUBLE_LIST, RealmFieldType.STRING_TO_DOUBLE_MAP, true);
        simple(boolean.class, RealmFieldType.BOOLEAN, RealmFieldType.BOOLEAN_LIST, RealmFieldType.STRING_TO_BOOLEAN_MAP, false);
        simple(Boolean.class, RealmFieldType.BOOLEAN, RealmFieldType.BOOLEAN_LIST, RealmFieldType.STRING_TO_BOOLEAN_MAP, true);
        simple(Date.class, RealmFieldType.DATE, RealmFieldType.DATE_LIST, RealmFieldType.STRING_TO_DATE_MAP, true);
        f.put(RealmObject.class, new FieldMetaData(RealmFieldType.OBJECT, null, false));
        f.put(RealmList.class, new FieldMetaData(RealmFieldType.LIST, null, false));
    }

    private static void simple(Class<?> clazz, RealmFieldType type, RealmFieldType listType, RealmFieldType mapType, boolean nullable) {
        d.put(clazz, new FieldMetaData(type, listType, nullable));
        e.put(clazz, new FieldMetaData(type, mapType, nullable));
    }

    /** The column keys of a class, read from its table by name. */
    public static final class DynamicColumnIndices extends ColumnInfo {
        private final Table table;

        public DynamicColumnIndices(Table table) {
            super(0, false);
            this.table = table;
        }

        public long getColumnKey(String fieldName) {
            return table.getColumnKey(fieldName);
        }

        @Override
        public void copy(ColumnInfo src, ColumnInfo dst) {
            throw new UnsupportedOperationException("DynamicColumnIndices cannot be copied");
        }
    }

    /** A change made to every object of a class. */
    public interface Function {
        void apply(DynamicRealmObject obj);
    }

    public final BaseRealm a;
    public final Table b;
    public final ColumnInfo c;

    protected RealmObjectSchema(BaseRealm realm, Table table, ColumnInfo columnInfo) {
        this.a = realm;
        this.b = table;
        this.c = columnInfo;
    }

    public String getClassName() {
        return b.getClassName();
    }

    /** Throws unless the field exists. */
    public final void g(String fieldName) {
        if (b.getColumnKey(fieldName) == -1) {
            throw new IllegalArgumentException("Field name doesn't exist on object '" + getClassName() + "': " + fieldName);
        }
    }

    /** Throws for an empty name or one with a dot. */
    public static void h(String fieldName) {
        if (fieldName == null || fieldName.isEmpty()) {
            throw new IllegalArgumentException("Field name can not be null or empty");
        }
        if (fieldName.contains(".")) {
            throw new IllegalArgumentException("Field name can not contain '.'");
        }
    }

    /** The column key of an existing field. */
    public final long i(String fieldName) {
        long columnKey = b.getColumnKey(fieldName);
        if (columnKey == -1) {
            throw new IllegalArgumentException(String.format(java.util.Locale.US, "Field name '%s' does not exist on schema for '%s'", fieldName, getClassName()));
        }
        return columnKey;
    }

    public RealmObjectSchema setEmbedded(boolean embedded) {
        b.setEmbedded(embedded);
        return this;
    }

    // ---- the editor's methods (io.realm.MutableRealmObjectSchema) ----

    public abstract RealmObjectSchema a(String fieldName, Class clazz, int... attributes);

    /** The dictionary "additionalInformation" of strings. */
    public abstract RealmObjectSchema b();

    /** The dictionary "stocksWarehouses" of links to the given class. */
    public abstract RealmObjectSchema c(RealmObjectSchema schema);

    public abstract RealmObjectSchema d(Class clazz, String fieldName);

    public abstract RealmObjectSchema e(String fieldName, RealmObjectSchema schema);

    /** The link "commission" to the given class. */
    public abstract RealmObjectSchema f(RealmObjectSchema schema);

    public abstract String j(String fieldName);

    public abstract RealmObjectSchema k(String fieldName);

    public abstract RealmObjectSchema l(String fieldName, String newFieldName);

    public abstract RealmObjectSchema n(String fieldName);

    public abstract RealmObjectSchema o(Function function);

    // ---- the real names ----

    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        int[] codes = new int[attributes.length];
        for (int i = 0; i < attributes.length; i++) {
            codes[i] = attributes[i].ordinal() + 1;
        }
        return a(fieldName, fieldType, codes);
    }

    public RealmObjectSchema addRealmListField(String fieldName, Class<?> primitiveType) {
        return d(primitiveType, fieldName);
    }

    public RealmObjectSchema addRealmListField(String fieldName, RealmObjectSchema objectSchema) {
        return e(fieldName, objectSchema);
    }

    /** The editor has the field name of the app's one call built in ("commission"). */
    public RealmObjectSchema addRealmObjectField(String fieldName, RealmObjectSchema objectSchema) {
        return f(objectSchema);
    }

    /** The editor has the field names of the app's calls built in ("additionalInformation", "stocksWarehouses"). */
    public RealmObjectSchema addRealmDictionaryField(String fieldName, Class<?> primitiveType) {
        return b();
    }

    public RealmObjectSchema addRealmDictionaryField(String fieldName, RealmObjectSchema objectSchema) {
        return c(objectSchema);
    }

    public RealmObjectSchema removeField(String fieldName) {
        return k(fieldName);
    }

    public RealmObjectSchema renameField(String currentFieldName, String newFieldName) {
        return l(currentFieldName, newFieldName);
    }

    /** The editor only makes a field nullable (the app never asks for the other way). */
    public RealmObjectSchema setNullable(String fieldName, boolean nullable) {
        return n(fieldName);
    }

    public RealmObjectSchema transform(Function function) {
        return o(function);
    }
}
