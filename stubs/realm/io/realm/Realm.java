// Stand-in for Realm (io.realm), written from the project's call sites: the real library needs its native
// library and bytecode transformer, which do not run on the JVM. Objects are kept in memory for the process.
package io.realm;

import android.content.Context;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.realm.annotations.PrimaryKey;

/** The default realm: lists of objects by class; a transaction runs at once on the caller's thread. */
public class Realm {

    public interface Transaction {
        void execute(Realm realm);
    }

    private static final Map<Class<?>, List<Object>> TABLES = new HashMap<>();
    private static final Realm DEFAULT = new Realm();

    public static synchronized void init(Context context) {
    }

    public static Realm getDefaultInstance() {
        return DEFAULT;
    }

    @SuppressWarnings("unchecked")
    <E> List<E> table(Class<E> clazz) {
        synchronized (TABLES) {
            return (List<E>) TABLES.computeIfAbsent(clazz, c -> new ArrayList<>());
        }
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    public void executeTransactionAsync(Transaction transaction) {
        synchronized (TABLES) {
            transaction.execute(this);
        }
    }

    /** Adds the object, replacing a stored one with the same @PrimaryKey value. */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        List<Object> table = (List<Object>) (List<?>) table(object.getClass());
        Field key = primaryKey(object.getClass());
        if (key != null) {
            Object value = RealmQuery.read(key, object);
            table.removeIf(o -> java.util.Objects.equals(RealmQuery.read(key, o), value));
        }
        table.add(object);
        return object;
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Field f : clazz.getDeclaredFields()) {
            if (f.isAnnotationPresent(PrimaryKey.class)) {
                return f;
            }
        }
        return null;
    }

    void remove(Class<?> clazz, Object object) {
        synchronized (TABLES) {
            table(clazz).remove(object);
        }
    }

    public void removeAllChangeListeners() {
    }

    public void close() {
    }
}
