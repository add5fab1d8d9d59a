/*
 * Drives the app's content blocking end to end under Robolectric. Each test starts MainActivity,
 * usually after clearing the controller singleton so that a fresh ContentBlockingController is
 * built. The Compose tree is read through semantics, and helpers find text, type into fields and
 * click by text, idling the main looper after each step. Work that finishes later is awaited by
 * polling with short sleeps. The network tests use a loopback HTTP server or a loopback proxy in
 * place of the internet.
 */
package uk.belvetix.webviewkiosk;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AppFlags;
import unnamed.ConfigSource;
import unnamed.ContentBlockingController;
import unnamed.ContentBlockingStatus;
import unnamed.ContentBlockingWebView;
import unnamed.FilterEngine;
import unnamed.FilterItem;
import unnamed.FilterListStore;
import unnamed.SourceType;
import unnamed.LayoutNode2;
import unnamed.RequestBlocker;
import unnamed.SemanticsActionKeys;
import unnamed.SemanticsConfig;
import unnamed.SemanticsProps;
import unnamed.SemanticsQuery;

/** Content blocking from the start: the setting compiles the enabled lists and the root shows the status. */
@RunWith(RobolectricTestRunner.class)
public class ContentBlockingTest {
    /**
     * Polls at most 100 times at 50 ms, about five seconds, idling the main looper each round so
     * that posted status updates land. It returns the status seen at the end, which may still be
     * LOADING, and leaves the check to the caller.
     */
    private static Object settledStatus(ContentBlockingController controller) throws InterruptedException {
        for (int i = 0; i < 100 && controller.statusFlow.getValue() == ContentBlockingStatus.LOADING; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        return controller.statusFlow.getValue();
    }

    @Test
    public void enabledAtStartCompilesAndIsActive() throws InterruptedException {
        // Clearing the singleton makes the activity build a new controller, and the setting is
        // written before setup so that this controller sees blocking enabled at start.
        ContentBlockingController.instance = null;
        Context context = RuntimeEnvironment.getApplication();
        new ConfigSource(context).write("web_content.enable_content_blocking", true);
        Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper();
        assertEquals(ContentBlockingStatus.ACTIVE, settledStatus(ContentBlockingController.instance));
    }

    @Test
    public void rootShowsTheStatusUntilTheFirstLoadIsDone() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Reset to false first, so the TRUE asserted at the end must have been set during this
        // test.
        AppFlags.suppressFlow.setValue(Boolean.FALSE);
        // The controller's one thread waits until the test lets the first load run.
        java.util.concurrent.CountDownLatch gate = new java.util.concurrent.CountDownLatch(1);
        java.util.concurrent.ExecutorService executor = java.util.concurrent.Executors.newSingleThreadExecutor();
        // The first task blocks on the gate, so on this single thread every load submitted later
        // waits behind it.
        executor.execute(() -> {
            try {
                gate.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });
        ContentBlockingController controller = new ContentBlockingController(new FilterListStore(context),
                new FilterEngine(new java.io.File(context.getCacheDir(), "content-blocking"), 0), executor);
        // Installed before the activity starts, so the activity picks up this controller.
        ContentBlockingController.instance = controller;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // The assertion message lists every text shown, to help diagnose a failure.
        assertTrue(texts(activity).toString(), texts(activity).contains("Preparing content blocking rules"));
        // Releasing the gate lets the queued load run; idling afterwards lets the UI react to
        // ACTIVE before the text is checked as gone.
        gate.countDown();
        assertEquals(ContentBlockingStatus.ACTIVE, settledStatus(controller));
        ShadowLooper.idleMainLooper();
        assertEquals(Boolean.TRUE, AppFlags.suppressFlow.getValue());
        assertFalse(texts(activity).toString(), texts(activity).contains("Preparing content blocking rules"));
    }

    @Test
    public void deletingAListCompilesTheEnabledListsAgain() throws Exception {
        ContentBlockingController.instance = null;
        Context context = RuntimeEnvironment.getApplication();
        new ConfigSource(context).write("web_content.enable_content_blocking", true);
        FilterListStore store = storeOneList(context, "||ads.example^\n");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        ContentBlockingController controller = ContentBlockingController.instance;
        assertEquals(ContentBlockingStatus.ACTIVE, settledStatus(controller));
        // FilterParser's hidden strings keep the rule from blocking, so the new compile shows as a new load.
        long loads = controller.contextRef.get();
        activity.navController.state.navigate("settings/web-content/content-blocking", null);
        ShadowLooper.idleMainLooper();
        click(activity, "Delete");
        // Waits up to about five seconds for the counter to move, since the compile does not
        // finish within the click.
        for (int i = 0; i < 100 && controller.contextRef.get() == loads; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(store.readLists().isEmpty());
        // One deletion must trigger exactly one compile, not several.
        assertEquals(loads + 1, controller.contextRef.get());
        assertEquals(ContentBlockingStatus.ACTIVE, settledStatus(controller));
    }

    @Test
    public void serviceWorkerRequestsGoThroughTheController() {
        ContentBlockingController.instance = null;
        // Cleared so that the client seen below must have been set during this activity start.
        ShadowServiceWorkerController.client = null;
        org.robolectric.android.controller.ActivityController<MainActivity> started = Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper();
        // The controller made at the start sets the service-worker client; a request no rule
        // blocks goes on to the network.
        assertNull(ShadowServiceWorkerController.client.shouldInterceptRequest(KioskLauncher.request("https://example.org/sw.js", false)));
        // Tearing the activity down keeps it from outliving this test.
        started.pause().stop().destroy();
    }

    private static List<LayoutNode2> nodes(MainActivity activity) {
        List<LayoutNode2> out = new ArrayList<>();
        // Gathers nodes from every ComposeView in the activity window's view tree, in view order.
        for (unnamed.ComposeView compose : KioskLauncher.all(activity.getWindow().getDecorView(), unnamed.ComposeView.class)) {
            out.addAll(compose.root.allNodes());
        }
        return out;
    }

    private static List<String> texts(MainActivity activity) {
        List<String> out = new ArrayList<>();
        for (LayoutNode2 node : nodes(activity)) {
            SemanticsConfig config = node.semanticsConfig();
            // Nodes without semantics, or whose TEXT value is not a list, add nothing.
            if (config != null && config.get(SemanticsProps.TEXT) instanceof List<?> list) {
                list.forEach(text -> out.add(String.valueOf(text)));
            }
        }
        return out;
    }

    /** Types text into the field labelled label. */
    private static void input(MainActivity activity, String label, String text) {
        boolean found = false;
        for (LayoutNode2 node : nodes(activity)) {
            SemanticsConfig config = node.semanticsConfig();
            // Stops at the first labelled node that accepts the input; a node that shows the label
            // but refuses input is passed over.
            if (config != null && SemanticsQuery.hasText(config, label) && SemanticsQuery.performTextInput(node, text)) {
                found = true;
                break;
            }
        }
        // The looper is idled even when nothing was found, and the assertion then fails with the
        // label in its message.
        ShadowLooper.idleMainLooper();
        assertTrue("no field " + label, found);
    }

    /** Clicks the first node showing text. */
    private static void click(MainActivity activity, String text) {
        for (LayoutNode2 node : nodes(activity)) {
            SemanticsConfig config = node.semanticsConfig();
            // Only the first matching node is clicked, and the looper is idled so that the click's
            // effects are composed before returning.
            if (config != null && SemanticsQuery.hasText(config, text)) {
                SemanticsQuery.perform(node, SemanticsActionKeys.ON_CLICK);
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        // The failure lists every text on screen, to show what was there instead.
        throw new AssertionError("no " + text + " in " + texts(activity));
    }

    @Test
    public void kioskWebViewAnswersTheRequestRulesInterface() {
        ContentBlockingController.instance = null;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        ContentBlockingWebView webView = KioskLauncher.find(activity.getWindow().getDecorView(), ContentBlockingWebView.class);
        // Reads the object that the view registered as a JavaScript interface, through
        // Robolectric's shadow.
        Object rules = Shadows.shadowOf(webView).getJavascriptInterface("wkRequestRules");
        assertTrue(String.valueOf(rules), rules instanceof RequestBlocker);
        // Blocking is off: a page's WebSocket is let through.
        assertFalse(((RequestBlocker) rules).shouldBlock("wss://ads.example/", "https://page.example/", "websocket"));
    }

    @Test
    public void listAddedByUrlRunsThroughTheScreenToTheParser() throws Exception {
        ContentBlockingController.instance = null;
        // Port 0 takes a free port on loopback; the test reads it back from getAddress when typing
        // the URL.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        List<String> fetched = new ArrayList<>();
        // The list sits at a directory address, so its include stays in the source directory.
        server.createContext("/lists/", exchange -> {
            // One handler answers both paths. The directory address returns a titled list with one
            // rule and an include of second.txt, and every other path returns one rule.
            String path = exchange.getRequestURI().getPath();
            fetched.add(path);
            byte[] body = (path.equals("/lists/") ? "! Title: Test\n||blocked.example^\n!#include second.txt\n" : "||ads.example^\n")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "text/plain");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            // Closing the exchange ends the response, whose body length was sent ahead in the
            // headers.
            exchange.close();
        });
        server.start();
        try {
            new ConfigSource(RuntimeEnvironment.getApplication()).write("web_content.enable_content_blocking", true);
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            ShadowLooper.idleMainLooper();
            // The web-content settings' card (DomainUtils.ContentSection) opens the filter-list screen.
            activity.navController.state.navigate("settings/web-content", null);
            ShadowLooper.idleMainLooper();
            click(activity, "Content blocking");
            // The menu button being shown confirms that the filter-list screen opened before the
            // form is used.
            assertTrue(texts(activity).toString(), texts(activity).contains("Open menu"));
            input(activity, "Name", "Test");
            input(activity, "URL", "http://127.0.0.1:" + server.getAddress().getPort() + "/lists/");
            click(activity, "Add");
            String failed = "This file or URL couldn't be used as a filter list.";
            // Stops as soon as either the error or the list name appears, or after about five
            // seconds.
            for (int i = 0; i < 100 && !texts(activity).contains(failed) && !texts(activity).contains("Test"); i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            // The include was fetched relative to the directory, so second.txt follows under
            // /lists/.
            assertEquals(List.of("/lists/", "/lists/second.txt"), fetched);
            // FilterParser's hidden strings reject every rule, so the list is refused with the code's error.
            assertTrue(texts(activity).toString(), texts(activity).contains(failed));
        } finally {
            // stop(0) closes the server at once and runs in finally, so a failure still frees the
            // port.
            server.stop(0);
        }
    }

    @Test
    public void screenMenuOpensAndItsDisableItemActs() throws Exception {
        ContentBlockingController.instance = null;
        Context context = RuntimeEnvironment.getApplication();
        new ConfigSource(context).write("web_content.enable_content_blocking", true);
        // No rules file is written, because only the stored entry matters for the menu.
        FilterListStore store = storeOneList(context, null);
        MainActivity activity = openScreen();
        // The menu's items are dropdown items with no leading icon; Disable switches every list off.
        click(activity, "Open menu");
        assertTrue(texts(activity).toString(), texts(activity).containsAll(List.of("Select", "Enable", "Disable", "Refresh")));
        click(activity, "Disable");
        // Polls the store for up to about five seconds, since the change need not be saved by the
        // time the click returns.
        for (int i = 0; i < 100 && store.readLists().get(0).enabled; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertFalse(store.readLists().get(0).enabled);
    }

    /** Stores one enabled file list, "Mine", with rules as its file (none when null). */
    private static FilterListStore storeOneList(Context context, String rules) throws java.io.IOException {
        FilterListStore store = new FilterListStore(context);
        // A fixed id keeps the path from fileFor the same on every run; the entry is enabled and
        // its source is a file.
        FilterItem item = new FilterItem("0f8fad5b-d9cb-469f-a165-70867728950e", "Mine", true, null, SourceType.FILE, null, false);
        store.saveLists(new ArrayList<>(List.of(item)));
        if (rules != null) {
            java.io.File file = store.fileFor(item.id);
            // The list's directory may not exist yet, so it is created before the file is written.
            file.getParentFile().mkdirs();
            java.nio.file.Files.writeString(file.toPath(), rules);
        }
        return store;
    }

    /** Starts the app and opens the filter-list screen. */
    private static MainActivity openScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // Navigation goes straight to the route, skipping the settings screens a user would pass
        // through.
        activity.navController.state.navigate("settings/web-content/content-blocking", null);
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** Opens the filter-list screen and picks source (the add form's source menu). */
    private static MainActivity addFormWithSource(String source) {
        ContentBlockingController.instance = null;
        MainActivity activity = openScreen();
        // The first click opens the source menu, and the second picks the entry with that text.
        click(activity, "Source");
        click(activity, source);
        return activity;
    }

    private static void awaitText(MainActivity activity, String text) throws InterruptedException {
        // Allows 200 rounds, about ten seconds and twice the other waits, then asserts with the
        // texts shown.
        for (int i = 0; i < 200 && !texts(activity).contains(text); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(texts(activity).toString(), texts(activity).contains(text));
    }

    @Test
    public void fileListPickedInTheAddFormRunsToTheParser() throws Exception {
        // A temporary file stands for the document that the picker returns.
        java.io.File document = java.io.File.createTempFile("list", ".txt");
        java.nio.file.Files.writeString(document.toPath(), "||ads.example^\n");
        MainActivity activity = addFormWithSource("File");
        input(activity, "Name", "Mine");
        // With the File source chosen, the first node showing File is now the picker button, so
        // this click starts the document picker.
        click(activity, "File");
        org.robolectric.shadows.ShadowActivity.IntentForResult started = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(android.content.Intent.ACTION_OPEN_DOCUMENT, started.intent.getAction());
        // Delivers the file's URI as the picker's result, as if the user had chosen it.
        Shadows.shadowOf(activity).receiveResult(started.intent, android.app.Activity.RESULT_OK,
                new android.content.Intent().setData(android.net.Uri.fromFile(document)));
        ShadowLooper.idleMainLooper();
        click(activity, "Add");
        // The document is read and handed to the store, whose parser refuses it (its hidden strings).
        awaitText(activity, "This file or URL couldn't be used as a filter list.");
    }

    @Test
    public void presetChosenInTheAddFormIsDownloaded() throws Exception {
        // The preset's address is the catalogue's; a proxy on this machine takes the request and refuses it.
        java.net.ServerSocket proxy = new java.net.ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        // A copy-on-write list, since the accept thread adds to it while the test thread reads it.
        List<String> requested = new java.util.concurrent.CopyOnWriteArrayList<>();
        new Thread(() -> {
            try (java.net.Socket socket = proxy.accept()) {
                // Records the first request line, then refuses with an empty 403 so that the
                // download fails quickly.
                requested.add(new java.io.BufferedReader(new java.io.InputStreamReader(socket.getInputStream())).readLine());
                socket.getOutputStream().write("HTTP/1.1 403 Forbidden\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.UTF_8));
            } catch (java.io.IOException ignored) {
            }
        }).start();
        // JVM-wide proxy properties route HTTPS connections through the local socket, which then
        // sees a CONNECT line for the host.
        System.setProperty("https.proxyHost", InetAddress.getLoopbackAddress().getHostAddress());
        System.setProperty("https.proxyPort", String.valueOf(proxy.getLocalPort()));
        try {
            MainActivity activity = addFormWithSource("Preset");
            click(activity, "Select");
            click(activity, "uBlock Ads");
            click(activity, "Add");
            awaitText(activity, "Couldn't read or download the list. Please try again.");
            // Only one request reached the proxy: a tunnel to the preset's host on port 443.
            assertEquals(List.of("CONNECT ublockorigin.github.io:443 HTTP/1.1"), requested);
        } finally {
            // Cleared in finally so that later tests in the same JVM don't use the proxy.
            System.clearProperty("https.proxyHost");
            System.clearProperty("https.proxyPort");
            proxy.close();
        }
    }

    @Test
    public void detailsOfAStoredListOpenTheDetailsDialog() throws Exception {
        ContentBlockingController.instance = null;
        Context context = RuntimeEnvironment.getApplication();
        FilterListStore store = storeOneList(context, "||ads.example^\n");
        org.robolectric.android.controller.ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        try {
            MainActivity activity = controller.get();
            ShadowLooper.idleMainLooper();
            activity.navController.state.navigate("settings/web-content/content-blocking", null);
            ShadowLooper.idleMainLooper();
            // The row menu's Details opens ContentScreen with the counts FilterListLoader2 reads; Done closes it.
            click(activity, "Details");
            List<String> shown = texts(activity);
            // The stored rules are 15 bytes: two bars, the 11 characters of ads.example, the caret
            // and the newline, hence Size: 15 B.
            assertTrue(shown.toString(), shown.containsAll(List.of("Source", "Size: 15 B", "Rules", "Invalid lines", "1")));
            click(activity, "Done");
            // Rules disappearing shows that the dialog closed.
            assertFalse(texts(activity).contains("Rules"));
        } finally {
            // destroy runs in finally, so the activity is torn down even when an assertion fails.
            controller.destroy();
        }
    }
}
