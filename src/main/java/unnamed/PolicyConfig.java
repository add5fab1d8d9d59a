package unnamed;

/** The overflow settings a flow row's wrap policy is given. */
public final class PolicyConfig {
}
