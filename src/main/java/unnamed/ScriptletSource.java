/*
 * An immutable pair of fields; the set is stored as passed, so changes the caller later makes to
 * it show here.
 */
package unnamed;

import java.util.Set;

/**
 * The scriptlet runtime a compile builds for pages: the script and the origin rules it is added
 * for (as a document-start script), "*" for every origin.
 */
public final class ScriptletSource {
    public final String script;
    public final Set<String> allowedOriginRules;

    public ScriptletSource(String script, Set<String> allowedOriginRules) {
        this.script = script;
        this.allowedOriginRules = allowedOriginRules;
    }
}
