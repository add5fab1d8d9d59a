package unnamed;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Kind 6: writes the text into the document at uri (a document the user picked to save into, as
 * for the settings export), replacing what it held; a failure is logged and reported in a toast.
 */
public final class UriTask extends SuspendLambdaBase implements Function2 {
    public final String text;
    public final Context context;
    public final Uri uri;
    public final byte kind;

    public UriTask(String text, Context context, Uri uri, Continuation completion, byte kind) {
        super(2, completion);
        this.text = text;
        this.context = context;
        this.uri = uri;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        Continuation frame = create(ForeignContinuation.of((kotlin.coroutines.Continuation<?>) completion), scope);
        return ((UriTask) frame).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object scope) {
        return new UriTask(text, context, uri, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Results.throwOnFailure(result);
        try (OutputStream out = context.getContentResolver().openOutputStream(uri, "wt")) {
            if (out == null) {
                throw new java.io.FileNotFoundException(uri.toString());
            }
            out.write(text.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            Log.e("webviewkiosk", "Failed to write " + uri, e);
            String message = String.valueOf(e.getMessage());
            new android.os.Handler(context.getMainLooper()).post(() ->
                    android.widget.Toast.makeText(context, message, android.widget.Toast.LENGTH_SHORT).show());
        }
        return kotlin.Unit.INSTANCE;
    }
}
