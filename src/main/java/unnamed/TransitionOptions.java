/*
 * Holds two resource ids, each defaulting to -1, and exposes them under two more getter names.
 */
package unnamed;

/**
 * Stand-in for AndroidX Navigation's AnimBuilder: enter and exit animation resources, -1 for
 * none. transitionSpec and targetContentZIndex are other names of enter and exit.
 */
public final class TransitionOptions {
    /**
     * Callers assign the fields directly, and any value other than -1 names a resource.
     */
    public int enter = -1;
    public int exit = -1;

    public int getTransitionSpec() {
        return enter;
    }

    public int getTargetContentZIndex() {
        return exit;
    }
}
