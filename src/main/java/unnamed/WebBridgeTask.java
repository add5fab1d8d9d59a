/*
 * Runs one of eight small background jobs as a coroutine body over a single payload, with the kind
 * byte choosing the job. The jobs show a confirm dialog, read an image URL's headers with a HEAD
 * request, delete a file, flush a log writer, load a local file as editable text, handle a scanned
 * NFC tag for a web page, build a text classifier, and restore management state. invoke makes a
 * fresh copy through create with the same payload and kind and runs invokeSuspend on it. The NFC
 * job completes a pending write request and posts JSON replies and read events to the attached
 * WebView.
 */
package unnamed;

import android.content.Context;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.Tag;
import android.nfc.tech.Ndef;
import android.util.Base64;
import android.util.Log;
import android.webkit.WebView;

import java.io.File;
import java.lang.ref.Reference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class WebBridgeTask extends ViewportNode implements Function2 {
   /**
    * Chooses the branch in invokeSuspend: values 0 to 6 have their own case, and any other value
    * takes the default branch that restores management state.
    */
   public final byte kind8;
   public final Object payload;

   public WebBridgeTask(Object payload, Continuation continuation, byte kind) {
      super(2, continuation);
      this.kind8 = kind;
      this.payload = payload;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      byte kind = this.kind8;
      Unit unit = Unit.INSTANCE;
      CoroutineScope coroutineScope = (CoroutineScope) scope;
      Continuation cont = (Continuation) continuation;
      // Kinds 0, 3 and 5 and the default discard the branch result and return Unit. Kinds 1, 2, 4
      // and 6 return what invokeSuspend produced, such as image details, the delete result, file
      // text or the classifier.
      switch (kind) {
         case 0:
            ((WebBridgeTask) this.create(cont, coroutineScope)).invokeSuspend(unit);
            return unit;
         case 1:
            return ((WebBridgeTask) this.create(cont, coroutineScope)).invokeSuspend(unit);
         case 2:
            return ((WebBridgeTask) this.create(cont, coroutineScope)).invokeSuspend(unit);
         case 3:
            ((WebBridgeTask) this.create(cont, coroutineScope)).invokeSuspend(unit);
            return unit;
         case 4:
            return ((WebBridgeTask) this.create(cont, coroutineScope)).invokeSuspend(unit);
         case 5:
            ((WebBridgeTask) this.create(cont, coroutineScope)).invokeSuspend(unit);
            return unit;
         case 6:
            return ((WebBridgeTask) this.create(cont, coroutineScope)).invokeSuspend(unit);
         default:
            ((WebBridgeTask) this.create(cont, coroutineScope)).invokeSuspend(unit);
            return unit;
      }
   }

   @Override
   public final Continuation create(Continuation continuation, Object value) {
      byte kind = this.kind8;
      Object payload = this.payload;
      return new WebBridgeTask(payload, continuation, kind);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         switch (this.kind8) {
            case 0:
               ComposeUtils.throwIfFailed(result);
               ((ConfirmDialog) this.payload).show();
               return Unit.INSTANCE;
            case 1: {
               ComposeUtils.throwIfFailed(result);
               ImageDetails details;
               try {
                  // The payload is the URL string. A HEAD request fetches headers only, with
                  // 5-second connect and read limits.
                  URLConnection connection = new URL((String) this.payload).openConnection();
                  HttpURLConnection httpConnection = (HttpURLConnection) connection;
                  httpConnection.setRequestMethod("HEAD");
                  httpConnection.setConnectTimeout(5000);
                  httpConnection.setReadTimeout(5000);
                  httpConnection.connect();
                  String contentType = httpConnection.getContentType();
                  String disposition = httpConnection.getHeaderField("Content-Disposition");
                  // Only the Content-Type and Content-Disposition headers are kept.
                  details = new ImageDetails(contentType, disposition);
               } catch (Exception e) {
                  Log.e("webviewkiosk", "Failed to retrieve image details", e);
                  details = null;
               }
               return details;
            }
            case 2: {
               ComposeUtils.throwIfFailed(result);
               // The payload is an ObjectRef that holds the file. A null element returns null;
               // otherwise the Boolean result of delete() is returned.
               File file = (File) ((ObjectRef) this.payload).element;
               return file != null ? Boolean.valueOf(file.delete()) : null;
            }
            case 3:
               ComposeUtils.throwIfFailed(result);
               ((LogWriter) this.payload).flush();
               return Unit.INSTANCE;
            case 4: {
               ComposeUtils.throwIfFailed(result);
               File file = (File) this.payload;
               byte[] bytes;
               try {
                  // A read failure is logged and treated as a file that cannot be edited.
                  bytes = CharUtils.readBytes(file);
               } catch (Exception e) {
                  Log.e("webviewkiosk", "Failed to inspect local file for editing", e);
                  bytes = null;
               }
               // Editable only as text: no NUL bytes, strict UTF-8, no control characters except tab and line breaks
               if (bytes != null) {
                  int length = bytes.length;
                  for (int i = 0; i < length; i++) {
                     // Any NUL byte marks the file as binary, so it returns null.
                     if (bytes[i] == 0) {
                        return null;
                     }
                  }
                  String text;
                  try {
                     CharsetDecoder decoder = Charsets.UTF_8.newDecoder();
                     CodingErrorAction action = CodingErrorAction.REPORT;
                     // REPORT makes malformed or unmappable bytes throw, so invalid UTF-8 returns
                     // null instead of being silently replaced.
                     text = decoder.onMalformedInput(action).onUnmappableCharacter(action)
                           .decode(ByteBuffer.wrap(bytes)).toString();
                  } catch (Exception e) {
                     return null;
                  }
                  for (int i = 0; i < text.length(); i++) {
                     char c = text.charAt(i);
                     // Rejects C0 control characters other than tab, LF and CR, and also DEL
                     // (0x7f). Example: text containing a form feed (0x0C) returns null.
                     if (c >= '\0' && c < ' ' && c != '\t' && c != '\n' && c != '\r' || c == '\u007f') {
                        return null;
                     }
                  }
                  return text;
               }
               return null;
            }
            case 5: {
               ComposeUtils.throwIfFailed(result);
               ImmersiveController monitor = ImmersiveController.monitor;
               Tag tag = (Tag) this.payload;
               // The WebView is reached through a reference, so a view that is cleared or never
               // attached leaves view null, and the tag is only logged.
               Reference webViewRef = ImmersiveController.webViewRef;
               WebView view;
               if (webViewRef != null) {
                  view = (WebView) webViewRef.get();
               } else {
                  view = null;
               }
               if (view == null) {
                  Log.d("NfcBridgeManager", "NFC tag received without an attached WebView");
               } else {
                  // The scan id is read once and passed to every isActiveFor check, so each post
                  // is tied to the scan that was current on arrival.
                  long scanId = ImmersiveController.scanId;
                  Log.d("NfcBridgeManager", "NFC tag received (scan active: " + ImmersiveController.scanActive + ")");
                  JSONObject writeResponse;
                  writeDone: {
                     PendingWrite pending;
                     pendingTaken: {
                        // Take the pending write request only if it belongs to this scan and is allowed
                        synchronized (monitor) {
                           // Holding the monitor makes reading and clearing the shared pending
                           // request a single step.
                           pending = ImmersiveController.pending;
                           if (pending != null) {
                              if (pending.idleAt == scanId) {
                                 String requiredKey = (String) pending.bits;
                                 if (requiredKey == null || ImmersiveController.allowed.contains(requiredKey)) {
                                    ImmersiveController.pending = null;
                                    break pendingTaken;
                                 }
                              }
                              // A pending request that belongs to another scan or lacks an allowed
                              // key is cleared, so it never runs on a later tag.
                              ImmersiveController.pending = null;
                           }
                           // No write reply is sent when no request was taken.
                           writeResponse = null;
                           break writeDone;
                        }
                     }
                     Object outcome;
                     try {
                        // pending.lock is the text handed to writeTag; pending.owner is the
                        // request id echoed back in the reply.
                        ImmersiveController.writeTag(tag, (String) pending.lock);
                        JSONObject success = new JSONObject();
                        outcome = success;
                        success.put("requestId", (String) pending.owner);
                        success.put("ok", true);
                     } catch (Throwable e) {
                        // Any throwable becomes a ResultFailure, which is turned into an error
                        // reply below instead of escaping.
                        outcome = new ResultFailure(e);
                     }
                     Throwable failure = ResultUtils.failureOf(outcome);
                     if (failure != null) {
                        JSONObject error = new JSONObject();
                        outcome = error;
                        error.put("requestId", (String) pending.owner);
                        error.put("ok", false);
                        // IllegalArgumentException or JSONException maps to TypeError,
                        // UnsupportedOperationException to NotSupportedError,
                        // IllegalStateException to NotAllowedError, and anything else to
                        // OperationError, matching web DOMException names.
                        error.put("errorName",
                              !(failure instanceof IllegalArgumentException) && !(failure instanceof JSONException)
                              ? failure instanceof UnsupportedOperationException ? "NotSupportedError"
                              : failure instanceof IllegalStateException ? "NotAllowedError" : "OperationError"
                              : "TypeError");
                        String message = failure.getMessage();
                        error.put("errorMessage", message == null ? "Failed to write NFC tag" : message);
                     }
                     writeResponse = (JSONObject) outcome;
                  }
                  // The write reply is posted with kind 0 to the view's thread only while the view
                  // is still active for this scan.
                  if (writeResponse != null && ImmersiveController.isActiveFor(view, scanId)) {
                     view.post(new ResponseDispatch(view, scanId, writeResponse, (byte) 0));
                  }
                  // A read event goes out only while scanning is active, and this holds whether or
                  // not a write just happened.
                  if (ImmersiveController.scanActive && ImmersiveController.isActiveFor(view, scanId)) {
                     JSONObject event = new JSONObject();
                     byte[] id = tag.getId();
                     if (id == null) {
                        id = new byte[0];
                     }
                     StringBuilder builder = new StringBuilder();
                     builder.append("");
                     int count = 0;
                     for (int i = 0; i < id.length; i++) {
                        byte b = id[i];
                        if (++count > 1) {
                           builder.append("");
                        }
                        // Each id byte becomes two uppercase hex digits with no separator.
                        // Example: id {0x04, 0xA1} gives 04A1.
                        builder.append(String.format("%02X", b));
                     }
                     builder.append("");
                     event.put("serialNumber", builder.toString());
                     event.put("timestamp", System.currentTimeMillis());
                     JSONArray records = new JSONArray();
                     // Ndef.get returns null for tags without NDEF support. The cached message is
                     // tried before a live read, any read failure yields no records, and errors on
                     // close are ignored.
                     Ndef ndef = Ndef.get(tag);
                     NdefMessage message;
                     if (ndef == null) {
                        message = null;
                     } else {
                        Object read;
                        try {
                           ndef.connect();
                           read = ndef.getCachedNdefMessage();
                           if (read == null) {
                              read = ndef.getNdefMessage();
                           }
                        } catch (Throwable e) {
                           read = new ResultFailure(e);
                        }
                        message = (NdefMessage) (read instanceof ResultFailure ? null : read);
                        try {
                           ndef.close();
                        } catch (Throwable e) {}
                     }
                     if (message != null) {
                        NdefRecord[] ndefRecords = message.getRecords();
                        if (ndefRecords != null) {
                           for (NdefRecord record : ndefRecords) {
                              String value = "";
                              JSONObject recordJson = new JSONObject();
                              byte[] recordPayload = record.getPayload();
                              if (recordPayload == null) {
                                 recordPayload = new byte[0];
                              }
                              // Flag 2 is Base64.NO_WRAP, which keeps the encoded payload on one
                              // line.
                              String payloadBase64 = Base64.encodeToString(recordPayload, 2);
                              recordJson.put("tnf", record.getTnf());
                              byte[] recordId = record.getId();
                              if (recordId == null) {
                                 recordId = new byte[0];
                              }
                              Charset charset = StandardCharsets.UTF_8;
                              // The record id and raw type are decoded as UTF-8 whatever their
                              // bytes are.
                              recordJson.put("id", new String(recordId, charset));
                              byte[] type = record.getType();
                              if (type == null) {
                                 type = new byte[0];
                              }
                              recordJson.put("rawType", new String(type, charset));
                              recordJson.put("payloadBase64", payloadBase64);
                              // TNF 1 is the NDEF well-known type, so Text and URI records get
                              // decoded fields. TNF 2 is a MIME media record, which reports its
                              // type as mediaType, and every other record is reported as unknown.
                              if (record.getTnf() == 1 && Arrays.equals(record.getType(), NdefRecord.RTD_TEXT)) {
                                 TextPayload textPayload;
                                 if (recordPayload.length == 0) {
                                    textPayload = new TextPayload("", "", "utf-8");
                                 } else {
                                    // Status byte: bit 7 selects UTF-16, the low six bits give the language code length
                                    byte status = recordPayload[0];
                                    boolean utf16 = (status & 0x80) != 0;
                                    int languageLength = status & 0x3f;
                                    int textStart = languageLength + 1;
                                    // A language length that runs past the payload gives empty
                                    // text and language. Example: payload {0x02, 'e', 'n', 'H',
                                    // 'i'} is UTF-8 with language en; the text starts at index 3
                                    // and is Hi.
                                    if (textStart > recordPayload.length) {
                                       textPayload = new TextPayload("", "", utf16 ? "utf-16" : "utf-8");
                                    } else {
                                       if (languageLength > 0 && recordPayload.length >= textStart) {
                                          value = new String(recordPayload, 1, languageLength, StandardCharsets.US_ASCII);
                                       }
                                       if (utf16) {
                                          charset = StandardCharsets.UTF_16;
                                       }
                                       String text = new String(recordPayload, textStart, recordPayload.length - textStart,
                                             Objects.requireNonNull(charset));
                                       textPayload = new TextPayload(text, value, utf16 ? "utf-16" : "utf-8");
                                    }
                                 }
                                 recordJson.put("recordType", "text");
                                 recordJson.put("text", textPayload.text);
                                 recordJson.put("lang", textPayload.lang);
                                 recordJson.put("encoding", textPayload.encoding);
                              } else if (record.getTnf() == 1 && Arrays.equals(record.getType(), NdefRecord.RTD_URI)) {
                                 recordJson.put("recordType", "url");
                                 if (recordPayload.length != 0) {
                                    // The first byte is a code looked up in URI_PREFIXES, and a
                                    // code past the table adds no prefix. The remaining bytes are
                                    // appended as UTF-8.
                                    int prefixByte = recordPayload[0] & 0xff;
                                    String[] prefixes = ImmersiveController.URI_PREFIXES;
                                    if (prefixByte >= 0 && prefixByte < prefixes.length) {
                                       value = prefixes[prefixByte];
                                    }
                                    value = ObjectUtils2.concat(value,
                                          new String(recordPayload, 1, recordPayload.length - 1, charset));
                                 }
                                 recordJson.put("uri", value);
                              } else if (record.getTnf() == 2) {
                                 recordJson.put("recordType", "mime");
                                 byte[] mimeType = record.getType();
                                 if (mimeType == null) {
                                    mimeType = new byte[0];
                                 }
                                 recordJson.put("mediaType", new String(mimeType, StandardCharsets.US_ASCII));
                              } else {
                                 recordJson.put("recordType", "unknown");
                              }
                              records.put(recordJson);
                           }
                        }
                     }
                     event.put("records", records);
                     // The read event is posted with kind 1, which keeps it apart from the write
                     // reply's kind 0.
                     view.post(new ResponseDispatch(view, scanId, event, (byte) 1));
                  }
               }
               return Unit.INSTANCE;
            }
            case 6: {
               ComposeUtils.throwIfFailed(result);
               TextClassificationHelper helper = (TextClassificationHelper) this.payload;
               // Builds the classifier from the helper's context and data source, stores it on the
               // helper and returns it.
               return helper.textClassifier = TextClassifierFactory.create(helper.context, helper.dataSource);
            }
            default:
               ComposeUtils.throwIfFailed(result);
               // Here the payload is the Context that restore needs.
               ManagementStateStore.INSTANCE.restore((Context) this.payload);
               return Unit.INSTANCE;
         }
      } catch (Throwable thrown) {
         // Any throwable, checked ones included, is rethrown unchanged through sneakyThrow.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to an erased type variable has no runtime check, so the original throwable is
      // thrown as it is. The declared return type only lets callers write throw.
      throw (T) thrown;
   }
}
