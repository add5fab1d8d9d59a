/*
 * Exposes the password content type, whose only hint is Android's View.AUTOFILL_HINT_PASSWORD.
 */
package unnamed;

import android.view.View;

/** Content types of the semantics (ContentType.Password...). */
public final class ContentTypes {
    public static final ContentTypeSpec PASSWORD = new ContentTypeSpec(View.AUTOFILL_HINT_PASSWORD);

    private ContentTypes() {
    }
}
