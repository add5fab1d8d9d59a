/*
 * The private constructor leaves VISIBLE as the only instance that can exist.
 */
package unnamed;

/** What a flow row does with items past its lines (FlowRowOverflow); VISIBLE shows them all. */
public final class OverflowSpec {
    public static final OverflowSpec VISIBLE = new OverflowSpec();

    private OverflowSpec() {
    }
}
