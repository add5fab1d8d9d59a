/*
 * Runs the kiosk app as a script under Robolectric: system properties choose the start intent, the
 * managed restrictions, a device owner and fake installed apps, then a list of named steps plays
 * taps, keys, intents, JavaScript bridge calls, web messages, engine callbacks, permission answers
 * and restarts against MainActivity. After the start and after each step, idle() drains the main
 * looper and runs or stops the services the app asked for, and show() prints the WebView,
 * lock-task, brightness, download, clipboard, toast and started-activity state, then every
 * window's texts. Steps reach Compose content through the semantics trees of ComposeViews in all
 * windows and fall back to classic views by text. fail() puts the current screen texts into its
 * error, and the static finders are shared with other tests.
 */
package uk.belvetix.webviewkiosk;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Service;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.RestrictionsManager;
import android.net.Uri;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;
import android.os.Looper;
import android.os.UserManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.webkit.WebChromeClient;
import android.webkit.HttpAuthHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebMessage;
import android.webkit.WebView;
import android.webkit.WebViewProvider;
import android.widget.TextView;

import java.io.File;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.chromium.support_lib_glue.SupportLibReflectionUtil;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import unnamed.ComposeView;
import unnamed.LayoutNode2;
import unnamed.SemanticsActionKeys;
import unnamed.SemanticsConfig;
import unnamed.SemanticsProps;
import unnamed.SemanticsQuery;

/**
 * The start: launches MainActivity under Robolectric (the device) and plays the user's, the
 * device management's and the WebView engine's part, calling the app's code as Android would.
 * -Dkiosk.action/data/type/text: the start intent; -Dkiosk.restrictions="k=v;k=v": the managed
 * configuration before the start; -Dkiosk.steps="step;step": what happens after it (README).
 * After the start and each step it prints the kiosk WebView's URL, page data and last script, the
 * last toast, and the texts of every window (the activity, dialogs, popups).
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(shadows = WebHelpersTest.RenamingOs.class)
public class KioskLauncher {
    /**
     * Replaced on restart, so every step fetches the activity through it rather than keeping one.
     */
    private ActivityController<MainActivity> controller;
    /**
     * Services the app started, keyed by class name, each from its first start until its stop; the
     * map is static, so entries survive a restart.
     */
    private static final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    /**
     * Collects every restrict call, so later restrictions add keys to the earlier ones or override
     * them instead of replacing the whole set.
     */
    private final Bundle restrictions = new Bundle();

    @Test
    public void start() throws Exception {
        // Restrictions are applied before the activity exists so that its first read already sees
        // them.
        restrict(System.getProperty("kiosk.restrictions", ""), ";");
        // Boolean.getBoolean reads the kiosk.owner system property; only "true" (any case) makes
        // the receiver the device owner.
        if (Boolean.getBoolean("kiosk.owner")) {
            Context context = org.robolectric.RuntimeEnvironment.getApplication();
            Shadows.shadowOf((DevicePolicyManager) context.getSystemService(Context.DEVICE_POLICY_SERVICE))
                    .setDeviceOwner(new ComponentName(context, "unnamed.KioskAdminReceiver"));
        }
        // kiosk.apps="pkg,pkg": apps installed with a launcher activity (labelled by package name).
        for (String pkg : System.getProperty("kiosk.apps", "").split(",")) {
            // Skips the empty string that split returns for an unset property or a stray comma.
            if (!pkg.isEmpty()) {
                android.content.pm.ResolveInfo info = new android.content.pm.ResolveInfo();
                info.activityInfo = new android.content.pm.ActivityInfo();
                info.activityInfo.packageName = pkg;
                info.activityInfo.name = pkg + ".Main";
                info.nonLocalizedLabel = pkg;
                android.content.pm.PackageInfo installed = new android.content.pm.PackageInfo();
                installed.packageName = pkg;
                installed.applicationInfo = new android.content.pm.ApplicationInfo();
                installed.applicationInfo.packageName = pkg;
                installed.applicationInfo.nonLocalizedLabel = pkg;
                Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getPackageManager()).installPackage(installed);
                Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                        new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), info);
                // The same activity answers a query for the package's launcher (getLaunchIntentForPackage).
                Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                        new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(pkg), info);
                // Registering an exported receiver for REGISTER gives the app's registration with
                // this package something that answers.
                if (pkg.equals(org.unifiedpush.distributor.DistributorStandIn.PACKAGE)) {
                    // The UnifiedPush distributor stand-in answers REGISTER, as the installed app would.
                    org.robolectric.RuntimeEnvironment.getApplication().registerReceiver(new org.unifiedpush.distributor.DistributorStandIn(),
                            new android.content.IntentFilter("org.unifiedpush.android.distributor.REGISTER"), Context.RECEIVER_EXPORTED);
                }
            }
        }
        // setup() brings the activity to resumed, and windowFocusChanged(true) then gives its
        // window focus, as a real start would, before the first idle.
        controller = Robolectric.buildActivity(MainActivity.class, intent()).setup().windowFocusChanged(true);
        idle();
        // The start state is printed before any step so each step's output can be compared with
        // it.
        show();
        // Steps are separated by ';'. Each is trimmed, run, idled and then printed as STEP:
        // followed by the state it left, so a failing step shows no STEP line.
        for (String step : System.getProperty("kiosk.steps", "").split(";")) {
            if (!step.isEmpty()) {
                step(step.trim());
                idle();
                System.out.println("STEP: " + step.trim());
                show();
            }
        }
    }

    /**
     * Builds the start intent from kiosk.action, kiosk.data, kiosk.type and kiosk.text; returns
     * null when no action is set.
     */
    static Intent intent() {
        String action = System.getProperty("kiosk.action", "");
        if (action.isEmpty()) {
            return null;
        }
        Intent intent = new Intent(action);
        String data = System.getProperty("kiosk.data", "");
        String type = System.getProperty("kiosk.type", "");
        if (!data.isEmpty() || !type.isEmpty()) {
            // setDataAndType is used because setData and setType each clear the other; a blank
            // data or type is passed as null.
            intent.setDataAndType(data.isEmpty() ? null : Uri.parse(data), type.isEmpty() ? null : type);
        }
        String text = System.getProperty("kiosk.text", "");
        if (!text.isEmpty()) {
            intent.putExtra(Intent.EXTRA_TEXT, text);
        }
        return intent;
    }

    private void step(String step) throws Exception {
        int colon = step.indexOf(':');
        String name = colon < 0 ? step : step.substring(0, colon);
        String arg = colon < 0 ? "" : step.substring(colon + 1);
        Activity activity = controller.get();
        switch (name) {
            case "click", "longclick" -> {
                boolean longClick = name.equals("longclick");
                // A touch reaches the activity first, as on a device.
                activity.onUserInteraction();
                if (!longClick && (arg.isEmpty() || arg.startsWith("@"))) {
                    // A tap on the root, at its top-left or at @X,Y (pixels): to the tap detectors.
                    String[] xy = arg.isEmpty() ? new String[] {"0", "0"} : arg.substring(1).split(",");
                    if (!tap(Float.parseFloat(xy[0]), Float.parseFloat(xy[1]))) {
                        fail("no tap target");
                    }
                    break;
                }
                // A '>' argument picks the first clickable node after that text; otherwise the
                // node is found by text or description, and when no Compose node matches, the
                // classic view with that text is clicked.
                LayoutNode2 node = arg.startsWith(">") ? after(arg.substring(1)) : node(arg);
                if (node != null) {
                    SemanticsQuery.perform(node, longClick ? SemanticsActionKeys.ON_LONG_CLICK : SemanticsActionKeys.ON_CLICK);
                } else {
                    // view() fails with the screen texts instead of returning null, so no null
                    // check is needed here.
                    View view = view(arg);
                    if (longClick) {
                        view.performLongClick();
                    } else {
                        view.performClick();
                    }
                }
            }
            case "input" -> {
                activity.onUserInteraction();
                // The argument is FIELD=VALUE split at the first '=', so the value may contain
                // '='.
                int eq = arg.indexOf('=');
                LayoutNode2 node = node(arg.substring(0, eq));
                if (node == null) {
                    fail("no text field " + arg.substring(0, eq));
                }
                SemanticsQuery.performTextInput(node, arg.substring(eq + 1));
                // Idles between typing and the IME action so the field holds the text when the
                // action runs.
                idle();
                SemanticsQuery.perform(node, SemanticsActionKeys.ON_IME_ACTION);
            }
            case "back" -> activity.onBackPressed();
            case "key" -> {
                // A full press: down, then up, for one integer key code.
                int code = Integer.parseInt(arg);
                activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
                activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
            }
            // keydown and keyup each send one half, so a key can be held across a wait step.
            case "keydown" -> activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, Integer.parseInt(arg)));
            case "keyup" -> activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, Integer.parseInt(arg)));
            // Forces the shadow's lock-task state: "none" clears it, and any other argument sets
            // it to locked.
            case "locktask" -> Shadows.shadowOf((ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE))
                    .setLockTaskModeState(arg.equals("none") ? ActivityManager.LOCK_TASK_MODE_NONE : ActivityManager.LOCK_TASK_MODE_LOCKED);
            case "intent" -> {
                // ACTION[,DATA] split at the first comma only, so a data URI keeps its own commas.
                String[] parts = arg.split(",", 2);
                Intent intent = new Intent(parts[0]);
                if (parts[0].startsWith("android.nfc.action.")) {
                    // A tag near the device: DATA is its id in hex.
                    intent.putExtra(NfcAdapter.EXTRA_TAG, Tag.createMockTag(HexFormat.of().parseHex(parts.length > 1 ? parts[1] : ""),
                            new int[0], new Bundle[0], 0L));
                } else if (parts.length > 1) {
                    intent.setData(Uri.parse(parts[1]));
                }
                // Delivered through newIntent, as to an activity that is already running.
                controller.newIntent(intent);
            }
            case "call" -> {
                // The page calls NAME.method(args...) of a JavaScript interface; from then on the
                // messages posted to the page's main frame are printed as MESSAGE:.
                String[] parts = arg.split(",");
                // The interface name is everything before the last dot and the method name
                // everything after it: "Bridge.scan" gives the interface Bridge and the method
                // scan.
                int dot = parts[0].lastIndexOf('.');
                WebView webView = webView();
                Object bridge = Shadows.shadowOf(webView).getJavascriptInterface(parts[0].substring(0, dot));
                Object provider = ReflectionHelpers.getField(webView, "mProvider");
                // The provider is wrapped only once; a provider that is already a MessagePrinter
                // proxy is left as it is, so repeated calls don't stack printers and print each
                // message twice.
                if (!Proxy.isProxyClass(provider.getClass()) || !(Proxy.getInvocationHandler(provider) instanceof MessagePrinter)) {
                    ReflectionHelpers.setField(webView, "mProvider", Proxy.newProxyInstance(getClass().getClassLoader(),
                            new Class<?>[] {WebViewProvider.class}, new MessagePrinter(provider)));
                }
                // Every public method with that name and as many parameters as there are arguments
                // is invoked; its return value prints as RESULT:, which reads "null" for a void
                // method.
                for (Method method : bridge.getClass().getMethods()) {
                    if (method.getName().equals(parts[0].substring(dot + 1)) && method.getParameterCount() == parts.length - 1) {
                        // The cast makes the String array the argument list itself rather than a
                        // single argument.
                        System.out.println("RESULT: " + method.invoke(bridge, (Object[]) Arrays.copyOfRange(parts, 1, parts.length)));
                    }
                }
            }
            case "message" -> {
                // The page at ORIGIN posts JSON to the web message listener NAME through the engine's
                // glue; what the app answers through the reply proxy prints as REPLY:.
                String[] parts = arg.split(",", 3);
                // Clears the replies of earlier messages so only this message's replies are
                // printed.
                SupportLibReflectionUtil.replies.clear();
                try {
                    if (!SupportLibReflectionUtil.post(webView(), parts[0], parts[1], parts[2])) {
                        fail("no web message listener " + parts[0]);
                    }
                } catch (Throwable e) {
                    // The post may throw any Throwable; it is wrapped so it fits the step's
                    // declared Exception.
                    throw new Exception(e);
                }
                // Waits up to 100 rounds of 10 ms plus an idle for a reply; when none comes,
                // nothing is printed.
                for (int i = 0; i < 100 && SupportLibReflectionUtil.replies.isEmpty(); i++) {
                    Thread.sleep(10);
                    idle();
                }
                SupportLibReflectionUtil.replies.forEach(reply -> System.out.println("REPLY: " + reply));
            }
            case "broadcast" -> activity.getApplicationContext().sendBroadcast(new Intent(arg));
            case "push" -> {
                // The distributor delivers a Web Push message (aes128gcm) made for the endpoint row's keys.
                unnamed.Endpoint row = unnamed.SubscriptionDatabase.get(activity).database.getEndpointRow();
                byte[] body = unnamed.PushRulesTest.encrypt(arg, unnamed.UnifiedPushHelpers.parseEcPublicKey(row.pubKey),
                        unnamed.UnifiedPushHelpers.decodeBase64(row.auth), 2);
                // Sent to the app's own package with the token the registered receiver handed out.
                activity.sendBroadcast(new Intent("org.unifiedpush.android.connector.MESSAGE").setPackage(activity.getPackageName())
                        .putExtra("token", org.unifiedpush.distributor.DistributorStandIn.token).putExtra("bytesMessage", body));
            }
            case "page" -> {
                WebView webView = webView();
                ShadowWebView shadow = Shadows.shadowOf(webView);
                // The client may take the navigation over through shouldOverrideUrlLoading; only
                // when it doesn't, or when there is no client, is the load fetched, recorded and
                // reported.
                if (shadow.getWebViewClient() == null || !shadow.getWebViewClient().shouldOverrideUrlLoading(webView, request(arg, true))) {
                    // The engine asks for the main frame's resource; an answer is what the page shows.
                    WebResourceResponse served = shadow.getWebViewClient() == null ? null
                            : shadow.getWebViewClient().shouldInterceptRequest(webView, request(arg, true));
                    if (served != null) {
                        // The body is read as UTF-8, script and style blocks and all tags become
                        // spaces, and whitespace collapses: "<p>Hi <b>there</b></p>" prints "Hi
                        // there".
                        String body = served.getData() == null ? "" : new String(served.getData().readAllBytes(), StandardCharsets.UTF_8);
                        System.out.println("PAGE: " + arg + " -> " + served.getStatusCode() + " "
                                + body.replaceAll("(?s)<(script|style).*?</\\1>|<[^>]*>", " ").replaceAll("\\s+", " ").trim());
                    }
                    // History is pushed before the client callbacks so that getUrl already returns
                    // the new URL when onPageStarted runs.
                    shadow.pushEntryToHistory(arg);
                    if (shadow.getWebViewClient() != null) {
                        // Callbacks come in the engine's order: started, history updated (false:
                        // not a reload), finished, then progress 100.
                        shadow.getWebViewClient().onPageStarted(webView, arg, null);
                        shadow.getWebViewClient().doUpdateVisitedHistory(webView, arg, false);
                        shadow.getWebViewClient().onPageFinished(webView, arg);
                    }
                    if (shadow.getWebChromeClient() != null) {
                        shadow.getWebChromeClient().onProgressChanged(webView, 100);
                    }
                }
            }
            case "download" -> {
                // URL[,MIMETYPE]; the user agent comes from the WebView's settings, the content
                // disposition is null and the length 0.
                String[] parts = arg.split(",", 2);
                WebView webView = webView();
                Shadows.shadowOf(webView).getDownloadListener().onDownloadStart(parts[0],
                        webView.getSettings().getUserAgentString(), null, parts.length > 1 ? parts[1] : null, 0);
            }
            case "longpress" -> {
                String[] parts = arg.split(",", 2);
                WebView webView = webView();
                // TYPE,EXTRA: TYPE is one of WebView.HitTestResult's integer constants and EXTRA
                // its data, the result a long press at that spot would report.
                Shadows.shadowOf(webView).setHitTestResult(ShadowWebView.createHitTestResult(Integer.parseInt(parts[0]), parts[1]));
                // Chromium's long press ends in View.performLongClick: the view's long-click listener.
                View.OnLongClickListener listener = Shadows.shadowOf(webView).getOnLongClickListener();
                if (listener != null) {
                    listener.onLongClick(webView);
                }
            }
            case "auth" -> {
                // HOST,REALM; the handler prints the credentials the app proceeds with, or that it
                // cancelled.
                String[] parts = arg.split(",", 2);
                WebView webView = webView();
                Shadows.shadowOf(webView).getWebViewClient().onReceivedHttpAuthRequest(webView, new HttpAuthHandler() {
                    @Override
                    public void proceed(String username, String password) {
                        System.out.println("AUTH: " + username + ":" + password);
                    }

                    @Override
                    public void cancel() {
                        System.out.println("AUTH: cancelled");
                    }
                }, parts[0], parts.length > 1 ? parts[1] : "");
            }
            case "permission" -> {
                // A page asks for RESOURCE (from ORIGIN, else the page's URL) through the chrome client.
                String[] parts = arg.split(",", 2);
                WebView webView = webView();
                // String.valueOf turns a null page URL into the text "null" rather than throwing.
                Uri origin = Uri.parse(parts.length > 1 ? parts[1] : String.valueOf(webView.getUrl()));
                Shadows.shadowOf(webView).getWebChromeClient().onPermissionRequest(new android.webkit.PermissionRequest() {
                    public Uri getOrigin() { return origin; }
                    public String[] getResources() { return new String[] {parts[0]}; }
                    public void grant(String[] resources) { System.out.println("PERMISSION: granted " + Arrays.toString(resources)); }
                    public void deny() { System.out.println("PERMISSION: denied"); }
                });
            }
            case "location" -> {
                // The page asks for the device's location (ORIGIN, else the page's).
                WebView webView = webView();
                // The callback prints the app's decision and the origin it answered for.
                Shadows.shadowOf(webView).getWebChromeClient().onGeolocationPermissionsShowPrompt(
                        arg.isEmpty() ? String.valueOf(webView.getUrl()) : arg,
                        (origin, allow, retain) -> System.out.println("LOCATION: " + (allow ? "granted " : "denied ") + origin));
            }
            case "ssl" -> {
                // The engine can't trust the server's certificate for the URL.
                WebView webView = webView();
                // The handler prints whether the app proceeds past the error or cancels the load.
                Shadows.shadowOf(webView).getWebViewClient().onReceivedSslError(webView, new android.webkit.SslErrorHandler() {
                    @Override
                    public void proceed() {
                        System.out.println("SSL: proceed");
                    }

                    @Override
                    public void cancel() {
                        System.out.println("SSL: cancelled");
                    }
                }, sslError(arg));
            }
            case "permit" -> {
                // Fails when the activity never asked; otherwise "allow" grants and any other
                // argument denies.
                if (Shadows.shadowOf(activity).getLastRequestedPermission() == null) {
                    fail("no runtime permission was asked");
                }
                permit(activity, arg.equals("allow"));
            }
            case "choose" -> {
                // The page's file input (accepting the comma-separated TYPES) opens the chooser.
                WebView webView = webView();
                Shadows.shadowOf(webView).getWebChromeClient().onShowFileChooser(webView,
                        uris -> System.out.println("FILES: " + Arrays.toString(uris)), new WebChromeClient.FileChooserParams() {
                            public int getMode() { return MODE_OPEN; }
                            // An empty argument means no accept types at all.
                            public String[] getAcceptTypes() { return arg.isEmpty() ? new String[0] : arg.split(","); }
                            public boolean isCaptureEnabled() { return false; }
                            public CharSequence getTitle() { return null; }
                            public String getFilenameHint() { return null; }
                            public Intent createIntent() { return null; }
                        });
            }
            case "request" -> {
                WebView webView = webView();
                // A subresource request (not main frame, no gesture): null means the app let it
                // through, and a response means it blocked it with that status.
                WebResourceResponse response = Shadows.shadowOf(webView).getWebViewClient().shouldInterceptRequest(webView, request(arg, false));
                System.out.println("REQUEST: " + arg + (response == null ? " -> allowed" : " -> blocked " + response.getStatusCode()));
            }
            case "pull" -> pull(webView());
            case "wait" -> {
                // Waits that many milliseconds of wall time while advancing the looper clock by
                // the same elapsed amount every 10 ms, so both looper timers and wall-clock
                // polling make progress: "wait:1000" runs about 100 rounds.
                long end = System.currentTimeMillis() + Long.parseLong(arg);
                long last = System.currentTimeMillis();
                while (last < end) {
                    Thread.sleep(10);
                    long now = System.currentTimeMillis();
                    Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - last));
                    last = now;
                }
            }
            case "result" -> {
                ShadowActivity shadow = Shadows.shadowOf(activity);
                ShadowActivity.IntentForResult started = null;
                // Drains the whole queue, so earlier unanswered starts are dropped and the last
                // one is answered.
                for (ShadowActivity.IntentForResult next; (next = shadow.getNextStartedActivityForResult()) != null; ) {
                    // The system's runtime-permission dialog is answered by permit:, not here.
                    if (!android.content.pm.PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.intent.getAction())) {
                        started = next;
                    }
                }
                if (started == null) {
                    fail("no activity was started for a result");
                }
                boolean cancel = arg.equals("cancel");
                // "cancel" answers RESULT_CANCELED with no data; any other argument answers
                // RESULT_OK with the argument as the data URI.
                shadow.receiveResult(started.intent, cancel ? Activity.RESULT_CANCELED : Activity.RESULT_OK,
                        cancel ? null : new Intent().setData(Uri.parse(arg)));
            }
            // Inline restrictions use ',' between pairs because ';' already separates steps.
            case "restrict" -> restrict(arg, ",");
            case "restart" -> {
                // The old activity is torn down and idled so pending work and service stops
                // settle, then a new one is built without the start intent; the services map is
                // kept.
                controller.pause().stop().destroy();
                idle();
                controller = Robolectric.buildActivity(MainActivity.class).setup().windowFocusChanged(true);
            }
            default -> fail("unknown step " + step);
        }
    }

    /** An untrusted-certificate error for url; a CA certificate of the JDK's trust store stands for the server's. */
    static android.net.http.SslError sslError(String url) throws Exception {
        // Loads the running JDK's default cacerts store with a null password and takes the
        // certificate of its first alias.
        java.security.KeyStore store = java.security.KeyStore.getInstance(java.security.KeyStore.getDefaultType());
        try (java.io.InputStream in = new java.io.FileInputStream(System.getProperty("java.home") + "/lib/security/cacerts")) {
            store.load(in, null);
        }
        java.security.cert.X509Certificate certificate = (java.security.cert.X509Certificate) store.getCertificate(store.aliases().nextElement());
        // SSL_UNTRUSTED is the primary error, for the given URL.
        return new android.net.http.SslError(android.net.http.SslError.SSL_UNTRUSTED, new android.net.http.SslCertificate(certificate), url);
    }

    /**
     * The user answers the system's dialog for the runtime permissions the activity asked for last;
     * the system then ends the request (the activity may ask again) and hands the results over.
     */
    static void permit(Activity activity, boolean allow) {
        // The last request the activity made is the one answered.
        ShadowActivity.PermissionsRequest asked = Shadows.shadowOf(activity).getLastRequestedPermission();
        if (allow) {
            // Granting in the application shadow makes later permission checks report granted; a
            // denial grants nothing.
            Shadows.shadowOf(activity.getApplication()).grantPermissions(asked.requestedPermissions);
        }
        int[] results = new int[asked.requestedPermissions.length];
        // 0 and -1 are PackageManager.PERMISSION_GRANTED and PERMISSION_DENIED, one entry per
        // requested permission.
        Arrays.fill(results, allow ? 0 : -1);
        // The private flag is cleared before the callback so a request made inside
        // onRequestPermissionsResult is not refused as already pending.
        ReflectionHelpers.setField(activity, "mHasCurrentPermissionsRequest", false);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
    }

    /** Sets the app's restrictions, each value typed as app_restrictions.xml declares its key. */
    private void restrict(String spec, String separator) throws Exception {
        if (spec.isEmpty()) {
            return;
        }
        // The key types are read from the app's restriction declarations through a path relative
        // to the working directory, which must be the module root.
        NodeList declared = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new File("src/main/res/xml/app_restrictions.xml")).getElementsByTagName("restriction");
        // Each pair splits at its first '=', so values may contain '='; keys are trimmed, values
        // kept as given. An undeclared key is stored as a string, while "k=30" for a key declared
        // integer stores the int 30.
        for (String pair : spec.split(separator)) {
            int eq = pair.indexOf('=');
            String key = pair.substring(0, eq).trim();
            String value = pair.substring(eq + 1);
            String type = "string";
            // The whole list is scanned, so the last matching declaration wins.
            for (int i = 0; i < declared.getLength(); i++) {
                Element element = (Element) declared.item(i);
                if (element.getAttribute("android:key").equals(key)) {
                    type = element.getAttribute("android:restrictionType");
                }
            }
            switch (type) {
                // parseBoolean makes anything but "true" (any case) false; parseInt throws on a
                // non-number.
                case "bool" -> restrictions.putBoolean(key, Boolean.parseBoolean(value));
                case "integer" -> restrictions.putInt(key, Integer.parseInt(value));
                default -> restrictions.putString(key, value);
            }
        }
        Context context = org.robolectric.RuntimeEnvironment.getApplication();
        // RestrictionsManager and UserManager get the same bundle, so the app finds it through
        // either one.
        Shadows.shadowOf((RestrictionsManager) context.getSystemService(Context.RESTRICTIONS_SERVICE)).setApplicationRestrictions(restrictions);
        Shadows.shadowOf((UserManager) context.getSystemService(Context.USER_SERVICE)).setApplicationRestrictions(context.getPackageName(), restrictions);
    }

    static WebResourceRequest request(String url, boolean mainFrame) {
        // A GET with no headers that is never a redirect; main-frame requests count as user
        // gestures, subresource ones don't.
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return mainFrame; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return mainFrame; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Map.of(); }
        };
    }

    /** Runs the main looper, and starts each service the app asked for, as the system would. */
    private static void idle() throws Exception {
        // Runs the looper first so services requested by the step are recorded before they are
        // drained.
        ShadowLooper.idleMainLooper();
        Application app = org.robolectric.RuntimeEnvironment.getApplication();
        // A service is created on its first start and gets a start command for every start, with
        // the looper idled after each, so services it starts in turn are picked up by the same
        // loop.
        for (Intent intent; (intent = Shadows.shadowOf(app).getNextStartedService()) != null; ) {
            String name = intent.getComponent().getClassName();
            if (!services.containsKey(name)) {
                services.put(name, Robolectric.buildService(Class.forName(name).asSubclass(Service.class), intent).create());
            }
            services.get(name).startCommand(0, 1);
            ShadowLooper.idleMainLooper();
        }
        // Stopped services are destroyed and forgotten, so a later start creates them anew; a stop
        // for a service never started is ignored.
        for (Intent intent; (intent = Shadows.shadowOf(app).getNextStoppedService()) != null; ) {
            ServiceController<? extends Service> service = services.remove(intent.getComponent().getClassName());
            if (service != null) {
                service.destroy();
            }
        }
    }

    private static List<View> windows() {
        // Root views of every window the global window manager holds, in its order: the activity's
        // plus any dialogs and popups.
        WindowManagerGlobal global = WindowManagerGlobal.getInstance();
        List<View> roots = new ArrayList<>();
        for (String name : global.getViewRootNames()) {
            roots.add(global.getRootView(name));
        }
        return roots;
    }

    /** The WebView engine's side of postWebMessage: prints what the page's main frame gets. */
    record MessagePrinter(Object provider) implements java.lang.reflect.InvocationHandler {
        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            // The payload is printed before the call is forwarded, and every call is forwarded
            // unchanged, so the WebView still behaves as it did.
            if (method.getName().equals("postMessageToMainFrame")) {
                System.out.println("MESSAGE: " + ((WebMessage) args[0]).getData());
            }
            return method.invoke(provider, args);
        }
    }

    private WebView webView() {
        // Only the activity's window is searched; a step that needs the WebView fails with the
        // screen texts when the current screen has none.
        WebView webView = find(controller.get().getWindow().getDecorView(), WebView.class);
        if (webView == null) {
            fail("no WebView");
        }
        return webView;
    }

    /** The first composed node, in any window, whose text or content description is text. */
    private LayoutNode2 node(String text) {
        // TEXT#N: the Nth node with that text (a hidden, empty label is addressed as #N).
        java.util.regex.Matcher nth = java.util.regex.Pattern.compile("(.*)#(\\d+)").matcher(text);
        // "Save#2" skips one match and returns the second "Save"; without a suffix skip is 0 and
        // the first match is returned.
        int skip = nth.matches() ? Integer.parseInt(nth.group(2)) - 1 : 0;
        text = nth.matches() ? nth.group(1) : text;
        for (View root : windows()) {
            for (ComposeView compose : all(root, ComposeView.class)) {
                for (LayoutNode2 node : compose.root.allNodes()) {
                    SemanticsConfig config = node.semanticsConfig();
                    // skip is decremented only for matching nodes, so it counts matches rather
                    // than nodes.
                    if (config != null && (SemanticsQuery.hasText(config, text) || matches(config.get(SemanticsProps.CONTENT_DESCRIPTION), text))
                            && skip-- == 0) {
                        return node;
                    }
                }
            }
        }
        return null;
    }

    /** >TEXT: the first clickable node after the node with TEXT (a row's icon button with no label). */
    private LayoutNode2 after(String text) {
        // seen becomes true at the node with the text and stays true. The check runs before the
        // update, so the text node itself is never returned, and the search may carry on into
        // later windows.
        boolean seen = false;
        for (View root : windows()) {
            for (ComposeView compose : all(root, ComposeView.class)) {
                for (LayoutNode2 node : compose.root.allNodes()) {
                    SemanticsConfig config = node.semanticsConfig();
                    if (seen && config != null && config.get(SemanticsActionKeys.ON_CLICK) != null) {
                        return node;
                    }
                    seen |= config != null && SemanticsQuery.hasText(config, text);
                }
            }
        }
        // fail always throws, so the return below is never reached.
        fail("nothing to click after " + text);
        return null;
    }

    /** The user drags the page down from its top and lets go (the touch reaches the web view's parent). */
    static void pull(WebView webView) {
        // The touches go to the WebView's parent, not to the WebView.
        View layout = (View) webView.getParent();
        long t = android.os.SystemClock.uptimeMillis();
        // Each row is {action, y}: 0 down, 2 move, 1 up (MotionEvent's ACTION_DOWN, ACTION_MOVE
        // and ACTION_UP) at x 10, dragging from y 0 to 600, all with the same event time.
        for (int[] e : new int[][] {{0, 0}, {2, 300}, {2, 600}, {1, 600}}) {
            layout.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, e[0], 10, e[1], 0)); // down, move, move, up
        }
    }

    /** A tap at (x, y) to every composed node's tap detectors; false when none has one. */
    static boolean tap(float x, float y) {
        // Packs x's float bits into the high 32 bits and y's into the low 32; the mask keeps a
        // negative y's sign extension from overwriting x.
        long position = (long) Float.floatToIntBits(x) << 32 | Float.floatToIntBits(y) & 0xffffffffL;
        boolean handled = false;
        for (View root : windows()) {
            for (ComposeView compose : all(root, ComposeView.class)) {
                for (LayoutNode2 node : compose.root.allNodes()) {
                    // Every node is offered the tap, not just the first, and the result is true
                    // when any of them handled it.
                    handled |= SemanticsQuery.performTap(node, position);
                }
            }
        }
        return handled;
    }

    private View view(String text) {
        for (View root : windows()) {
            for (View view : all(root, View.class)) {
                // Only visible views count; a TextView matches by its text, and any view by its
                // content description.
                if (view.getVisibility() == View.VISIBLE && (view instanceof TextView t && text.contentEquals(t.getText())
                        || text.contentEquals(String.valueOf(view.getContentDescription())))) {
                    return view;
                }
            }
        }
        fail("no text " + text);
        return null;
    }

    /**
     * True only when the semantics value is a list with an element whose string form equals the
     * text; an absent value is null and never matches.
     */
    private static boolean matches(Object texts, String text) {
        return texts instanceof List<?> list && list.stream().anyMatch(item -> text.equals(String.valueOf(item)));
    }

    private void fail(String message) {
        // Throws with the current screen texts attached, so a failed script shows what was
        // visible.
        throw new AssertionError(message + "; on screen: " + screenTexts());
    }

    // The last started activity printed as STARTED: (left for the result step to take).
    private Intent lastStarted;

    /**
     * Prints one snapshot; a line is left out when there's nothing to report, except URL, which
     * reads "null" when the screen has no WebView.
     */
    private void show() {
        WebView webView = find(controller.get().getWindow().getDecorView(), WebView.class);
        if (webView != null) {
            ShadowWebView shadow = Shadows.shadowOf(webView);
            // getUrl is null until the history has an entry, so the last loadUrl stands in for it.
            System.out.println("URL: " + (webView.getUrl() != null ? webView.getUrl() : shadow.getLastLoadedUrl()));
            // Data given to loadDataWithBaseURL takes precedence over data given to loadData.
            String data = shadow.getLastLoadDataWithBaseURL() != null ? shadow.getLastLoadDataWithBaseURL().data
                    : shadow.getLastLoadData() != null ? shadow.getLastLoadData().data : null;
            if (data != null) {
                System.out.println("DATA: " + data.replaceAll("(?s)<(script|style).*?</\\1>|<[^>]*>", " ").replaceAll("\\s+", " ").trim());
            }
            String js = shadow.getLastEvaluatedJavascript();
            if (js != null) {
                // Scripts are cut to their first 120 characters.
                System.out.println("JS: " + js.substring(0, Math.min(120, js.length())));
            }
        } else {
            System.out.println("URL: null");
        }
        int lockTask = ((ActivityManager) controller.get().getSystemService(Context.ACTIVITY_SERVICE)).getLockTaskModeState();
        if (lockTask != ActivityManager.LOCK_TASK_MODE_NONE) {
            // Any state other than none or locked is printed as pinned.
            System.out.println("LOCKTASK: " + (lockTask == ActivityManager.LOCK_TASK_MODE_LOCKED ? "locked" : "pinned"));
        }
        float brightness = controller.get().getWindow().getAttributes().screenBrightness;
        // A negative brightness, such as BRIGHTNESS_OVERRIDE_NONE, means no override and is not
        // printed.
        if (brightness >= 0) {
            System.out.println("BRIGHTNESS: " + brightness);
        }
        android.app.DownloadManager downloads = (android.app.DownloadManager) controller.get().getSystemService(Context.DOWNLOAD_SERVICE);
        // Probes every id from 0 through the request count and prints the URI of each request that
        // exists.
        for (long id = 0; id <= Shadows.shadowOf(downloads).getRequestCount(); id++) {
            if (Shadows.shadowOf(downloads).getRequest(id) != null) {
                System.out.println("DOWNLOAD: " + Shadows.shadowOf(Shadows.shadowOf(downloads).getRequest(id)).getUri());
            }
        }
        android.content.ClipData clip = ((android.content.ClipboardManager) controller.get().getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip();
        if (clip != null && clip.getItemCount() > 0) {
            // Only the first item of the primary clip is printed.
            System.out.println("CLIP: " + clip.getItemAt(0).getText());
        }
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("TOAST: " + ShadowToast.getTextOfLatestToast());
        }
        // peek leaves the intent queued, and comparing it with lastStarted by identity prints each
        // start only once.
        Intent started = Shadows.shadowOf(controller.get()).peekNextStartedActivity();
        if (started != null && started != lastStarted) {
            lastStarted = started;
            System.out.println("STARTED: " + started.toUri(0));
        }
        screenTexts().forEach(System.out::println);
    }

    /** The texts and content descriptions of every window. */
    private static List<String> screenTexts() {
        List<String> texts = new ArrayList<>();
        for (View root : windows()) {
            texts(root, texts);
        }
        return texts;
    }

    private static void texts(View root, List<String> out) {
        // Compose nodes give both their text and content-description lists whether or not they are
        // shown, while classic TextViews count only when visible and non-empty.
        for (View view : all(root, View.class)) {
            if (view instanceof ComposeView compose) {
                for (LayoutNode2 node : compose.root.allNodes()) {
                    SemanticsConfig config = node.semanticsConfig();
                    if (config != null) {
                        add(out, "TEXT: ", config.get(SemanticsProps.TEXT));
                        add(out, "DESC: ", config.get(SemanticsProps.CONTENT_DESCRIPTION));
                    }
                }
            } else if (view instanceof TextView t && t.getText().length() > 0 && view.getVisibility() == View.VISIBLE) {
                out.add("TEXT: " + t.getText());
            }
        }
    }

    private static void add(List<String> out, String prefix, Object texts) {
        // Values that aren't lists are ignored, so a node without the property adds nothing.
        if (texts instanceof List<?> list) {
            list.forEach(text -> out.add(prefix + text));
        }
    }

    static <T extends View> T find(View view, Class<T> type) {
        // Returns the first match in pre-order, the view itself before its children, or null when
        // there is none.
        List<T> found = all(view, type);
        return found.isEmpty() ? null : found.get(0);
    }

    static <T extends View> List<T> all(View view, Class<T> type) {
        // A recursive pre-order walk that collects every instance of type, the starting view
        // included; a view that isn't a ViewGroup ends the recursion.
        List<T> found = new ArrayList<>();
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                found.addAll(all(group.getChildAt(i), type));
            }
        }
        return found;
    }
}
