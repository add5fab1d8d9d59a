/*
 * Thin subclass that passes its RegexPattern straight to ParamPattern and adds nothing.
 */
package unnamed;

/** A removeparam regex under the name ParameterRemoval keeps it by. */
public final class CompiledPattern extends ParamPattern {
    public CompiledPattern(RegexPattern regex) {
        super(regex);
    }
}
