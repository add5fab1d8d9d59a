/*
 * Wraps ContentCaptureSession.newAutofillId, so a caller gets the autofill id of a virtual child
 * from the parent's id and the child's long virtual id.
 */
package unnamed;

import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

/** Builds autofill ids for virtual children (API 29+). */
public final class AutofillIds {
    private AutofillIds() {
    }

    public static AutofillId create(ContentCaptureSession session, AutofillId parent, long virtualId) {
        return session.newAutofillId(parent, virtualId);
    }
}
