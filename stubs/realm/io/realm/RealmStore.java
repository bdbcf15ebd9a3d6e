// Stand-in for Realm (io.realm): in-memory store; the served library's native code does not load on the JVM.
package io.realm;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;
import io.realm.exceptions.RealmMigrationNeededException;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

/**
 * What a Realm file holds, kept in memory for the life of the process, one per configuration path:
 * a table per model class (objects by primary key, in insertion order), the schema version, and
 * the open instances to notify after a write. One write transaction at a time holds its lock; its
 * start keeps a copy of every table and every object's field values, so a cancel restores them and
 * a commit can tell which objects changed.
 */
final class RealmStore {
    private static final Map<String, RealmStore> STORES = new HashMap<>();

    final String path;
    final List<Realm> instances = new CopyOnWriteArrayList<>();
    /** Moves on every change, so live results know when to run their query again. */
    volatile long version;
    private final Map<Class<?>, LinkedHashMap<Object, RealmObject>> tables = new HashMap<>();
    private final ReentrantLock writeLock = new ReentrantLock();
    private long schemaVersion = -1;
    private RealmConfiguration openedWith;
    private Map<Class<?>, LinkedHashMap<Object, RealmObject>> tablesBefore;
    private Map<RealmObject, Object[]> valuesBefore;

    private RealmStore(String path) {
        this.path = path;
    }

    static synchronized RealmStore open(RealmConfiguration config) {
        RealmStore store = STORES.computeIfAbsent(config.getPath(), RealmStore::new);
        if (!store.instances.isEmpty() && !config.equals(store.openedWith)) {
            throw new IllegalArgumentException("Configurations cannot be different if used to open the same file. "
                    + "The most likely cause is that equals() and hashCode() are not overridden in the migration class: "
                    + config.getPath());
        }
        long from = store.schemaVersion;
        long to = config.getSchemaVersion();
        // Migration is triggered here only by a changed version number; Realm also throws
        // RealmMigrationNeededException when the model classes changed while the schema version
        // stayed the same.
        if (from >= 0 && from != to) {
            if (config.shouldDeleteRealmIfMigrationNeeded()) {
                store.tables.clear();
            } else if (config.getMigration() != null && from < to) {
                config.getMigration().migrate(new DynamicRealm(config), from, to);
            } else {
                throw new RealmMigrationNeededException(config.getPath(),
                        "Migration is required due to the following errors: schema version changed from " + from + " to " + to);
            }
        }
        store.schemaVersion = to;
        store.openedWith = config;
        return store;
    }

    static synchronized boolean delete(RealmConfiguration config) {
        RealmStore store = STORES.get(config.getPath());
        if (store != null && !store.instances.isEmpty()) {
            throw new IllegalStateException("It's not allowed to delete the file associated with an open Realm. "
                    + "Remember to close() all the instances of the Realm before deleting its file: " + config.getPath());
        }
        STORES.remove(config.getPath());
        return true;
    }

    // Reads

    synchronized <E> List<E> rows(Class<E> clazz) {
        LinkedHashMap<Object, RealmObject> table = tables.get(clazz);
        List<E> rows = new ArrayList<>();
        if (table != null) {
            for (RealmObject object : table.values()) {
                rows.add(clazz.cast(object));
            }
        }
        return rows;
    }

    synchronized boolean holds(RealmObject object) {
        LinkedHashMap<Object, RealmObject> table = tables.get(object.getClass());
        return table != null && table.get(object.realmKey) == object;
    }

    // Writes; the caller's Realm is in a write transaction.

    synchronized <E extends RealmModel> E copy(Realm realm, E object, boolean update, Map<Object, RealmObject> copied) {
        RealmObject source = asRealmObject(object);
        if (source.store == this && holds(source)) {
            return object;
        }
        RealmObject done = copied.get(source);
        if (done != null) {
            return cast(object, done);
        }
        Schema schema = Schema.of(source.getClass());
        realm.checkInSchema(source.getClass());
        for (Field field : schema.fields) {
            if (field.isAnnotationPresent(Required.class) && schema.get(source, field) == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field '" + field.getName() + "' to null.");
            }
        }
        LinkedHashMap<Object, RealmObject> table = table(source.getClass());
        Object key = schema.primaryKey == null ? new Object() : schema.get(source, schema.primaryKey);
        RealmObject target = schema.primaryKey == null ? null : table.get(key);
        if (target != null && !update) {
            throw new IllegalArgumentException("Primary key value already exists: " + key + " .");
        }
        if (target == null) {
            target = schema.newInstance();
            target.store = this;
            target.realmKey = key;
            table.put(key, target);
        }
        copied.put(source, target);
        for (Field field : schema.fields) {
            schema.set(target, field, copyValue(realm, schema.get(source, field), update, copied));
        }
        version++;
        return cast(object, target);
    }

    private Object copyValue(Realm realm, Object value, boolean update, Map<Object, RealmObject> copied) {
        if (value instanceof RealmModel) {
            return copy(realm, (RealmModel) value, update, copied);
        }
        if (value instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            for (Object element : (RealmList<?>) value) {
                list.add(copyValue(realm, element, update, copied));
            }
            return list;
        }
        if (value instanceof Date) {
            return new Date(((Date) value).getTime());
        }
        if (value instanceof byte[]) {
            return ((byte[]) value).clone();
        }
        return value;
    }

    synchronized <E extends RealmModel> E create(Class<E> clazz, Object primaryKeyValue) {
        Schema schema = Schema.of(clazz);
        if (schema.primaryKey == null) {
            throw new IllegalStateException(clazz.getSimpleName() + " does not have a primary key.");
        }
        Object key = schema.toFieldType(schema.primaryKey, primaryKeyValue);
        LinkedHashMap<Object, RealmObject> table = table(clazz);
        if (table.containsKey(key)) {
            throw new IllegalArgumentException("Primary key value already exists: " + key + " .");
        }
        RealmObject object = schema.newInstance();
        schema.set(object, schema.primaryKey, key);
        object.store = this;
        object.realmKey = key;
        table.put(key, object);
        version++;
        return clazz.cast(object);
    }

    synchronized void delete(RealmObject object) {
        LinkedHashMap<Object, RealmObject> table = tables.get(object.getClass());
        if (table != null && table.get(object.realmKey) == object) {
            table.remove(object.realmKey);
            version++;
        }
    }

    synchronized void deleteAll(Class<?> clazz) {
        LinkedHashMap<Object, RealmObject> table = tables.get(clazz);
        if (table != null && !table.isEmpty()) {
            table.clear();
            version++;
        }
    }

    private LinkedHashMap<Object, RealmObject> table(Class<?> clazz) {
        return tables.computeIfAbsent(clazz, c -> new LinkedHashMap<>());
    }

    private static RealmObject asRealmObject(Object object) {
        if (!(object instanceof RealmObject)) {
            throw new IllegalArgumentException("Only RealmObject subclasses can be stored: " + object);
        }
        return (RealmObject) object;
    }

    @SuppressWarnings("unchecked")
    private static <E> E cast(E like, RealmObject object) {
        return (E) object;
    }

    // Transactions

    /** Writes are allowed on the thread whose transaction holds the write lock. */
    void checkInTransaction() {
        if (!writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    void begin() {
        writeLock.lock();
        synchronized (this) {
            tablesBefore = new HashMap<>();
            valuesBefore = new IdentityHashMap<>();
            for (Map.Entry<Class<?>, LinkedHashMap<Object, RealmObject>> entry : tables.entrySet()) {
                tablesBefore.put(entry.getKey(), new LinkedHashMap<>(entry.getValue()));
                for (RealmObject object : entry.getValue().values()) {
                    valuesBefore.put(object, Schema.of(object.getClass()).values(object));
                }
            }
        }
    }

    /** Ends the write and returns the objects it added, changed or removed. */
    Set<Object> commit() {
        Set<Object> changed = Collections.newSetFromMap(new IdentityHashMap<>());
        try {
            synchronized (this) {
                for (LinkedHashMap<Object, RealmObject> table : tables.values()) {
                    for (RealmObject object : table.values()) {
                        Object[] before = valuesBefore.get(object);
                        if (before == null || !Schema.of(object.getClass()).same(object, before)) {
                            changed.add(object);
                        }
                    }
                }
                for (LinkedHashMap<Object, RealmObject> table : tablesBefore.values()) {
                    for (RealmObject object : table.values()) {
                        if (!holds(object)) {
                            changed.add(object);
                        }
                    }
                }
                tablesBefore = null;
                valuesBefore = null;
                version++;
            }
        } finally {
            writeLock.unlock();
        }
        if (!changed.isEmpty()) {
            for (Realm instance : instances) {
                instance.postChange(changed);
            }
        }
        return changed;
    }

    void rollback() {
        try {
            synchronized (this) {
                tables.clear();
                tables.putAll(tablesBefore);
                for (Map.Entry<RealmObject, Object[]> entry : valuesBefore.entrySet()) {
                    Schema.of(entry.getKey().getClass()).restore(entry.getKey(), entry.getValue());
                }
                tablesBefore = null;
                valuesBefore = null;
                version++;
            }
        } finally {
            writeLock.unlock();
        }
    }

    /** The persisted fields of a model class: not static, transient or @Ignore. */
    static final class Schema {
        private static final Map<Class<?>, Schema> SCHEMAS = new ConcurrentHashMap<>();

        final Class<?> type;
        final List<Field> fields = new ArrayList<>();
        final Map<String, Field> byName = new HashMap<>();
        Field primaryKey;

        static Schema of(Class<?> clazz) {
            return SCHEMAS.computeIfAbsent(clazz, Schema::new);
        }

        private Schema(Class<?> clazz) {
            type = clazz;
            // Fields of every superclass up to RealmObject are collected here, so one model class
            // may extend another; Realm itself does not support inheritance between model classes.
            for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isAnnotationPresent(Ignore.class)) {
                        continue;
                    }
                    field.setAccessible(true);
                    fields.add(field);
                    byName.put(field.getName(), field);
                    if (field.isAnnotationPresent(PrimaryKey.class)) {
                        primaryKey = field;
                    }
                }
            }
        }

        Field field(String name) {
            Field field = byName.get(name);
            if (field == null) {
                throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '" + type.getSimpleName() + "'.");
            }
            return field;
        }

        Object get(Object object, Field field) {
            try {
                return field.get(object);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }

        void set(Object object, Field field, Object value) {
            try {
                field.set(object, value);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }

        /** A primary key value given as another number type, converted to the field's type. */
        Object toFieldType(Field field, Object value) {
            Class<?> t = field.getType();
            if (value instanceof Number) {
                Number n = (Number) value;
                if (t == long.class || t == Long.class) return n.longValue();
                if (t == int.class || t == Integer.class) return n.intValue();
                if (t == short.class || t == Short.class) return n.shortValue();
                if (t == byte.class || t == Byte.class) return n.byteValue();
            }
            return value;
        }

        RealmObject newInstance() {
            try {
                Constructor<?> constructor = type.getDeclaredConstructor();
                constructor.setAccessible(true);
                return (RealmObject) constructor.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Could not create an instance of " + type.getName(), e);
            }
        }

        /** Field values, with a list field kept as the list and a copy of its elements. */
        Object[] values(Object object) {
            Object[] values = new Object[fields.size()];
            for (int i = 0; i < values.length; i++) {
                Object value = get(object, fields.get(i));
                values[i] = value instanceof List ? new ListValue((List<?>) value) : value;
            }
            return values;
        }

        boolean same(Object object, Object[] values) {
            for (int i = 0; i < values.length; i++) {
                Object now = get(object, fields.get(i));
                Object before = values[i];
                if (before instanceof ListValue ? !((ListValue) before).matches(now) : !Objects.deepEquals(before, now)) {
                    return false;
                }
            }
            return true;
        }

        void restore(Object object, Object[] values) {
            for (int i = 0; i < values.length; i++) {
                Object value = values[i];
                if (value instanceof ListValue) {
                    value = ((ListValue) value).restore();
                }
                set(object, fields.get(i), value);
            }
        }
    }

    private static final class ListValue {
        final List<Object> list;
        final List<Object> elements;

        @SuppressWarnings("unchecked")
        ListValue(List<?> list) {
            this.list = (List<Object>) list;
            this.elements = new ArrayList<>(list);
        }

        boolean matches(Object now) {
            if (now != list) {
                return false;
            }
            if (list.size() != elements.size()) {
                return false;
            }
            for (int i = 0; i < elements.size(); i++) {
                Object a = list.get(i);
                Object b = elements.get(i);
                if (a != b && (a instanceof RealmModel || !Objects.equals(a, b))) {
                    return false;
                }
            }
            return true;
        }

        List<Object> restore() {
            list.clear();
            list.addAll(elements);
            return list;
        }
    }
}
