/*
 * Re-exports Empty.DEFAULT so that every caller compares slots against the same single instance.
 */
package unnamed;

/** The composer's empty-slot sentinel under the name these lambdas read it by (see Empty). */
public final class Sentinels {
    public static final Empty EMPTY = Empty.DEFAULT;

    private Sentinels() {
    }
}
