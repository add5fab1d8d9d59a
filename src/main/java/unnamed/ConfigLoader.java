/*
 * Declares the single accessor from which a setting delegate obtains the managed-configuration
 * bundle.
 */
package unnamed;

/** What a setting delegate reads managed configuration from: getBundle() is the app restrictions bundle. */
public interface ConfigLoader {
    Object getBundle();
}
