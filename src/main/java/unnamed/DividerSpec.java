/*
 * A constant holder for the thickness that the Dividers overloads pass by default.
 */
package unnamed;

/** DividerDefaults: the divider's thickness (dp). */
public final class DividerSpec {
    public static final float THICKNESS = 1.0F;

    private DividerSpec() {
    }
}
