/*
 * Gives the static checks of NullChecks a second class name without adding any members.
 */
package unnamed;

/** {@link NullChecks}. */
public final class NullChecksAlias extends NullChecks {
    /**
     * Private, so the class only serves as a name for the inherited static methods.
     */
    private NullChecksAlias() {
    }
}
