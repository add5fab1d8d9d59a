/*
 * Serves several holders through one class: a credential request, a lazy-list item interval, an
 * MQTT stop request and a saveable registration. Each use reads only its own fields and leaves the
 * others null or zero. The second constructor leaves the credential fields null. handleDeleteKey
 * is a static helper that touches no field.
 */
package unnamed;

/** A pending request to confirm the device credential: how, and under which request code. */
public class CredentialRequest {
    public final AuthenticatorType authenticatorType;
    /** The activity request code of the confirm-credential screen, or null. */
    public final Integer requestCode;

    public CredentialRequest(AuthenticatorType authenticatorType, Integer requestCode) {
        this.authenticatorType = authenticatorType;
        this.requestCode = requestCode;
    }

    // As a lazy list's item interval (kind 10): key and content-type functions, and the content.
    public Object key;
    public Object type;
    public Object content;
    public byte kind;

    // As an MQTT stop request (MqttManager.activeRequest): the client it stops.
    public ClientHolder client;

    /**
     * Chains to the first constructor with nulls, so authenticatorType and requestCode stay null
     * for an interval.
     */
    public CredentialRequest(Object key, Object type, Object content, byte kind) {
        this(null, (Integer) null);
        this.key = key;
        this.type = type;
        this.content = content;
        this.kind = kind;
    }

    // As a rememberSaveable holder's registration (see SessionState.refresh): undone by cancel.
    public SaveableRegistry.Entry registration;

    /** Undoes the registration, if any; a second call does nothing. */
    public void cancel() {
        SaveableRegistry.Entry entry = registration;
        // The field is cleared before unregister runs, so a repeated or re-entrant cancel finds
        // null and does nothing.
        registration = null;
        if (entry != null) {
            entry.unregister();
        }
    }

    /**
     * A delete key next to or inside an emoji span (emoji2's handleDeleteKey): the whole emoji is
     * deleted and true returned. Only a caret without modifier keys is handled.
     */
    public static boolean handleDeleteKey(android.text.Editable editable, android.view.KeyEvent event,
            boolean forwardDelete) {
        if (!android.view.KeyEvent.metaStateHasNoModifiers(event.getMetaState())) {
            return false;
        }
        int start = android.text.Selection.getSelectionStart(editable);
        int end = android.text.Selection.getSelectionEnd(editable);
        // A value of -1 means the editable has no selection. A non-empty selection is not handled
        // here either, so false is returned.
        if (start == -1 || end == -1 || start != end) {
            return false;
        }
        for (SpanWrapper span : editable.getSpans(start, end, SpanWrapper.class)) {
            int spanStart = editable.getSpanStart(span);
            int spanEnd = editable.getSpanEnd(span);
            // Take a span covering 3 to 5. A forward delete at 3, a backward delete at 5, or
            // either one with the caret at 4 deletes 3 to 5. Only the first matching span is
            // removed.
            if ((forwardDelete && spanStart == start) || (!forwardDelete && spanEnd == start)
                    || (start > spanStart && start < spanEnd)) {
                editable.delete(spanStart, spanEnd);
                return true;
            }
        }
        return false;
    }
}
