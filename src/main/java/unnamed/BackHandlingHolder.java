/*
 * One public, mutable field holds the installed handling; nothing else is kept.
 */
package unnamed;

/** Holds the back handling that a DisposableEffect installed (c), or null once it left. */
public class BackHandlingHolder {
    public ks c;
}
