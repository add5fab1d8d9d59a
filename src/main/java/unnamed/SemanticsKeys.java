/*
 * An alias class exposing the property keys, whose CONTENT_TYPE is bound to the CONTENT_DATA_TYPE
 * key rather than the inherited ContentType key.
 */
package unnamed;

/** A name of the semantics property keys (see SemanticsProps). */
public final class SemanticsKeys extends SemanticsProps {
    /** Under this name the text field's node sets its content data type (ContentDataType). */
    public static final SemanticsKey CONTENT_TYPE = CONTENT_DATA_TYPE;

    private SemanticsKeys() {
    }
}
