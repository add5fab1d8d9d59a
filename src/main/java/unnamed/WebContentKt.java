/*
 * Shows a given WebView through Compose's AndroidView. The factory returns that same view, and
 * each update loads url when it differs and then passes the view to onResult.
 */
package unnamed;

import android.view.ViewGroup;
import android.webkit.WebView;

/**
 * A given WebView shown in the composition (AndroidView) under its Kotlin file name: url is loaded
 * when the view shows another page, and onResult gets the view once it is updated. onAction is
 * not used by this body.
 */
public final class WebContentKt {
    private WebContentKt() {
    }

    public static void webContent(WebView view, String url, Action onAction, kotlin.jvm.functions.Function1 onResult,
            ComposeContext context, int changed) {
        kotlin.jvm.functions.Function1<Object, Object> factory = ctx -> {
            // A view has at most one parent, so it is detached from any previous ViewGroup before
            // AndroidView attaches it.
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            return view;
        };
        kotlin.jvm.functions.Function1<Object, Object> update = v -> {
            // A null url loads nothing, and a url equal to the current page is not reloaded on
            // recomposition.
            if (url != null && !url.equals(view.getUrl())) {
                view.loadUrl(url);
            }
            if (onResult != null) {
                onResult.invoke(view);
            }
            return Unit.INSTANCE;
        };
        androidx.compose.ui.viewinterop.a.a(factory, ModifierRoot.INSTANCE, update, (Composer) context, 0);
    }
}
