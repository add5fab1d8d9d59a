/*
 * An OpenRequest built from a mode and a label, with no behaviour of its own.
 */
package unnamed;

/** An open mode in the choose-mode list; see OpenRequest. */
public final class ItemEntry extends OpenRequest {
    public ItemEntry(String mode, String label) {
        super(mode, label);
    }
}
