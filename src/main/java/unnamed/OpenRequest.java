/*
 * Subclasses pass a fixed mode and label to the protected constructor; both are public and never
 * change afterwards.
 */
package unnamed;

/** One way to open a local file: the mode handed to the opener and the label shown for it (see ItemEntry). */
public abstract class OpenRequest {
    public final String mode;
    public final String label;

    protected OpenRequest(String mode, String label) {
        this.mode = mode;
        this.label = label;
    }
}
