/*
 * EMPTY is Empty.DEFAULT itself, so an identity comparison against either one works.
 */
package unnamed;

/** The composer's "nothing remembered yet" marker (Composer.Empty) under the name some files use. */
public final class RememberSentinel {
    public static final Empty EMPTY = Empty.DEFAULT;

    private RememberSentinel() {
    }
}
