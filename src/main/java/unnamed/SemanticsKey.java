/*
 * Names a semantics property for display only; it does not override equals or hashCode, so two
 * keys built from the same string are different keys.
 */
package unnamed;

/**
 * A semantics property key (SemanticsPropertyKey), compared by identity. SemanticsPropertyKey is a subclass name;
 * SpecKey, PropertyKey, ShaderKey and ShaderSpecKey are names it implements.
 */
public class SemanticsKey implements SpecKey, PropertyKey, ShaderKey, ShaderSpecKey {
    public final String name;

    public SemanticsKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "SemanticsKey: " + name;
    }
}
