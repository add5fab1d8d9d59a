/*
 * Handles the end of animations on a pull-to-refresh layout, with two behaviours chosen by
 * variant. Variant 0 finishes the move to the refresh position. While refreshing, it shows and
 * starts the progress drawable, may run the listener's reload, and records the circle's top as the
 * target offset; otherwise it resets the layout. Any other variant starts a 150 ms scale animation
 * on the circle view. Start and repeat events are ignored.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.animation.Animation;
import android.webkit.WebView;

public final class ViewAnimationListener implements Animation.AnimationListener {
    /**
     * 0 selects the finish-refresh handling; any other value selects the scale-animation start.
     */
    public final byte variant;
    public final RefreshLayout layout;

    public ViewAnimationListener(final RefreshLayout layout, final byte variant) {
        this.variant = variant;
        this.layout = layout;
    }

    @Override
    public final void onAnimationEnd(final Animation animation) {
        final byte variant = this.variant;
        final RefreshLayout layout = this.layout;
        switch (variant) {
            case 0: {
                // Variant 0 requires a WebRefreshLayout; any other layout makes the cast throw.
                final WebRefreshLayout refreshLayout = (WebRefreshLayout) layout;
                if (refreshLayout.refreshing) {
                    // Alpha 255 is full opacity, so the spinner is fully visible when it starts.
                    refreshLayout.progressDrawable.setAlpha(255);
                    refreshLayout.progressDrawable.start();
                    // The listener fires only if notification was requested and a listener is set;
                    // the listener is the kiosk's WebViewRefreshListener.
                    if (refreshLayout.notifyListener) {
                        final OnRefreshListener listener = refreshLayout.listener;
                        if (listener != null) {
                            // The listener must be a WebViewRefreshListener. All of its captured
                            // fields except refreshing are passed to reload, together with a
                            // snapshot of the page taken at call time.
                            final WebViewRefreshListener request = (WebViewRefreshListener) listener;
                            final PageModel page = request.page;
                            final ConfigSource session = request.session;
                            final MutableState refreshing = request.refreshing;
                            final ContentBlockingController scope = request.scope;
                            final WebView webView = request.webView;
                            final Context context = request.context;
                            final int index = request.index;
                            final Navigator navigator = request.navigator;
                            final Disposable2 settings = request.settings;
                            final Activity activity = request.activity;
                            final UiController uiController = request.uiController;
                            final LazyValue primaryCallback = request.primaryCallback;
                            final LazyValue secondaryCallback = request.secondaryCallback;
                            // The refreshing state is set before the reload and even when the
                            // refresh is not allowed, in which case no reload happens.
                            refreshing.setValue(Boolean.TRUE);
                            if (session.isReloadAllowed()) {
                                ScreenHelpers.reload(session, scope, page, webView, context, index, navigator, settings, activity, uiController, primaryCallback, secondaryCallback, page.snapshot());
                            }
                        }
                    }
                    // targetOffsetTop is updated only in the refreshing branch; the other branch
                    // relies on reset.
                    refreshLayout.targetOffsetTop = refreshLayout.circleView.getTop();
                } else {
                    refreshLayout.reset();
                }
                return;
            }
            default: {
                (layout.scaleAnimation = new RefreshAnimation(layout, (byte) 1)).setDuration(150L);
                final CircleView circleView = layout.circleView;
                // The circle's own listener is cleared and its current animation removed before
                // the new animation starts.
                circleView.animationListener = null;
                circleView.clearAnimation();
                layout.circleView.startAnimation(layout.scaleAnimation);
                return;
            }
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
