/*
 * The only instance is GLOBAL, built by a private constructor that passes 1 to Snapshot.
 */
package unnamed;

/** The global snapshot (GlobalSnapshot): the one the state of this runtime lives in. */
public final class GlobalSnapshot extends Snapshot {
    static final GlobalSnapshot GLOBAL = new GlobalSnapshot();

    private GlobalSnapshot() {
        super(1L);
    }
}
