// Stand-in for Realm (io.realm), written from the project's call sites: the real library needs its native
// library and bytecode transformer, which do not run on the JVM. Objects are kept in memory for the process.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

/** A filter and sort over one class's objects, read from the fields named like the columns. */
public class RealmQuery<E extends RealmModel> {
    private final Realm mRealm;
    private final Class<E> mClass;
    private Predicate<E> mFilter = e -> true;
    private Comparator<E> mOrder;

    RealmQuery(Realm realm, Class<E> clazz) {
        mRealm = realm;
        mClass = clazz;
    }

    static Object read(Field field, Object object) {
        try {
            field.setAccessible(true);
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private Object value(E object, String fieldName) {
        try {
            return read(mClass.getDeclaredField(fieldName), object);
        } catch (NoSuchFieldException e) {
            throw new IllegalArgumentException("no field " + fieldName + " in " + mClass.getName());
        }
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        Predicate<E> before = mFilter;
        mFilter = e -> before.test(e) && Objects.equals(value(e, fieldName), value);
        return this;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        Comparator<E> c = (a, b) -> ((Comparable) value(a, fieldName)).compareTo(value(b, fieldName));
        mOrder = sortOrder == Sort.DESCENDING ? c.reversed() : c;
        return this;
    }

    public RealmResults<E> findAll() {
        List<E> found = new ArrayList<>();
        for (E e : mRealm.table(mClass)) {
            if (mFilter.test(e)) {
                found.add(e);
            }
        }
        if (mOrder != null) {
            found.sort(mOrder);
        }
        return new RealmResults<>(mRealm, mClass, found);
    }
}
