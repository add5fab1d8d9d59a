/*
 * Pairs one semantics node with the ViewStructure filled for it, and holds only that final
 * reference.
 */
package unnamed;

/** The autofill data of one semantics node: the ViewStructure filled for it. */
public final class AutofillNode {
    public final android.view.ViewStructure structure;

    public AutofillNode(android.view.ViewStructure structure) {
        this.structure = structure;
    }
}
