/*
 * Property reference metadata naming one property declared on SemanticsProps, with an empty
 * signature string.
 */
package unnamed;

/** The reference of one delegated semantics property (SemanticsPropertiesKt's KProperty metadata). */
public final class SemanticsPropertyRef extends PropertyRef implements PropertyReference, ShaderSpec {
    public SemanticsPropertyRef(String name) {
        super(SemanticsProps.class, name, "");
    }
}
