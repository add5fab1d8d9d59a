/*
 * Checked exception carrying a fixed message and no cause.
 */
package unnamed;

/** A UnifiedPush distributor named as its own fallback source; nothing is written. */
public class DuplicateDistributorException extends Exception {
    public DuplicateDistributorException() {
        super("Distributor is already its own fallback source");
    }
}
