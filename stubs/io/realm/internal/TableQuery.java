// Stand-in for Realm's native core (io.realm.internal.TableQuery), which does not load on the JVM: a filter
// over the objects of an in-memory Table, built from conditions joined by "and" (the default), "or", "not"
// and groups. A field name may be a path through links ("customer.name").
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;

/**
 * Builds a filter out of Java predicates over object keys and evaluates it by walking the table's
 * rows on each find, count or remove, whereas Realm runs queries in its storage engine. Each
 * condition turns a field path into the values it reaches, following links, lists of links and
 * backlinks, and passes when any of those values passes; notEqualTo, isNull, isNotNull and isEmpty
 * instead look at all of them. Conditions go into the innermost open group: or() starts a new
 * alternative, not() negates the next condition added, and endGroup() folds the group into one
 * condition of the enclosing group. matches, and so find, count, findAllKeys and remove, need
 * every group to be closed.
 */
public class TableQuery {
    /** One group: the alternatives joined by "or", each a list of conditions joined by "and". */
    private static final class Group {
        final ArrayList<List<Predicate<Long>>> alternatives = new ArrayList<>();
        boolean negateNext;

        Group() {
            alternatives.add(new ArrayList<>());
        }

        Predicate<Long> asPredicate() {
            ArrayList<List<Predicate<Long>>> copy = new ArrayList<>(alternatives);
            return key -> {
                for (List<Predicate<Long>> conditions : copy) {
                    boolean all = true;
                    for (Predicate<Long> condition : conditions) {
                        if (!condition.test(key)) {
                            all = false;
                            break;
                        }
                    }
                    if (all) {
                        return true;
                    }
                }
                return false;
            };
        }
    }

    final Table table;
    private final ArrayDeque<Group> groups = new ArrayDeque<>();

    /** Whether the query was validated since its last raw predicate (the stand-in validates nothing: a flag only). */
    public boolean u = true;

    public TableQuery(Table table) {
        this.table = table;
        groups.push(new Group());
    }

    public Table getTable() {
        return table;
    }

    private TableQuery add(Predicate<Long> condition) {
        Group group = groups.peek();
        if (group.negateNext) {
            condition = condition.negate();
            group.negateNext = false;
        }
        List<List<Predicate<Long>>> alternatives = group.alternatives;
        alternatives.get(alternatives.size() - 1).add(condition);
        return this;
    }

    /** The values a field path reaches from one object: one value, or several through lists of links. */
    List<Object> values(String fieldPath, long objectKey) {
        ArrayList<Object> result = new ArrayList<>();
        collect(table, fieldPath.split("\\."), 0, objectKey, result);
        return result;
    }

    private static void collect(Table table, String[] path, int index, long objectKey, List<Object> out) {
        long column = table.getColumnKey(path[index]);
        String[] backlink = table.backlinks.get(path[index]);
        if (column == Table.NO_MATCH && backlink != null) {
            // the objects of the origin class whose link field holds this object
            Table origin = table.store.tables.get(Table.getTableNameForClass(backlink[0]));
            long field = origin.getColumnKey(backlink[1]);
            for (Map.Entry<Long, Object[]> row : origin.rows.entrySet()) {
                Object link = row.getValue()[(int) field];
                if (Long.valueOf(objectKey).equals(link) || link instanceof List && ((List<?>) link).contains(objectKey)) {
                    if (index == path.length - 1) {
                        out.add(row.getKey());
                    } else {
                        collect(origin, path, index + 1, row.getKey(), out);
                    }
                }
            }
            return;
        }
        if (column == Table.NO_MATCH) {
            throw new IllegalArgumentException("Invalid query: field '" + path[index] + "' not found in class '" + table.getClassName() + "'.");
        }
        Object cell = table.get(column, objectKey);
        if (index == path.length - 1) {
            RealmFieldType type = table.getColumnType(column);
            if (cell instanceof List && type != RealmFieldType.LIST) {
                out.addAll((List<?>) cell);
            } else {
                out.add(cell);
            }
            return;
        }
        Table target = table.getLinkTarget(column);
        if (cell instanceof Long) {
            collect(target, path, index + 1, (Long) cell, out);
        } else if (cell instanceof List) {
            for (Object key : (List<?>) cell) {
                collect(target, path, index + 1, (Long) key, out);
            }
        }
    }

    private TableQuery any(String fieldPath, Predicate<Object> test) {
        return add(key -> {
            for (Object value : values(fieldPath, key)) {
                if (test.test(value)) {
                    return true;
                }
            }
            return false;
        });
    }

    static int compare(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        if (a instanceof Number && b instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a instanceof Date && b instanceof Date) {
            return ((Date) a).compareTo((Date) b);
        }
        if (a instanceof Boolean && b instanceof Boolean) {
            return Boolean.compare((Boolean) a, (Boolean) b);
        }
        return String.valueOf(a).compareTo(String.valueOf(b));
    }

    private static boolean equal(Object cell, Object value, boolean caseSensitive) {
        if (!caseSensitive && cell instanceof String && value instanceof String) {
            return ((String) cell).equalsIgnoreCase((String) value);
        }
        if (cell instanceof Number && value instanceof Number) {
            return compare(cell, value) == 0;
        }
        return Table.sameValue(cell, value) || Objects.equals(cell, value);
    }

    private static String fold(Object value, boolean caseSensitive) {
        String s = String.valueOf(value);
        return caseSensitive ? s : s.toLowerCase(Locale.ROOT);
    }

    public TableQuery equalTo(String fieldPath, Object value, boolean caseSensitive) {
        return any(fieldPath, cell -> equal(cell, value, caseSensitive));
    }

    public TableQuery equalTo(String fieldPath, Object value) {
        return equalTo(fieldPath, value, true);
    }

    public TableQuery notEqualTo(String fieldPath, Object value, boolean caseSensitive) {
        return add(key -> {
            for (Object cell : values(fieldPath, key)) {
                if (equal(cell, value, caseSensitive)) {
                    return false;
                }
            }
            return true;
        });
    }

    public TableQuery in(String fieldPath, Collection<?> values, boolean caseSensitive) {
        return any(fieldPath, cell -> {
            for (Object value : values) {
                if (equal(cell, value, caseSensitive)) {
                    return true;
                }
            }
            return false;
        });
    }

    public TableQuery greaterThan(String fieldPath, Object value) {
        return any(fieldPath, cell -> cell != null && compare(cell, value) > 0);
    }

    public TableQuery greaterThanOrEqual(String fieldPath, Object value) {
        return any(fieldPath, cell -> cell != null && compare(cell, value) >= 0);
    }

    public TableQuery lessThan(String fieldPath, Object value) {
        return any(fieldPath, cell -> cell != null && compare(cell, value) < 0);
    }

    public TableQuery lessThanOrEqual(String fieldPath, Object value) {
        return any(fieldPath, cell -> cell != null && compare(cell, value) <= 0);
    }

    public TableQuery between(String fieldPath, Object from, Object to) {
        return any(fieldPath, cell -> cell != null && compare(cell, from) >= 0 && compare(cell, to) <= 0);
    }

    public TableQuery contains(String fieldPath, String value, boolean caseSensitive) {
        return any(fieldPath, cell -> cell != null && fold(cell, caseSensitive).contains(fold(value, caseSensitive)));
    }

    public TableQuery beginsWith(String fieldPath, String value, boolean caseSensitive) {
        return any(fieldPath, cell -> cell != null && fold(cell, caseSensitive).startsWith(fold(value, caseSensitive)));
    }

    public TableQuery endsWith(String fieldPath, String value, boolean caseSensitive) {
        return any(fieldPath, cell -> cell != null && fold(cell, caseSensitive).endsWith(fold(value, caseSensitive)));
    }

    /** "*" stands for any run of characters and "?" for one character. */
    public TableQuery like(String fieldPath, String pattern, boolean caseSensitive) {
        StringBuilder regex = new StringBuilder();
        for (char c : fold(pattern, caseSensitive).toCharArray()) {
            regex.append(c == '*' ? ".*" : c == '?' ? "." : java.util.regex.Pattern.quote(String.valueOf(c)));
        }
        String compiled = regex.toString();
        return any(fieldPath, cell -> cell != null && fold(cell, caseSensitive).matches(compiled));
    }

    public TableQuery isNull(String fieldPath) {
        return add(key -> {
            List<Object> values = values(fieldPath, key);
            return values.isEmpty() || values.contains(null);
        });
    }

    public TableQuery isNotNull(String fieldPath) {
        return add(key -> {
            List<Object> values = values(fieldPath, key);
            return !values.isEmpty() && !values.contains(null);
        });
    }

    private static boolean empty(Object cell) {
        return cell == null || (cell instanceof String && ((String) cell).isEmpty())
                || (cell instanceof byte[] && ((byte[]) cell).length == 0)
                || (cell instanceof Collection && ((Collection<?>) cell).isEmpty())
                || (cell instanceof Map && ((Map<?, ?>) cell).isEmpty());
    }

    public TableQuery isEmpty(String fieldPath) {
        return add(key -> {
            long column = table.getColumnKey(fieldPath);
            if (column != Table.NO_MATCH) {
                return empty(table.get(column, key));
            }
            for (Object value : values(fieldPath, key)) {
                if (!empty(value)) {
                    return false;
                }
            }
            return true;
        });
    }

    public TableQuery isNotEmpty(String fieldPath) {
        isEmpty(fieldPath);
        Group group = groups.peek();
        List<Predicate<Long>> conditions = group.alternatives.get(group.alternatives.size() - 1);
        conditions.set(conditions.size() - 1, conditions.get(conditions.size() - 1).negate());
        return this;
    }

    public TableQuery alwaysTrue() {
        return add(key -> true);
    }

    public TableQuery alwaysFalse() {
        return add(key -> false);
    }

    public TableQuery beginGroup() {
        groups.push(new Group());
        return this;
    }

    public TableQuery endGroup() {
        if (groups.size() < 2) {
            throw new UnsupportedOperationException("Missing beginGroup() for endGroup().");
        }
        Group group = groups.pop();
        return add(group.asPredicate());
    }

    public TableQuery or() {
        groups.peek().alternatives.add(new ArrayList<>());
        return this;
    }

    public TableQuery not() {
        groups.peek().negateNext = true;
        return this;
    }

    public String validateQuery() {
        return groups.size() == 1 ? "" : "Missing endGroup()";
    }

    /** Whether an object passes the filter. */
    public boolean matches(long objectKey) {
        if (groups.size() != 1) {
            throw new UnsupportedOperationException("Missing endGroup()");
        }
        return groups.peek().asPredicate().test(objectKey);
    }

    /** The keys of the objects that pass, in table order. */
    public List<Long> findAllKeys() {
        ArrayList<Long> keys = new ArrayList<>();
        for (Long key : table.rows.keySet()) {
            if (matches(key)) {
                keys.add(key);
            }
        }
        return keys;
    }

    public long find() {
        for (Long key : table.rows.keySet()) {
            if (matches(key)) {
                return key;
            }
        }
        return Table.NO_MATCH;
    }

    public long count() {
        return findAllKeys().size();
    }

    public long remove() {
        List<Long> keys = findAllKeys();
        table.checkImmutable();
        for (Long key : keys) {
            table.removeRow(key);
        }
        return keys.size();
    }
}
