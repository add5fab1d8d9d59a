/*
 * Adds no behaviour of its own and passes the hint straight to ContentTypeSpec.
 */
package unnamed;

/** ContentTypeSpec under the name the autofill hint list holds (ContentType of one hint). */
public final class AutofillType extends ContentTypeSpec {
    public AutofillType(String hint) {
        super(hint);
    }
}
