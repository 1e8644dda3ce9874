// Stand-in for Realm (io.realm), written from the project's call sites: the real library needs its native
// library and bytecode transformer, which do not run on the JVM. Objects are kept in memory for the process.
package io.realm;

import java.util.AbstractList;
import java.util.List;

/** The objects a query found, in its order; deleting removes them from the realm too. */
public class RealmResults<E extends RealmModel> extends AbstractList<E> {
    private final Realm mRealm;
    private final Class<E> mClass;
    private final List<E> mItems;

    RealmResults(Realm realm, Class<E> clazz, List<E> items) {
        mRealm = realm;
        mClass = clazz;
        mItems = items;
    }

    @Override
    public E get(int index) {
        return mItems.get(index);
    }

    @Override
    public int size() {
        return mItems.size();
    }

    public void deleteFromRealm(int location) {
        mRealm.remove(mClass, mItems.remove(location));
    }

    public boolean deleteAllFromRealm() {
        for (E e : mItems) {
            mRealm.remove(mClass, e);
        }
        boolean any = !mItems.isEmpty();
        mItems.clear();
        return any;
    }
}
