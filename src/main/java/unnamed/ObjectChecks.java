/*
 * Gives NullChecks' static checks one more class name without adding members.
 */
package unnamed;

/** {@link NullChecks} under the name the name resolver uses. */
public final class ObjectChecks extends NullChecks {
    /**
     * Private, so the class serves only as a name for the inherited static methods.
     */
    private ObjectChecks() {
    }
}
