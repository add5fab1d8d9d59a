/*
 * Zero-argument function reference that evaluates CharUtils.isCurrentWebView on a captured index,
 * navigation controller, lifecycle owner, activity and int state cell. Every constructor branch
 * stores the same five values and every invoke branch makes the same call. switchId only records
 * which variant was built and does not change the result.
 */
package unnamed;

import android.app.Activity;

public final class IsCurrentWebViewReference extends FunctionReference2 implements Action {
    public final byte switchId;
    public final int index;
    public final ScreenNavigator navController;
    public final Disposable2 lifecycleOwner;
    public final Activity activity;
    public final IntStateCell currentIndex;

    public IsCurrentWebViewReference(int index, ScreenNavigator navController, Disposable2 lifecycleOwner,
                              Activity activity, IntStateCell currentIndex, byte switchId) {
        // The receiver class, name and descriptor string passed to the base class name a function
        // whose parameters match the five captured values in the same order.
        super(0, Sender.class, "isCurrentWebView",
                "WebviewScreen$isCurrentWebView(ILandroidx/navigation/NavController;Landroidx/lifecycle/LifecycleOwner;Landroid/app/Activity;Landroidx/compose/runtime/MutableIntState;)Z",
                0);
        this.switchId = switchId;

        // All branches assign identically; switchId 0 and any other unlisted value take the
        // default branch.
        switch (switchId) {
            case 1:
                this.index = index;
                this.navController = navController;
                this.lifecycleOwner = lifecycleOwner;
                this.activity = activity;
                this.currentIndex = currentIndex;
                break;
            case 2:
                this.index = index;
                this.navController = navController;
                this.lifecycleOwner = lifecycleOwner;
                this.activity = activity;
                this.currentIndex = currentIndex;
                break;
            case 3:
                this.index = index;
                this.navController = navController;
                this.lifecycleOwner = lifecycleOwner;
                this.activity = activity;
                this.currentIndex = currentIndex;
                break;
            default:
                this.index = index;
                this.navController = navController;
                this.lifecycleOwner = lifecycleOwner;
                this.activity = activity;
                this.currentIndex = currentIndex;
                break;
        }
    }

    @Override
    public final Object invoke() {
        // The call is made anew on each invoke and returns whatever isCurrentWebView returns for
        // the captured values.
        switch (switchId) {
            case 0:
                return CharUtils.isCurrentWebView(index, navController, lifecycleOwner, activity, currentIndex);
            case 1:
                return CharUtils.isCurrentWebView(index, navController, lifecycleOwner, activity, currentIndex);
            case 2:
                return CharUtils.isCurrentWebView(index, navController, lifecycleOwner, activity, currentIndex);
            default:
                return CharUtils.isCurrentWebView(index, navController, lifecycleOwner, activity, currentIndex);
        }
    }
}
