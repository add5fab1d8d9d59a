/*
 * Shared static state and helpers for a web page's NFC access and for immersive mode. A Reference
 * to the WebView, together with a scan id and an active flag, identifies the current scan.
 * isActiveFor lets a callback check that it still belongs to that scan. refresh clears everything
 * once the WebView has been collected. writeTag turns the page's message into an NDEF message and
 * writes it to an NDEF tag, or formats a formatable tag with it. reapply runs the edge-to-edge
 * setup again on the foreground activity.
 */
package unnamed;

import android.app.Activity;
import android.nfc.FormatException;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.Tag;
import android.nfc.tech.Ndef;
import android.nfc.tech.NdefFormatable;
import android.webkit.WebView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.lang.ref.Reference;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import uk.belvetix.webviewkiosk.MainActivity;

/**
 * Two jobs under one name: the page's Web NFC bridge (the attached WebView, the current scan,
 * a pending write) and re-hiding the system bars when immersive mode is on.
 */
public final class ImmersiveController {
    public static final ImmersiveController INSTANCE = new ImmersiveController();
    /** Lock for the scan state. */
    public static final ImmersiveController monitor = INSTANCE;

    /** NFC Forum URI record prefixes, by identifier code. */
    public static final String[] URI_PREFIXES = {
            "", "http://www.", "https://www.", "http://", "https://", "tel:", "mailto:",
            "ftp://anonymous:anonymous@", "ftp://ftp.", "ftps://", "sftp://", "smb://", "nfs://",
            "ftp://", "dav://", "news:", "telnet://", "imap:", "rtsp://", "urn:", "pop:", "sip:",
            "sips:", "tftp:", "btspp://", "btl2cap://", "btgoep://", "tcpobex://", "irdaobex://",
            "file://", "urn:epc:id:", "urn:epc:tag:", "urn:epc:pat:", "urn:epc:raw:", "urn:epc:",
            "urn:nfc:"
    };

    /**
     * These fields are volatile, so readers such as isActiveFor see a new view or scan id without
     * holding the lock. In this class, pending is only changed under monitor.
     */
    public static volatile Reference<WebView> webViewRef;
    public static volatile long scanId;
    public static volatile boolean scanActive;
    public static PendingWrite pending;
    /** Keys the page has been allowed; a write that names another key is dropped. */
    public static final Set<String> allowed = Collections.synchronizedSet(new HashSet<>());

    private ImmersiveController() {
    }

    /** True while view is the attached WebView and scanId is still the current scan. */
    public static boolean isActiveFor(WebView view, long scanId) {
        Reference<WebView> ref = webViewRef;
        // Checks both the view's identity and the scan id. For example, a callback holding scan 3
        // after a new scan set the id to 4 gets false.
        return ref != null && ref.get() == view && ImmersiveController.scanId == scanId;
    }

    /** On resume or focus: a WebView that is gone ends its scan and drops its pending write. */
    public static void refresh() {
        synchronized (monitor) {
            Reference<WebView> ref = webViewRef;
            // A set reference whose WebView is gone ends the scan and drops the pending write. A
            // null reference or a live view leaves everything as it is.
            if (ref != null && ref.get() == null) {
                webViewRef = null;
                scanActive = false;
                pending = null;
            }
        }
    }

    /** Hides the system bars of the foreground kiosk activity again (RangeUtils.enableEdgeToEdge). */
    public static void reapply() {
        Object foreground = MainActivity.foregroundInstance.getValue();
        // null is not an Activity, so with no foreground value nothing is called.
        if (!(foreground instanceof Activity)) {
            return;
        }
        RangeUtilsKt.enableEdgeToEdge((Activity) foreground);
    }

    /**
     * Writes message to the tag. message is plain text, or JSON: one record or an array (or an
     * object with "records") of {recordType: text|url|absolute-url|mime, data, mediaType, lang}.
     * Bad input throws IllegalArgumentException, a tag without NDEF UnsupportedOperationException,
     * a read-only or too small tag IllegalStateException.
     */
    public static void writeTag(Tag tag, String message) throws IOException, FormatException {
        // The message is built before any tag IO, so bad input throws before the tag is touched.
        NdefMessage ndef = toNdefMessage(message);
        Ndef tech = Ndef.get(tag);
        if (tech != null) {
            tech.connect();
            // The finally closes the connection on every path, including when the read-only or
            // size check throws.
            try {
                if (!tech.isWritable()) {
                    throw new IllegalStateException("NFC tag is read-only");
                }
                // The size is compared with the serialized message. For example, a 137-byte tag
                // and a 140-byte message throws before anything is written.
                if (tech.getMaxSize() < ndef.toByteArray().length) {
                    throw new IllegalStateException("NFC tag is too small for the message");
                }
                tech.writeNdefMessage(ndef);
            } finally {
                tech.close();
            }
            return;
        }
        // Only a tag without NDEF support reaches this point; format prepares the tag and writes
        // the message in one step.
        NdefFormatable formatable = NdefFormatable.get(tag);
        if (formatable == null) {
            throw new UnsupportedOperationException("NFC tag does not support NDEF");
        }
        formatable.connect();
        try {
            formatable.format(ndef);
        } finally {
            formatable.close();
        }
    }

    private static NdefMessage toNdefMessage(String message) {
        if (message == null) {
            throw new IllegalArgumentException("No NFC message");
        }
        String trimmed = message.trim();
        // Anything that, after trimming, starts with neither a brace nor a bracket becomes one
        // text record of the untrimmed message in the default locale's language.
        if (!trimmed.startsWith("{") && !trimmed.startsWith("[")) {
            return new NdefMessage(NdefRecord.createTextRecord(null, message));
        }
        try {
            JSONArray records;
            if (trimmed.startsWith("[")) {
                records = new JSONArray(trimmed);
            } else {
                JSONObject object = new JSONObject(trimmed);
                // An object with a records array is a wrapper; any other object is itself the
                // single record. For example, {data: hi} gives one text record.
                records = object.has("records") ? object.getJSONArray("records") : new JSONArray().put(object);
            }
            // An empty list is rejected with its own message before any record is built.
            if (records.length() == 0) {
                throw new IllegalArgumentException("NFC message has no records");
            }
            NdefRecord[] ndefRecords = new NdefRecord[records.length()];
            for (int i = 0; i < records.length(); i++) {
                // getJSONObject throws JSONException for an element that is not an object, and the
                // catch below turns it into IllegalArgumentException.
                ndefRecords[i] = toRecord(records.getJSONObject(i));
            }
            return new NdefMessage(ndefRecords);
        } catch (JSONException e) {
            // Parse and type errors alike surface as IllegalArgumentException, such as an unclosed
            // bracket.
            throw new IllegalArgumentException("Invalid NFC message", e);
        }
    }

    private static NdefRecord toRecord(JSONObject record) throws JSONException {
        // Missing fields take defaults, so {} writes an empty text record.
        String type = record.optString("recordType", "text");
        String data = record.optString("data", "");
        switch (type) {
            case "text":
                String lang = record.optString("lang", "");
                // An empty lang passes null, which picks the default locale's language.
                return NdefRecord.createTextRecord(lang.isEmpty() ? null : lang, data);
            case "url":
            case "absolute-url":
                // url and absolute-url are handled alike, both passing data as the URI string.
                return NdefRecord.createUri(data);
            case "mime":
                String mediaType = record.optString("mediaType", "application/octet-stream");
                // The data string is stored as its UTF-8 bytes; for example, é takes two bytes.
                return NdefRecord.createMime(mediaType, data.getBytes(StandardCharsets.UTF_8));
            default:
                // Any other recordType rejects the whole message, even when the other records are
                // valid.
                throw new IllegalArgumentException("Unsupported NFC record type: " + type);
        }
    }
}
