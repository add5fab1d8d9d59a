package unnamed;

/** ScriptletRules2's scriptlet types and argument check under the name the trusted validators use. */
public abstract class ScriptletArguments extends ScriptletRules2 {
}
