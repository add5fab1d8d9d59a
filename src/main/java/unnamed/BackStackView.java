/*
 * Holds only a final reference to one BackStackFlow; reading the stack means reading f.
 */
package unnamed;

/** A read-only view of a navigator's back stack (NavigatorState.backStack): f is the flow it reads. */
public final class BackStackView {
    public final BackStackFlow f;

    public BackStackView(BackStackFlow f) {
        this.f = f;
    }
}
