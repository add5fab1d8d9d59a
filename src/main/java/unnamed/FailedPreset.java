/*
 * Immutable pair of a preset's title and its failure message, both set once in the constructor.
 */
package unnamed;

/** A preset that could not be added: its title and why. */
public final class FailedPreset {
    public final String title;
    public final String message;

    public FailedPreset(String title, String message) {
        this.title = title;
        this.message = message;
    }
}
