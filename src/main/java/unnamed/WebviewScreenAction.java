/*
 * Callable that captures the state needed to load a URL on a web view screen and forwards a string
 * argument to CharUtils.customLoadUrl. That state is the settings objects, a content-blocking
 * controller, the WebView, context, page index, navigation and lifecycle objects, the activity,
 * page state and two lazy values. The constructor only stores these. The call to i passes them,
 * with the string, in one fixed order and returns the unit value.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.webkit.WebView;

public final class WebviewScreenAction extends FunctionReference2 implements CallbackConsumer {
    /**
     * Variant selects a branch in i, though every branch makes the same call.
     */
    public final byte variant;
    public final ConfigSource userSettings;
    public final ContentBlockingController blockingService;
    public final SystemSettingsStore systemSettings;
    public final WebView webView;
    public final Context context;
    public final int pageIndex;
    public final NavigationController navController;
    public final Disposable2 lifecycleOwner;
    public final Activity activity;
    public final IntStateHolder pageState;
    public final LazyValue lazyFirst;
    public final LazyValue lazySecond;

    public WebviewScreenAction(ConfigSource configSource, ContentBlockingController contentBlockingController, SystemSettingsStore systemSettingsStore, WebView webView, Context context, int pageIndex, NavigationController navController, Disposable2 lifecycleOwner, Activity activity, IntStateHolder pageState, LazyValue lazyFirst, LazyValue lazySecond, byte variant) {
        // Passes arity 1, Sender as owner, the name customLoadUrl and that function's JVM
        // signature to the superclass, describing the referenced function.
        super(1, Sender.class, "customLoadUrl", "WebviewScreen$customLoadUrl(Luk/belvetix/webviewkiosk/config/UserSettings;Luk/belvetix/webviewkiosk/blocking/ContentBlockingService;Luk/belvetix/webviewkiosk/config/SystemSettings;Landroid/webkit/WebView;Landroid/content/Context;ILandroidx/navigation/NavController;Landroidx/lifecycle/LifecycleOwner;Landroid/app/Activity;Landroidx/compose/runtime/MutableIntState;Lkotlin/Lazy;Lkotlin/Lazy;Ljava/lang/String;)V", 0);
        this.variant = variant;
        this.userSettings = configSource;
        this.blockingService = contentBlockingController;
        this.systemSettings = systemSettingsStore;
        this.webView = webView;
        this.context = context;
        this.pageIndex = pageIndex;
        this.navController = navController;
        this.lifecycleOwner = lifecycleOwner;
        this.activity = activity;
        this.pageState = pageState;
        this.lazyFirst = lazyFirst;
        this.lazySecond = lazySecond;
    }

    /**
     * Invoked with one argument, which must be a non-null String; anything else throws
     * ClassCastException or NullPointerException.
     */
    @Override
    public final Object i(Object obj) {
        byte variant = this.variant;
        String str = (String) obj;
        UnitValue unit = UnitValue.INSTANCE;
        // This null check runs before any loading, so a null URL never reaches customLoadUrl.
        str.getClass();
        LazyValue lazyFirst = this.lazyFirst;
        LazyValue lazySecond = this.lazySecond;

        // Every case, including the default for unknown variants, passes the same arguments in the
        // same order: the captured fields, then the two lazy values, then the string.
        switch (variant) {
            case 0:
                // Argument order must match customLoadUrl's parameter list exactly; swapping the
                // lazy values or the settings objects would hand them to the wrong parameters.
                CharUtils.customLoadUrl(this.userSettings, this.blockingService, this.systemSettings, this.webView, this.context, this.pageIndex, this.navController, this.lifecycleOwner, this.activity, this.pageState, lazyFirst, lazySecond, str);
                break;
            case 1:
                CharUtils.customLoadUrl(this.userSettings, this.blockingService, this.systemSettings, this.webView, this.context, this.pageIndex, this.navController, this.lifecycleOwner, this.activity, this.pageState, lazyFirst, lazySecond, str);
                break;
            case 2:
                CharUtils.customLoadUrl(this.userSettings, this.blockingService, this.systemSettings, this.webView, this.context, this.pageIndex, this.navController, this.lifecycleOwner, this.activity, this.pageState, lazyFirst, lazySecond, str);
                break;
            case 3:
                CharUtils.customLoadUrl(this.userSettings, this.blockingService, this.systemSettings, this.webView, this.context, this.pageIndex, this.navController, this.lifecycleOwner, this.activity, this.pageState, lazyFirst, lazySecond, str);
                break;
            case 4:
                CharUtils.customLoadUrl(this.userSettings, this.blockingService, this.systemSettings, this.webView, this.context, this.pageIndex, this.navController, this.lifecycleOwner, this.activity, this.pageState, lazyFirst, lazySecond, str);
                break;
            case 5:
                CharUtils.customLoadUrl(this.userSettings, this.blockingService, this.systemSettings, this.webView, this.context, this.pageIndex, this.navController, this.lifecycleOwner, this.activity, this.pageState, lazyFirst, lazySecond, str);
                break;
            default:
                CharUtils.customLoadUrl(this.userSettings, this.blockingService, this.systemSettings, this.webView, this.context, this.pageIndex, this.navController, this.lifecycleOwner, this.activity, this.pageState, lazyFirst, lazySecond, str);
        }

        // The result is always the unit value, so callers get nothing back from the load.
        return unit;
    }
}
