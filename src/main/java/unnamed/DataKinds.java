/*
 * TEXT is created once at class initialization and shared by every reader.
 */
package unnamed;

/** Content data types (ContentDataType) by name; Text is the autofill type View.AUTOFILL_TYPE_TEXT. */
public final class DataKinds {
    public static final ContentDataKind TEXT = new ContentDataKind(android.view.View.AUTOFILL_TYPE_TEXT);

    private DataKinds() {
    }
}
