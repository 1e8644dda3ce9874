// Stand-in for Realm (io.realm), written from the project's call sites: the real library needs its native
// library and bytecode transformer, which do not run on the JVM. Objects are kept in memory for the process.
package io.realm;

/** Moves a realm's schema from one version to the next. */
public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
