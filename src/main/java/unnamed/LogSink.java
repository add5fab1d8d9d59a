/*
 * Android's debug level is used for the one handled kind, and the message object is joined into
 * the text by string concatenation.
 */
package unnamed;

import android.util.Log;

/** Writes a line to the Android log; kind 25 is the compiled-rules cache's load timings. */
public final class LogSink implements CallbackConsumer {
    public final byte kind;

    public LogSink(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object message) {
        if (kind == 25) {
            // Concatenation turns a null message into the text "null" rather than failing.
            Log.d("ContentBlocking", "Rule cache load: " + message);
            return Unit.INSTANCE;
        }
        // Every kind other than 25 ends here, and the exception message names the kind.
        throw new IllegalStateException("LogSink kind " + kind);
    }
}
