/*
 * Stand-in for Realm (io.realm.Realm), the object database. One in-memory default Realm for the
 * process: objects are kept by class, copyToRealmOrUpdate stores a managed copy (or updates the
 * stored object with the same @PrimaryKey value), and queries hand back those same managed
 * instances, so setters called inside a transaction change the stored data. Writes need a write
 * transaction, as in Realm; a failed executeTransaction puts back the objects stored before it.
 * Nothing is written to disk.
 */
package io.realm;

import android.content.Context;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Realm {

    public interface Transaction {
        void execute(Realm realm);
    }

    private static final Realm DEFAULT = new Realm();

    private final Map<Class<?>, List<Object>> mStore = new HashMap<>();
    private Map<Class<?>, List<Object>> mBeforeTransaction;

    private Realm() {
    }

    /** Nothing to set up for an in-memory store; kept so callers may initialise as with Realm. */
    public static synchronized void init(Context context) {
    }

    public static Realm getDefaultInstance() {
        return DEFAULT;
    }

    public synchronized void beginTransaction() {
        if (mBeforeTransaction != null) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        mBeforeTransaction = new HashMap<>();
        for (Map.Entry<Class<?>, List<Object>> e : mStore.entrySet()) {
            mBeforeTransaction.put(e.getKey(), new ArrayList<>(e.getValue()));
        }
    }

    public synchronized void commitTransaction() {
        checkInTransaction();
        mBeforeTransaction = null;
    }

    private synchronized void cancelTransaction() {
        checkInTransaction();
        mStore.clear();
        mStore.putAll(mBeforeTransaction);
        mBeforeTransaction = null;
    }

    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (RuntimeException | Error e) {
            cancelTransaction();
            throw e;
        }
    }

    public <E> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    /**
     * Stores a managed copy of the object, or copies its fields onto the stored object with the
     * same primary key. Returns the managed object.
     */
    @SuppressWarnings("unchecked")
    public synchronized <E> E copyToRealmOrUpdate(E object) {
        checkInTransaction();
        List<Object> stored = objectsOf(object.getClass());
        for (Object o : stored) {
            if (o == object) {
                return object;
            }
        }
        try {
            Field key = primaryKey(object.getClass());
            Object managed = null;
            if (key != null) {
                for (Object o : stored) {
                    Object a = key.get(o), b = key.get(object);
                    if (a == null ? b == null : a.equals(b)) {
                        managed = o;
                        break;
                    }
                }
            }
            if (managed == null) {
                managed = object.getClass().getDeclaredConstructor().newInstance();
                stored.add(managed);
            }
            for (Class<?> c = object.getClass(); c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    if (Modifier.isStatic(f.getModifiers())) {
                        continue;
                    }
                    f.setAccessible(true);
                    Object value = f.get(object);
                    f.set(managed, value instanceof RealmList ? new RealmList<>((RealmList<?>) value) : value);
                }
            }
            return (E) managed;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot store " + object.getClass().getName(), e);
        }
    }

    synchronized List<Object> objects(Class<?> clazz) {
        return new ArrayList<>(objectsOf(clazz));
    }

    synchronized boolean deleteAll(Class<?> clazz) {
        checkInTransaction();
        List<Object> stored = objectsOf(clazz);
        boolean any = !stored.isEmpty();
        stored.clear();
        return any;
    }

    private List<Object> objectsOf(Class<?> clazz) {
        List<Object> list = mStore.get(clazz);
        if (list == null) {
            list = new ArrayList<>();
            mStore.put(clazz, list);
        }
        return list;
    }

    private void checkInTransaction() {
        if (mBeforeTransaction == null) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Class<?> c = clazz; c != null && c != RealmObject.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (f.isAnnotationPresent(PrimaryKey.class)) {
                    f.setAccessible(true);
                    return f;
                }
            }
        }
        return null;
    }
}
