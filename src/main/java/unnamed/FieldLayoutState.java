/*
 * Implementors return the latest layout holder, and drawing code must check it for null.
 */
package unnamed;

/** A text field's state as drawing sees it: its latest layout, null before the first layout. */
public interface FieldLayoutState {
    LayoutResultHolder layoutResult();
}
