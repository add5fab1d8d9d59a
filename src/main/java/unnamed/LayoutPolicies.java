/*
 * One shared policy instance, built once when the class loads, with top-start alignment and false
 * as the Box's second argument.
 */
package unnamed;

/** A popup's measure policy (PopupLayout's): its children stacked at the top start, as a Box measures them. */
public final class LayoutPolicies {
    public static final LayoutPolicy defaultPolicy = BoxLayout.measurePolicy(Alignments.topStart, false);

    private LayoutPolicies() {
    }
}
