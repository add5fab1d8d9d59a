/*
 * Builds one ChangeList for its composer and stores it both in changeList and in the inherited
 * field b, so the two names refer to the same list.
 */
package unnamed;

/** Writes the composer's changes into its change list (see ChangeList). */
public final class ChangeListWriter extends ThreadLocalScope {
    public final ChangeList changeList;

    ChangeListWriter(Composer composer) {
        this.changeList = new ChangeList(composer);
        this.b = changeList;
    }

    /** Writes out pending node moves; the tree composer keeps none pending, so there is nothing to do. */
    public void flush(boolean force) {
    }
}
