/*
 * Exposes an active flag together with the StateHandle it carries.
 */
package unnamed;

public interface ActiveState {

    boolean isActive();

    StateHandle getStateHandle();
}
