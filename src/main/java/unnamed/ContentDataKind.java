/*
 * Holds one int data type, fixed at construction.
 */
package unnamed;

/** A semantics content data type (ContentDataType): the autofill type a node's value has. */
public final class ContentDataKind {
    public final int dataType;

    public ContentDataKind(int dataType) {
        this.dataType = dataType;
    }
}
