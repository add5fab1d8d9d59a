/*
 * Adds kiosk behaviour to the fullscreen chrome client: it forwards page progress, puts fullscreen
 * views on the window's decor view, opens a document picker for file inputs, and decides web
 * permission requests. A request passes three stages: the stored site-permissions list, a one-time
 * dialog for sites with no entry (whose answer handle stores), and the app's runtime permissions,
 * asked through the activity's result registry. Geolocation prompts become the same kind of
 * request under the GEOLOCATION resource. Only one system permission request runs at a time;
 * waiting queues the rest.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import java.util.List;
import java.util.Set;

/**
 * The kiosk page's WebChromeClient (set up by WebviewScreen.setUpWebView): reports the loading
 * progress to the page's WebViewConfig and shows the page's fullscreen view (video) over the
 * activity's window until the page or the app hides it.
 */
public class KioskChromeClient extends FullscreenChromeClient implements PermissionHandler {
    /**
     * May be null: listed then reports nothing stored, onShowCustomView adds nothing, and
     * permission requests end denied.
     */
    public final Activity activity;

    public KioskChromeClient(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // Only a ContentBlockingWebView carries a WebViewConfig, its sampler; for any other view,
        // or when no callback is set, the progress goes no further than the superclass.
        WebViewConfig config = view instanceof ContentBlockingWebView ? ((ContentBlockingWebView) view).sampler : null;
        if (config != null && config.onProgressChanged != null) {
            config.onProgressChanged.invoke(newProgress);
        }
    }

    @Override
    public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // customView is read only after the superclass has handled the view.
        super.onShowCustomView(view, callback);
        // Refused when another custom view is showing (see FullscreenChromeClient).
        if (customView != view || activity == null) {
            return;
        }
        // Added to the decor view at MATCH_PARENT in both directions, as its last child, so it
        // covers the activity's content.
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void onHideCustomView() {
        // The view is taken before the superclass call and detached from whatever ViewGroup holds
        // it, not only from the decor view; a view with no ViewGroup parent is left as it is.
        View shown = customView;
        if (shown != null && shown.getParent() instanceof ViewGroup) {
            ((ViewGroup) shown.getParent()).removeView(shown);
        }
        super.onHideCustomView();
    }

    /**
     * A page's permission request follows the site-permissions setting (SystemSettingsStore), see
     * answer; a site with no entry asks the user first.
     */
    @Override
    public void onPermissionRequest(PermissionRequest request) {
        // String.valueOf turns a null origin into the string "null", which is then looked up like
        // any other origin.
        String origin = String.valueOf(request.getOrigin());
        String[] resources = request.getResources();
        BoolHolder denied = new BoolHolder();
        // There are three outcomes. If every resource is already stored for the origin, the
        // request goes to answer. An origin with no entry at all gets the dialog. An origin whose
        // entry lacks some resource, or a missing activity, is denied at once. For example, with
        // AUDIO stored for a site, a request from it for AUDIO and VIDEO is denied without a
        // dialog.
        if (listed(origin, resources)) {
            answer(denied, new PendingPermission(origin, resources, request));
        } else if (activity != null && !new SystemSettingsStore(activity).loadPermissions().containsKey(origin)) {
            // A site not decided yet: the user's answer goes to handle (LambdaContinuation 17).
            ValueRef target = new ValueRef();
            target.value = denied;
            PendingPermission pending = new PendingPermission(origin, resources, request);
            List<String> labels = java.util.Arrays.stream(resources).map(NavigationHelper.INSTANCE::toPermissionLabel).toList();
            // The dialog cannot be cancelled, so it ends only through OK ("allow") or Cancel
            // ("deny"), and each hands pending on.
            new android.app.AlertDialog.Builder(activity).setTitle(origin).setMessage(String.join("\n", labels))
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> new LambdaContinuation(this, "allow", target, (byte) 17).invoke(pending))
                    .setNegativeButton(android.R.string.cancel, (dialog, which) -> new LambdaContinuation(this, "deny", target, (byte) 17).invoke(pending))
                    .setCancelable(false)
                    .show();
        } else {
            new LambdaContinuation(denied, null, new PendingPermission(origin, resources, request), (byte) 19).invoke(Boolean.FALSE);
        }
    }

    /**
     * The page's file input: the user picks a document of the accepted types (ActivityLauncherCompat
     * 0 through the activity's result registry); the picked one, or none, answers the page.
     */
    @Override
    public boolean onShowFileChooser(WebView view, android.webkit.ValueCallback<android.net.Uri[]> callback, FileChooserParams params) {
        // Without a result registry no picker can be launched, so false tells the WebView that
        // callback will not be called.
        if (!(activity instanceof BaseComponentActivity)) {
            return false;
        }
        String[] types = params.getAcceptTypes();
        boolean any = types == null || types.length == 0 || (types.length == 1 && types[0].isEmpty());
        ((BaseComponentActivity) activity).activityResultRegistry.register("file_chooser", new ActivityLauncherCompat(0),
                new CallbackConsumer() {
                    @Override
                    public Object invoke(Object uri) {
                        // No pick answers with null instead of an empty array; a pick is wrapped
                        // in a one-element array.
                        callback.onReceiveValue(uri == null ? null : new android.net.Uri[]{(android.net.Uri) uri});
                        return kotlin.Unit.INSTANCE;
                    }
                }).launch(any ? new String[]{"*/*"} : types);
        return true;
    }

    /**
     * Location follows the same setting as a permission request for the app's geolocation key
     * (asked, stored, runtime permission); its grant or deny answers the callback once.
     */
    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        MutableFlag once = new MutableFlag();
        // The lambda looks up the runtime permission each time it is called, not now.
        PermissionPolicy policy = () -> NavigationHelper.INSTANCE.hasGrantedWebPermission(activity, GEOLOCATION);
        // Wrapped as a PermissionRequest for GEOLOCATION, the prompt goes through the same list,
        // dialog and runtime steps as page requests. grant and deny both end in
        // invokeLocationCallback with the same once flag and differ only in the final boolean.
        onPermissionRequest(new PermissionRequest() {
            public android.net.Uri getOrigin() { return android.net.Uri.parse(origin); }
            public String[] getResources() { return new String[] {GEOLOCATION}; }
            public void grant(String[] resources) { NavigationHelper.INSTANCE.invokeLocationCallback(once, policy, callback, origin, true); }
            public void deny() { NavigationHelper.INSTANCE.invokeLocationCallback(once, policy, callback, origin, false); }
        });
    }

    /**
     * Not a platform resource string; it lets location be stored in the site list and mapped in
     * RUNTIME like the platform resources.
     */
    static final String GEOLOCATION = "webviewkiosk.custom-permission.geolocation";

    /**
     * The user's answer for a site: "allow" adds the resources to the site's entry in the
     * site-permissions list, then the request follows the list as every later one does.
     */
    @Override
    public void handle(String choice, Object target, PendingPermission permission) {
        // "deny" stores nothing, so the origin still has no entry and its next request opens the
        // dialog again.
        if ("allow".equals(choice)) {
            SystemSettingsStore store = new SystemSettingsStore(activity);
            java.util.Map<String, Set<String>> stored = store.loadPermissions();
            // The resources merge into any set already stored for the origin.
            stored.computeIfAbsent(permission.origin, origin -> new java.util.LinkedHashSet<>()).addAll(java.util.Arrays.asList(permission.resources));
            store.savePermissions(stored);
        }
        // After "allow" the request is listed and goes on to the runtime check; after "deny" it
        // fails listed and is denied.
        answer((BoolHolder) target, permission);
    }

    /**
     * Granted (LambdaContinuation 18) when every resource is stored for the origin and the app holds
     * its runtime permission; the runtime permissions it lacks are asked for first, one request at a
     * time, and the answer goes to LambdaContinuation 18; denied (LambdaContinuation 19) otherwise.
     */
    void answer(BoolHolder denied, PendingPermission pending) {
        // For example, a listed VIDEO request while CAMERA is not held takes the middle branch and
        // asks for CAMERA. A listed resource with no RUNTIME entry that is not already granted is
        // denied.
        boolean listed = listed(pending.origin, pending.resources);
        if (listed && granted(pending.resources)) {
            new LambdaContinuation(denied, null, pending.request, (byte) 18).invoke(Boolean.TRUE);
        } else if (listed && java.util.Arrays.stream(pending.resources).allMatch(RUNTIME::containsKey)
                && activity instanceof BaseComponentActivity) {
            // A non-null list means a launch below has not yet reported back.
            if (waiting != null) {
                // The system's dialog is open: this request is answered again once the dialog is.
                waiting.add(() -> answer(denied, pending));
                return;
            }
            // The list is set before launching, so requests that arrive before the result comes
            // back are queued.
            waiting = new java.util.ArrayList<>();
            // Resources map to their permissions and are flattened; for example, AUDIO and
            // GEOLOCATION give RECORD_AUDIO, ACCESS_FINE_LOCATION and ACCESS_COARSE_LOCATION.
            String[] needed = java.util.Arrays.stream(pending.resources).map(RUNTIME::get).filter(java.util.Objects::nonNull)
                    .flatMap(java.util.Arrays::stream).toArray(String[]::new);
            ((BaseComponentActivity) activity).activityResultRegistry.register("web_permission", new ActivityLauncherCompat(3),
                    new CallbackConsumer() {
                        @Override
                        public Object invoke(Object granted) {
                            // Continuation 18 gets the system request's raw result; denied is read
                            // only after it has run.
                            new LambdaContinuation(denied, null, pending.request, (byte) 18).invoke(granted);
                            if (denied.value) {
                                new LambdaContinuation(denied, null, pending, (byte) 19).invoke(Boolean.FALSE);
                            }
                            // The queue is detached and reset to null before any queued request
                            // runs. The first of them can then launch a new system request, and
                            // the rest queue behind it.
                            List<Runnable> next = waiting;
                            waiting = null;
                            next.forEach(Runnable::run);
                            return kotlin.Unit.INSTANCE;
                        }
                    }).launch(needed);
        } else {
            new LambdaContinuation(denied, null, pending, (byte) 19).invoke(Boolean.FALSE);
        }
    }

    /** The requests that came while the system's permission dialog was open; null while none is open. */
    private List<Runnable> waiting;

    /** The runtime permission each page resource needs (as NavigationHelper.hasGrantedWebPermission reads it). */
    static final java.util.Map<String, String[]> RUNTIME = java.util.Map.of(
            PermissionRequest.RESOURCE_AUDIO_CAPTURE, new String[] {android.Manifest.permission.RECORD_AUDIO},
            PermissionRequest.RESOURCE_VIDEO_CAPTURE, new String[] {android.Manifest.permission.CAMERA},
            GEOLOCATION, new String[] {android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION});

    /** Whether the app holds the runtime permission of every resource. */
    boolean granted(String[] resources) {
        // An empty array counts as granted, since no resource fails.
        for (String resource : resources) {
            if (!NavigationHelper.INSTANCE.hasGrantedWebPermission(activity, resource)) {
                return false;
            }
        }
        return true;
    }

    /** Whether every resource is stored for the origin in the site-permissions list. */
    boolean listed(String origin, String[] resources) {
        Set<String> stored = activity == null ? null : new SystemSettingsStore(activity).loadPermissions().get(origin);
        // No activity, a null or empty resources array, or an origin with no entry all count as
        // not listed.
        return stored != null && resources != null && resources.length > 0 && stored.containsAll(java.util.Arrays.asList(resources));
    }
}
