/*
 * Holds static tests only; matches forwards the rule to CompiledRules.hasModifiers and returns its
 * answer.
 */
package unnamed;

/** Network-rule tests the rule index asks. */
public final class RuleMatcher {
    private RuleMatcher() {
    }

    /** Whether the rule carries options beyond its URL pattern (CompiledRules.hasModifiers). */
    public static boolean matches(NetworkRule rule) {
        return CompiledRules.hasModifiers(rule);
    }
}
