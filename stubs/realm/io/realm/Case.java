// Stand-in for Realm (io.realm): in-memory store; the served library's native code does not load on the JVM.
package io.realm;

/** Whether a string condition compares case-sensitively. */
public enum Case {
    SENSITIVE,
    INSENSITIVE
}
