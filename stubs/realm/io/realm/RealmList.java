// Stand-in for Realm (io.realm): in-memory store; the served library's native code does not load on the JVM.
package io.realm;

import java.util.ArrayList;
import java.util.Arrays;

/** A to-many link field of a model; copying the owner into a Realm copies its elements too. */
public class RealmList<E> extends ArrayList<E> {

    public RealmList() {
    }

    @SafeVarargs
    public RealmList(E... objects) {
        super(Arrays.asList(objects));
    }
}
