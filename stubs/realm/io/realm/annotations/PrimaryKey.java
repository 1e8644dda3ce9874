// Stand-in for Realm (io.realm), written from the project's call sites: the real library needs its native
// library and bytecode transformer, which do not run on the JVM. Objects are kept in memory for the process.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks the field that identifies a stored object. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
