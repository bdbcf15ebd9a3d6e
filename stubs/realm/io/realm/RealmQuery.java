// Stand-in for Realm (io.realm): in-memory store; the served library's native code does not load on the JVM.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Deque;
import java.util.List;
import java.util.function.Predicate;
import java.util.function.Supplier;

/**
 * Conditions on the Java fields of one model class, read by reflection. Conditions in a row must
 * all hold; or() starts another row that may hold instead, so AND binds tighter than OR; a group
 * is one condition, and not() negates the next condition or group.
 */
public class RealmQuery<E> {
    private final Realm realm;
    private final Class<E> clazz;
    private final Supplier<List<E>> source;
    private final RealmStore.Schema schema;
    private final Deque<Group> groups = new ArrayDeque<>();
    private boolean negateNext;
    private Comparator<Object> order;

    RealmQuery(Realm realm, Class<E> clazz) {
        this(realm, clazz, () -> realm.store.rows(clazz));
    }

    RealmQuery(Realm realm, Class<E> clazz, Supplier<List<E>> source) {
        this.realm = realm;
        this.clazz = clazz;
        this.source = source;
        this.schema = RealmStore.Schema.of(clazz);
        groups.push(new Group(false));
    }

    // Conditions

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return equalTo(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, String value, Case casing) {
        // A field that is not a String makes this test false in this stub, while Realm throws
        // IllegalArgumentException when the value's type does not match the field's type.
        return add(fieldName, v -> sameText(v, value, casing));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        // A value of another type than the field is ordered by class name in compare, so it just
        // fails to match here; Realm rejects such a type mismatch with IllegalArgumentException.
        return add(fieldName, v -> compare(v, value) == 0);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return add(fieldName, v -> compare(v, value) == 0);
    }

    public RealmQuery<E> in(String fieldName, String[] values, Case casing) {
        if (values == null || values.length == 0) {
            throw new IllegalArgumentException("Non-empty 'values' must be provided.");
        }
        return add(fieldName, v -> {
            for (String value : values) {
                if (sameText(v, value, casing)) {
                    return true;
                }
            }
            return false;
        });
    }

    public RealmQuery<E> contains(String fieldName, String value) {
        return add(fieldName, v -> v instanceof String && value != null && ((String) v).contains(value));
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, Date value) {
        return add(fieldName, v -> v != null && compare(v, value) >= 0);
    }

    /** Both ends included. */
    public RealmQuery<E> between(String fieldName, Date from, Date to) {
        return add(fieldName, v -> v != null && compare(v, from) >= 0 && compare(v, to) <= 0);
    }

    // Grouping

    public RealmQuery<E> beginGroup() {
        groups.push(new Group(negateNext));
        negateNext = false;
        return this;
    }

    public RealmQuery<E> endGroup() {
        if (groups.size() < 2) {
            throw new IllegalStateException("endGroup() without a matching beginGroup()");
        }
        Group group = groups.pop();
        groups.peek().last().add(group.negated ? group.toPredicate().negate() : group.toPredicate());
        return this;
    }

    public RealmQuery<E> or() {
        groups.peek().rows.add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> not() {
        negateNext = true;
        return this;
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        Field field = schema.field(fieldName);
        Comparator<Object> ascending = (a, b) -> compare(schema.get(a, field), schema.get(b, field));
        order = sortOrder == Sort.DESCENDING ? ascending.reversed() : ascending;
        return this;
    }

    // Results

    public RealmResults<E> findAll() {
        RealmResults<E> results = new RealmResults<>(realm, clazz, source, predicate(), order);
        results.load();
        return results;
    }

    /** The results are empty until the query has run on this thread's next loop. */
    public RealmResults<E> findAllAsync() {
        RealmResults<E> results = new RealmResults<>(realm, clazz, source, predicate(), order);
        realm.loadLater(results);
        return results;
    }

    public E findFirst() {
        List<E> rows = findAll();
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** The largest value of a numeric field, as a Long or a Double; null when no value is stored. */
    public Number max(String fieldName) {
        // A field that is not numeric yields null here rather than failing, unlike Realm, which
        // throws IllegalArgumentException for max on such a field.
        Field field = schema.field(fieldName);
        Number max = null;
        for (E row : findAll()) {
            Object value = schema.get(row, field);
            if (value instanceof Number && (max == null || compare(value, max) > 0)) {
                max = (Number) value;
            }
        }
        if (max == null) {
            return null;
        }
        return max instanceof Double || max instanceof Float ? (Number) max.doubleValue() : (Number) max.longValue();
    }

    // Evaluation

    private RealmQuery<E> add(String fieldName, Predicate<Object> test) {
        Field field = schema.field(fieldName);
        Predicate<Object> condition = row -> test.test(schema.get(row, field));
        groups.peek().last().add(negateNext ? condition.negate() : condition);
        negateNext = false;
        return this;
    }

    private Predicate<Object> predicate() {
        // Only the outermost group is read, so conditions inside a beginGroup() that was never
        // closed are silently dropped; Realm instead rejects such an unbalanced query when it
        // runs.
        Group outer = groups.peekLast();
        return outer.toPredicate();
    }

    private static boolean sameText(Object fieldValue, String value, Case casing) {
        if (fieldValue == null || value == null) {
            return fieldValue == value;
        }
        if (!(fieldValue instanceof String)) {
            return false;
        }
        return casing == Case.INSENSITIVE ? ((String) fieldValue).equalsIgnoreCase(value) : fieldValue.equals(value);
    }

    /** Orders field values: null first, numbers by value, then dates, strings, booleans. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static int compare(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        if (a instanceof Number && b instanceof Number) {
            boolean whole = !(a instanceof Double || a instanceof Float || b instanceof Double || b instanceof Float);
            return whole ? Long.compare(((Number) a).longValue(), ((Number) b).longValue())
                    : Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a instanceof Comparable && a.getClass() == b.getClass()) {
            return ((Comparable) a).compareTo(b);
        }
        return a.getClass().getName().compareTo(b.getClass().getName());
    }

    private static final class Group {
        final boolean negated;
        /** Alternatives (joined by or()), each a list of conditions that must all hold. */
        final List<List<Predicate<Object>>> rows = new ArrayList<>(Collections.singletonList(new ArrayList<>()));

        Group(boolean negated) {
            this.negated = negated;
        }

        List<Predicate<Object>> last() {
            return rows.get(rows.size() - 1);
        }

        Predicate<Object> toPredicate() {
            List<List<Predicate<Object>>> alternatives = new ArrayList<>();
            for (List<Predicate<Object>> row : rows) {
                alternatives.add(new ArrayList<>(row));
            }
            return object -> {
                for (List<Predicate<Object>> row : alternatives) {
                    boolean all = true;
                    for (Predicate<Object> condition : row) {
                        if (!condition.test(object)) {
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
}
