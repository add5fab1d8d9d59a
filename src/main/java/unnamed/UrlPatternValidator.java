/*
 * Exposes the scriptlet validator's alias map under the name patterns.
 */
package unnamed;

import java.util.Map;

/** ScriptletValidator under the name the scriptlet rules use for URL patterns; patterns are its aliases. */
public abstract class UrlPatternValidator extends ScriptletValidator {
    /**
     * Holds the same map object as aliases, so entries put through either name show in both.
     */
    public static final Map patterns = aliases;
}
