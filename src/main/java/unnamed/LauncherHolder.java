/*
 * Mutable slot for a registered launcher; it stays null until one is stored.
 */
package unnamed;

/** Holds the launcher a result-registration effect registered, so its disposer can release it. */
public final class LauncherHolder {
    public RegisteredLauncher launcher;
}
