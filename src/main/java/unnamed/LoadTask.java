/*
 * Runs as a coroutine body. invoke builds a fresh frame with create and runs invokeSuspend on it.
 * invokeSuspend opens the trimmed location, reads it whole as UTF-8, and posts the text and any
 * failure to the sink through a Handler on the context's main looper. invokeSuspend never
 * suspends.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;

/**
 * Reads the text at the location the user entered (an http(s) URL, or a content or file URI) and
 * hands it, or the failure, to the sink on the main thread.
 */
public final class LoadTask extends SuspendLambdaBase implements Function2 {
    public final Context context;
    public final String location;
    public final MessageSink sink;

    public LoadTask(Context context, String location, MessageSink sink, Continuation completion) {
        super(2, completion);
        this.context = context;
        this.location = location;
        this.sink = sink;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // The caller's completion is adapted with ForeignContinuation.of. A new LoadTask is made
        // so each call runs on its own frame, with the same context, location and sink.
        Continuation frame = create(ForeignContinuation.of((kotlin.coroutines.Continuation<?>) completion), scope);
        return ((LoadTask) frame).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object scope) {
        return new LoadTask(context, location, sink, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failed resume result is rethrown before any I/O starts.
        Results.throwOnFailure(result);
        String text = null;
        Throwable error = null;
        // The location is trimmed first, so spaces around what the user typed do not break the
        // scheme check or the URL.
        try (InputStream in = open(location.trim())) {
            text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            error = e;
        }
        // The results are copied into final locals because the posted lambda can only capture
        // effectively final values.
        String loaded = text;
        Throwable failure = error;
        new Handler(context.getMainLooper()).post(() -> sink.deliver(loaded, failure));
        return kotlin.Unit.INSTANCE;
    }

    private InputStream open(String where) throws Exception {
        Uri uri = Uri.parse(where);
        String scheme = uri.getScheme();
        // Only the content and file schemes go through the ContentResolver. Everything else,
        // including a string with no scheme, goes to URL, which throws MalformedURLException when
        // there is no known protocol.
        if ("content".equals(scheme) || "file".equals(scheme)) {
            InputStream in = context.getContentResolver().openInputStream(uri);
            // openInputStream can return null, which is turned into a FileNotFoundException naming
            // the location.
            if (in == null) {
                throw new java.io.FileNotFoundException(where);
            }
            return in;
        }
        URLConnection connection = new URL(where).openConnection();
        // Timeouts are in milliseconds: 15 s to connect and 30 s between reads.
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(30000);
        return connection.getInputStream();
    }
}
