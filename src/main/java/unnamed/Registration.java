/*
 * Reorders its arguments for RegistrationRequest: the keys become connector, the distributor
 * becomes name, and the connector token becomes value.
 */
package unnamed;

/**
 * One UnifiedPush registration moved out of the old preferences (TaskRunnable 3): the distributor
 * in use, the instance's connector token and what it registered with.
 */
public final class Registration extends RegistrationRequest {
    public Registration(String distributor, String connector, RegistrationKeys keys) {
        super(keys, distributor, connector);
    }
}
