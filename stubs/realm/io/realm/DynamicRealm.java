// Stand-in for Realm (io.realm), written from the project's call sites: the real library needs its native
// library and bytecode transformer, which do not run on the JVM. Objects are kept in memory for the process.
package io.realm;

/** A realm seen through its schema, handed to a migration. */
public class DynamicRealm {
    private final RealmSchema mSchema = new RealmSchema();

    public RealmSchema getSchema() {
        return mSchema;
    }
}
