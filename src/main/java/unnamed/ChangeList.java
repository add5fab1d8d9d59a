/*
 * Wraps an Operations bound to the composer given at construction; only code in this package can
 * create one.
 */
package unnamed;

/**
 * A change list of the composer. The tree composer applies changes as it makes them, so an
 * operation pushed here runs at once.
 */
public final class ChangeList extends ChangeListBase {
    public final Operations operations;

    ChangeList(Composer composer) {
        this.operations = new Operations(composer);
    }
}
