/*
 * Each run asks CharUtils.canNavigate whether the change still applies, passing the mode,
 * navigator, owner, activity and current index captured at launch. Only a yes writes url into
 * urlState.
 */
package unnamed;

import android.app.Activity;

/**
 * The job PathChangeHandler launches for a page URL that differs from the screen's URL state:
 * while the web view still has the focus when it runs, the URL state (the one WebViewRefresher
 * reads) takes the URL. The handler cancels it when a newer URL comes first.
 */
public final class PathChangeCoroutine implements Function2<Object, Object, Object> {
    public final ConfigSource settings;
    public final String url;
    public final int mode;
    public final NavController navigator;
    public final Disposable2 owner;
    public final Activity activity;
    public final PathState currentIndex;
    public final MutableState urlState;

    public PathChangeCoroutine(ConfigSource settings, String url, int mode, NavController navigator, Disposable2 owner,
                               Activity activity, PathState currentIndex, MutableState urlState, Continuation continuation) {
        this.settings = settings;
        this.url = url;
        this.mode = mode;
        this.navigator = navigator;
        this.owner = owner;
        this.activity = activity;
        this.currentIndex = currentIndex;
        this.urlState = urlState;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // The check happens when the job runs, not when it was launched, so anything that changed
        // in between can still keep urlState as it is. The scope and continuation arguments are
        // not read.
        if (CharUtils.canNavigate(mode, navigator, owner, activity, currentIndex)) {
            urlState.setValue(url);
        }
        return kotlin.Unit.INSTANCE;
    }
}
