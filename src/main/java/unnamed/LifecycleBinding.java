/*
 * A single-method interface, so a lambda can implement release.
 */
package unnamed;

/** Something a DisposableEffect holds while in the composition; release lets go of it. */
public interface LifecycleBinding {
    void release();
}
