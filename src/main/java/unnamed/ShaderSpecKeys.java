/*
 * Exposes one constant that is the same object as SemanticsActionKeys.SET_PROGRESS; the class has
 * no instances.
 */
package unnamed;

/** Semantics action keys under the name the progress semantics use. */
public final class ShaderSpecKeys {
    public static final SemanticsKey progressAction = SemanticsActionKeys.SET_PROGRESS;

    private ShaderSpecKeys() {
    }
}
