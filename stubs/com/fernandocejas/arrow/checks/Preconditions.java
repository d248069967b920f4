// Stand-in for Preconditions of Arrow (com.fernandocejas:arrow, not served): the argument check the
// use cases call.
package com.fernandocejas.arrow.checks;

public final class Preconditions {

    private Preconditions() {
    }

    /**
     * @throws NullPointerException if reference is null.
     */
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
