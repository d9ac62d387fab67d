// Stand-in for Realm's native core (io.realm.internal.OsObjectSchemaInfo), which does not load on the JVM:
// the list of properties of one model class, from which the in-memory Table is made.
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

/**
 * Keeps a model class's properties in two Java lists, registered in a static map under a counter
 * handle where Realm uses a native schema object. Each persisted property gets its position in the
 * list as its column key.
 */
public class OsObjectSchemaInfo {
    private static final HashMap<Long, OsObjectSchemaInfo> HANDLES = new HashMap<>();
    private static long nextHandle = 1;

    /** The handle that stands for the native pointer. */
    public final long r;
    public final long nativePtr;
    final String className;
    final boolean embedded;
    final ArrayList<Property> persisted = new ArrayList<>();
    final ArrayList<Property> computed = new ArrayList<>();

    public OsObjectSchemaInfo(String className, boolean embedded) {
        this.className = className;
        this.embedded = embedded;
        synchronized (HANDLES) {
            r = nextHandle++;
            HANDLES.put(r, this);
        }
        nativePtr = r;
    }

    /** Adds the given properties (handles made by Property's native* methods) to the schema behind nativePtr. */
    public static void addProperties(long nativePtr, long[] persistedProperties, long[] computedProperties) {
        OsObjectSchemaInfo info;
        synchronized (HANDLES) {
            info = HANDLES.get(nativePtr);
        }
        for (long p : persistedProperties) {
            Property property = Property.of(p);
            // Realm's core hands out its own column keys, but this stub uses the property's index
            // among the persisted ones. The order of the handles passed in therefore fixes each
            // key, so the first persisted property gets 0 and the next gets 1.
            property.columnKey = info.persisted.size();
            info.persisted.add(property);
        }
        if (computedProperties != null) {
            for (long p : computedProperties) {
                info.computed.add(Property.of(p));
            }
        }
    }

    public static void a(long nativePtr, long[] persistedProperties, long[] computedProperties) {
        addProperties(nativePtr, persistedProperties, computedProperties);
    }

    public String getClassName() {
        return className;
    }

    public boolean isEmbedded() {
        return embedded;
    }

    public Collection<Property> getProperties() {
        ArrayList<Property> all = new ArrayList<>(persisted);
        all.addAll(computed);
        return all;
    }

    public Property getProperty(String propertyName) {
        for (Property property : getProperties()) {
            if (property.name.equals(propertyName)) {
                return property;
            }
        }
        throw new IllegalStateException("Property '" + propertyName + "' cannot be found in " + className);
    }

    public Property getPrimaryKeyProperty() {
        for (Property property : persisted) {
            if (property.primaryKey) {
                return property;
            }
        }
        return null;
    }

    /** Column key of a persisted property: its position in the list. */
    long columnKey(String propertyName) {
        for (int i = 0; i < persisted.size(); i++) {
            if (persisted.get(i).name.equals(propertyName)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Collects properties and builds the schema of one class. The properties are kept as handles in
     * e (persisted) and f (computed), with a and b the next free positions, as the generated proxies
     * that add a property by hand expect.
     */
    public static class Builder {
        public int a;
        public final Object e;
        public int b;
        public final Object f;
        private final String className;
        private final boolean embedded;
        private boolean built;

        public Builder(int persistedCount, int computedCount, String className, boolean embedded) {
            this.e = new long[persistedCount];
            this.f = new long[computedCount];
            this.className = className;
            this.embedded = embedded;
        }

        public Builder(String className, int persistedCount, int computedCount) {
            this(persistedCount, computedCount, className, false);
        }

        private Builder persisted(Property property) {
            ((long[]) e)[a++] = Property.handle(property);
            return this;
        }

        public Builder addPersistedProperty(String name, RealmFieldType type, boolean isPrimaryKey, boolean isRequired) {
            return persisted(new Property(name, type, !isRequired, isPrimaryKey, isPrimaryKey, null, null));
        }

        public Builder c(String name, RealmFieldType type, boolean isPrimaryKey, boolean isRequired) {
            return addPersistedProperty(name, type, isPrimaryKey, isRequired);
        }

        public Builder addProperty(String name, RealmFieldType type, boolean isPrimaryKey, boolean isRequired) {
            return addPersistedProperty(name, type, isPrimaryKey, isRequired);
        }

        public Builder addPersistedValueListProperty(String name, RealmFieldType type) {
            return persisted(new Property(name, type, true, false, false, null, null));
        }

        public Builder d(String name, RealmFieldType type) {
            return addPersistedValueListProperty(name, type);
        }

        public Builder addPersistedLinkProperty(String name, RealmFieldType type, String linkedClassName) {
            return persisted(new Property(name, type, true, false, false, linkedClassName, null));
        }

        public Builder b(String name, RealmFieldType type, String linkedClassName) {
            return addPersistedLinkProperty(name, type, linkedClassName);
        }

        public Builder addLinkProperty(String name, RealmFieldType type, String linkedClassName) {
            return addPersistedLinkProperty(name, type, linkedClassName);
        }

        public Builder addComputedLinkProperty(String name, String sourceClassName, String sourceFieldName) {
            ((long[]) f)[b++] = Property.nativeCreateComputedLinkProperty(name, sourceClassName, sourceFieldName);
            return this;
        }

        public OsObjectSchemaInfo build() {
            if (built) {
                throw new IllegalStateException("'OsObjectSchemaInfo.build()' has been called before on this object.");
            }
            built = true;
            OsObjectSchemaInfo info = new OsObjectSchemaInfo(className, embedded);
            addProperties(info.r, java.util.Arrays.copyOf((long[]) e, a), java.util.Arrays.copyOf((long[]) f, b));
            return info;
        }

        public OsObjectSchemaInfo e() {
            return build();
        }
    }
}
