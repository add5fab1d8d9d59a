/*
 * Holds two strings that are fixed at construction; neither is checked for null.
 */
package unnamed;

/** One list that failed to refresh: its title and the error message. */
public final class RefreshFailure {
    public final String title;
    public final String message;

    public RefreshFailure(String title, String message) {
        this.title = title;
        this.message = message;
    }
}
