// Stand-in for Realm's RealmQuery (Realm's library is not on the class path; its native core does not load
// on the JVM): builds a filter over the in-memory table of a model class (io.realm.internal.TableQuery) and
// runs it into live RealmResults.
package io.realm;

import io.realm.internal.OsResults;
import io.realm.internal.Table;
import io.realm.internal.TableQuery;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RealmQuery<E> {
    /** The Realm the query runs in. */
    public final BaseRealm b;
    /** The filter. */
    public final TableQuery c;
    final Class<E> clazz;
    final Table table;
    private final ArrayList<String> sortFields = new ArrayList<>();
    private final ArrayList<Sort> sortOrders = new ArrayList<>();
    private String[] distinctFields;
    private long limit = -1;

    RealmQuery(BaseRealm realm, Class<E> clazz) {
        this(realm, clazz, realm.schema.getTable((Class<? extends RealmModel>) clazz).where());
    }

    RealmQuery(BaseRealm realm, Class<E> clazz, TableQuery query) {
        this.b = realm;
        this.clazz = clazz;
        this.c = query;
        this.table = query.getTable();
    }

    /** A query over the rows of a result (RealmResults.where(), as callers write it out). */
    public RealmQuery(RealmResults<E> results) {
        this(results.realm, results.clazz, results.osResults.where());
    }

    public RealmQuery(RealmResults<E> results, Class<E> clazz) {
        this(results.realm, clazz, results.osResults.where());
    }

    private RealmQuery<E> check() {
        b.checkIfValid();
        return this;
    }

    public boolean isValid() {
        return b != null && !b.isClosed();
    }

    // ---- conditions ----

    public RealmQuery<E> equalTo(String fieldName, Object value) {
        check().c.equalTo(fieldName, value);
        return this;
    }

    public RealmQuery<E> equalTo(String fieldName, String value, Case casing) {
        check().c.equalTo(fieldName, value, casing.getValue());
        return this;
    }

    /**
     * A Realm Query Language predicate. This stand-in reads the one form the app writes, keyPath = value, where
     * value is an argument ($0, $1, ...), a uuid(...) literal, a quoted string or a number.
     */
    public RealmQuery<E> rawPredicate(String predicate, Object... arguments) {
        Matcher m = Pattern.compile("\\s*([\\w.]+)\\s*==?\\s*(.+?)\\s*").matcher(predicate);
        if (!m.matches()) {
            throw new IllegalArgumentException("Unsupported predicate: " + predicate);
        }
        String token = m.group(2);
        Object value;
        if (token.startsWith("$")) {
            value = arguments[Integer.parseInt(token.substring(1))];
        } else if (token.startsWith("uuid(") && token.endsWith(")")) {
            value = UUID.fromString(token.substring(5, token.length() - 1));
        } else if (token.length() > 1 && (token.charAt(0) == '\'' || token.charAt(0) == '"')) {
            value = token.substring(1, token.length() - 1);
        } else {
            value = token.contains(".") ? (Object) Double.parseDouble(token) : (Object) Long.parseLong(token);
        }
        check().c.equalTo(m.group(1), value);
        return this;
    }

    public RealmQuery<E> notEqualTo(String fieldName, Object value) {
        check().c.notEqualTo(fieldName, value, true);
        return this;
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value, Case casing) {
        check().c.notEqualTo(fieldName, value, casing.getValue());
        return this;
    }

    public RealmQuery<E> in(String fieldName, Object[] values) {
        check().c.in(fieldName, Arrays.asList(values), true);
        return this;
    }

    public RealmQuery<E> in(String fieldName, String[] values, Case casing) {
        check().c.in(fieldName, Arrays.asList(values), casing.getValue());
        return this;
    }

    public RealmQuery<E> greaterThan(String fieldName, Object value) {
        check().c.greaterThan(fieldName, value);
        return this;
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, Object value) {
        check().c.greaterThanOrEqual(fieldName, value);
        return this;
    }

    public RealmQuery<E> lessThan(String fieldName, Object value) {
        check().c.lessThan(fieldName, value);
        return this;
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, Object value) {
        check().c.lessThanOrEqual(fieldName, value);
        return this;
    }

    public RealmQuery<E> between(String fieldName, Object from, Object to) {
        check().c.between(fieldName, from, to);
        return this;
    }

    public RealmQuery<E> contains(String fieldName, String value) {
        return contains(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> contains(String fieldName, String value, Case casing) {
        check().c.contains(fieldName, value, casing.getValue());
        return this;
    }

    public RealmQuery<E> beginsWith(String fieldName, String value) {
        return beginsWith(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> beginsWith(String fieldName, String value, Case casing) {
        check().c.beginsWith(fieldName, value, casing.getValue());
        return this;
    }

    public RealmQuery<E> endsWith(String fieldName, String value) {
        return endsWith(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> endsWith(String fieldName, String value, Case casing) {
        check().c.endsWith(fieldName, value, casing.getValue());
        return this;
    }

    public RealmQuery<E> like(String fieldName, String value) {
        return like(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> like(String fieldName, String value, Case casing) {
        check().c.like(fieldName, value, casing.getValue());
        return this;
    }

    public RealmQuery<E> isNull(String fieldName) {
        check().c.isNull(fieldName);
        return this;
    }

    public RealmQuery<E> isNotNull(String fieldName) {
        check().c.isNotNull(fieldName);
        return this;
    }

    public RealmQuery<E> isEmpty(String fieldName) {
        check().c.isEmpty(fieldName);
        return this;
    }

    public RealmQuery<E> isNotEmpty(String fieldName) {
        check().c.isNotEmpty(fieldName);
        return this;
    }

    public RealmQuery<E> alwaysTrue() {
        check().c.alwaysTrue();
        return this;
    }

    public RealmQuery<E> alwaysFalse() {
        check().c.alwaysFalse();
        return this;
    }

    public RealmQuery<E> beginGroup() {
        check().c.beginGroup();
        return this;
    }

    public RealmQuery<E> endGroup() {
        check().c.endGroup();
        return this;
    }

    public RealmQuery<E> or() {
        check().c.or();
        return this;
    }

    public RealmQuery<E> and() {
        check();
        return this;
    }

    public RealmQuery<E> not() {
        check().c.not();
        return this;
    }

    // ---- order, distinct, limit ----

    public RealmQuery<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        check();
        sortFields.add(fieldName);
        sortOrders.add(sortOrder);
        return this;
    }

    public RealmQuery<E> sort(String fieldName1, Sort sortOrder1, String fieldName2, Sort sortOrder2) {
        return sort(fieldName1, sortOrder1).sort(fieldName2, sortOrder2);
    }

    public RealmQuery<E> sort(String[] fieldNames, Sort[] sortOrders) {
        for (int i = 0; i < fieldNames.length; i++) {
            sort(fieldNames[i], sortOrders[i]);
        }
        return this;
    }

    public RealmQuery<E> distinct(String fieldName, String... remainingFieldNames) {
        check();
        String[] fields = new String[remainingFieldNames.length + 1];
        fields[0] = fieldName;
        System.arraycopy(remainingFieldNames, 0, fields, 1, remainingFieldNames.length);
        distinctFields = fields;
        return this;
    }

    public RealmQuery<E> limit(long limit) {
        check();
        if (limit < 1) {
            throw new IllegalArgumentException("Only positive numbers above 0 are allowed. Yours was: " + limit);
        }
        this.limit = limit;
        return this;
    }

    // ---- running ----

    OsResults results() {
        OsResults results = OsResults.createFromQuery(b.sharedRealm, c);
        if (distinctFields != null) {
            results = results.distinct(distinctFields);
        }
        if (!sortFields.isEmpty()) {
            boolean[] ascending = new boolean[sortOrders.size()];
            for (int i = 0; i < ascending.length; i++) {
                ascending[i] = sortOrders.get(i).getValue();
            }
            results = results.sort(sortFields.toArray(new String[0]), ascending);
        }
        if (limit >= 0) {
            results = results.limit(limit);
        }
        return results;
    }

    public RealmResults<E> findAll() {
        check();
        return new RealmResults<>(b, results(), clazz, false);
    }

    /** Runs at once as well; as when Realm's background query ends, the results' listeners are then called once. */
    public RealmResults<E> findAllAsync() {
        RealmResults<E> all = findAll();
        if (android.os.Looper.myLooper() != null) {
            new android.os.Handler(android.os.Looper.myLooper()).post(() -> {
                if (!b.isClosed()) all.osResults.notifyChangeListeners();
            });
        }
        return all;
    }

    public E findFirst() {
        check();
        OsResults results = results();
        return results.size() == 0 ? null : (E) b.get((Class<? extends RealmModel>) clazz, results.getUncheckedRow(0));
    }

    /** Found at once; as when Realm's background query ends, the object's listeners are then called once. */
    public E findFirstAsync() {
        E first = findFirst();
        if (first != null && android.os.Looper.myLooper() != null) {
            new android.os.Handler(android.os.Looper.myLooper()).post(() -> RealmObject.notifyLoaded((RealmModel) first));
        }
        return first;
    }

    public long count() {
        check();
        return results().size();
    }

    // ---- aggregates ----

    public Number max(String fieldName) {
        check();
        return (Number) results().max(fieldName);
    }

    public Number min(String fieldName) {
        check();
        return (Number) results().min(fieldName);
    }

    public Date maximumDate(String fieldName) {
        check();
        return (Date) results().max(fieldName);
    }

    public Date minimumDate(String fieldName) {
        check();
        return (Date) results().min(fieldName);
    }

    public Number sum(String fieldName) {
        check();
        return results().sum(fieldName);
    }

    public double average(String fieldName) {
        check();
        return results().average(fieldName);
    }

    public String getDescription() {
        return "query on " + table.getClassName();
    }
}
