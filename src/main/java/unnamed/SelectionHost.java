/*
 * Single-method interface that receives each new range as a whole.
 */
package unnamed;

/** What holds a text's selection and is told when it changes (the selection container's state). */
public interface SelectionHost {
    void onSelectionChange(SelectionRange selection);
}
