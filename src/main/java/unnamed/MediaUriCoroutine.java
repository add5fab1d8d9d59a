/*
 * A coroutine lambda that makes one call to MediaUriCoroutineKt.loadMediaIntoWebView with its
 * captured arguments. invoke builds a fresh instance through create and starts it with Unit.
 * invokeSuspend is a two-state machine: label 0 makes the call, and label 1 is reached only when
 * the call suspended and the coroutine is later resumed. done is handed on cast to Function0, so
 * the loader decides when it runs.
 */
package unnamed;

import android.content.Context;
import android.webkit.WebView;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Loads a local media URI into the WebView (MediaUriCoroutine.kt's loadMediaIntoWebView), then
 * runs done; launched by SaveAction kind 3.
 */
public final class MediaUriCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    private final String uri;
    private final Context context;
    private final WebView webView;
    private final MediaUriSupplier callback;
    private final Action done;
    private int label;

    public MediaUriCoroutine(String uri, Context context, WebView webView, MediaUriSupplier callback, Action done,
            kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.uri = uri;
        this.context = context;
        this.webView = webView;
        this.callback = callback;
        this.done = done;
    }

    @Override
    public kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // The value argument is ignored; the copy keeps every captured field and takes only the
        // new completion.
        return new MediaUriCoroutine(uri, context, webView, callback, done, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // Each invoke starts a fresh copy, so this instance's label is never advanced by invoke.
        return ((MediaUriCoroutine) create(scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        switch (label) {
            case 0: {
                // A failure passed in at the start is rethrown before any work begins.
                ResultKt.throwOnFailure(result);
                // Set before the call, so a resume after suspension goes to case 1 instead of
                // loading again.
                label = 1;
                Object loaded = MediaUriCoroutineKt.loadMediaIntoWebView(context, uri, webView, callback, (kotlin.jvm.functions.Function0) done, this);
                // Returning the marker tells the caller that the coroutine will resume later; any
                // other value means the load finished without suspending, and the method falls
                // through to Unit.
                if (loaded == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return loaded;
                }
                break;
            }
            case 1:
                // On resumption, result carries the loader's outcome, and a failure there is
                // rethrown to the caller.
                ResultKt.throwOnFailure(result);
                break;
            default:
                // Reached only if the state machine is resumed with a label other than 0 or 1.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return kotlin.Unit.INSTANCE;
    }
}
