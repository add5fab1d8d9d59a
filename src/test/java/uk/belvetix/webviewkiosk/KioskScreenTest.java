package uk.belvetix.webviewkiosk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.webkit.WebView;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import unnamed.ActivityCallback;
import unnamed.BlockCause;
import unnamed.ComposeView;
import unnamed.ConfigSource;
import unnamed.KioskEvents;
import unnamed.LayoutNode2;
import unnamed.ListFactory;
import unnamed.OwnerView;
import unnamed.PathPattern;
import unnamed.SemanticsActionKeys;
import unnamed.SemanticsConfig;
import unnamed.SemanticsProps;
import unnamed.SemanticsQuery;
import unnamed.UrlKind;

/** The kiosk screen around the WebView: the menu and its items, the address bar, find and history. */
@RunWith(RobolectricTestRunner.class)
public class KioskScreenTest {
    private static final String HOME = "https://home.test/";
    private final Context context = RuntimeEnvironment.getApplication();
    private MainActivity activity;
    private ActivityController<MainActivity> controller;

    @Before
    public void storeHomeUrl() {
        new ConfigSource(context).write("web_content.home_url", HOME);
    }

    private void start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        ShadowLooper.idleMainLooper();
    }

    @After
    public void destroy() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    private WebView webView() {
        return KioskLauncher.find(activity.getWindow().getDecorView(), WebView.class);
    }

    /** A main-frame navigation as the engine reports it. */
    private void visit(String url) {
        WebView webView = webView();
        webView.loadUrl(url);
        Shadows.shadowOf(webView).getWebViewClient().doUpdateVisitedHistory(webView, url, false);
        Shadows.shadowOf(webView).getWebViewClient().onPageFinished(webView, url);
        ShadowLooper.idleMainLooper();
    }

    private String loadedUrl() {
        return Shadows.shadowOf(webView()).getLastLoadedUrl();
    }

    /** The user taps the menu's tap target (top-left by default) until the menu opens. */
    static void openMenu() {
        for (int i = 0; i < 5; i++) {
            KioskLauncher.tap(0, 0);
            ShadowLooper.idleMainLooper();
        }
    }

    private LayoutNode2 node(String text) {
        WindowManagerGlobal global = WindowManagerGlobal.getInstance();
        for (String name : global.getViewRootNames()) {
            View root = global.getRootView(name);
            for (ComposeView compose : KioskLauncher.all(root, ComposeView.class)) {
                for (LayoutNode2 node : compose.root.allNodes()) {
                    SemanticsConfig config = node.semanticsConfig();
                    Object description = config == null ? null : config.get(SemanticsProps.CONTENT_DESCRIPTION);
                    if (config != null && (SemanticsQuery.hasText(config, text)
                            || description instanceof List<?> list && list.stream().anyMatch(d -> text.equals(String.valueOf(d))))) {
                        return node;
                    }
                }
            }
        }
        return null;
    }

    private void click(String text) {
        LayoutNode2 node = node(text);
        assertNotNull("no " + text, node);
        SemanticsQuery.performClick(node);
        ShadowLooper.idleMainLooper();
    }

    private void type(String label, String text) {
        LayoutNode2 node = node(label);
        SemanticsQuery.performTextInput(node, text);
        ShadowLooper.idleMainLooper();
        SemanticsQuery.perform(node, SemanticsActionKeys.ON_IME_ACTION);
        ShadowLooper.idleMainLooper();
    }

    /** The overlay's configuration effect (ContextCommandAction 15) opens the menu on a kiosk event. */
    @Test
    public void kioskEventOpensTheMenu() {
        start();
        assertNull(node("Settings"));
        KioskEvents.channel.flow.events.tryEmit(kotlin.Unit.INSTANCE);
        ShadowLooper.idleMainLooper();
        assertNotNull(node("Settings"));
    }

    /** ContextCommandAction 14: a tap sequence that pauses for 300 ms starts again. */
    @Test
    public void aPausedTapSequenceStartsAgain() throws InterruptedException {
        start();
        for (int i = 0; i < 4; i++) {
            KioskLauncher.tap(0, 0);
            ShadowLooper.idleMainLooper();
        }
        Thread.sleep(400);
        ShadowLooper.idleMainLooper();
        KioskLauncher.tap(0, 0);
        ShadowLooper.idleMainLooper();
        assertNull(node("Settings"));
        // The paused tap began a new sequence: four more open the menu.
        for (int i = 0; i < 4; i++) {
            KioskLauncher.tap(0, 0);
            ShadowLooper.idleMainLooper();
        }
        assertNotNull(node("Settings"));
    }

    @Test
    public void menuHomeLoadsTheHomeUrl() {
        start();
        visit("https://elsewhere.test/");
        openMenu();
        click("Home");
        assertEquals(HOME, loadedUrl());
    }

    @Test
    public void menuBackAndForwardMoveInHistory() {
        start();
        visit("https://a.test/");
        visit("https://b.test/");
        openMenu();
        click("Back");
        assertEquals("https://a.test/", loadedUrl());
        openMenu();
        click("Forward");
        assertEquals("https://b.test/", loadedUrl());
    }

    @Test
    public void menuRefreshFollowsAllowRefresh() {
        start();
        visit("https://a.test/");
        webView().loadUrl("about:blank");
        openMenu();
        click("Refresh");
        assertEquals("https://a.test/", loadedUrl());
        new ConfigSource(context).write("web_browsing.allow_refresh", false);
        webView().loadUrl("about:blank");
        openMenu();
        click("Refresh");
        assertEquals("about:blank", loadedUrl());
    }

    /** The loading progress bar follows the engine's progress while the page loads, then goes. */
    @Test
    public void progressBarFollowsTheLoad() {
        start();
        WebView webView = webView();
        Shadows.shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 40);
        ShadowLooper.idleMainLooper();
        assertEquals(0.4f, progress());
        Shadows.shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 100);
        ShadowLooper.idleMainLooper();
        assertNull(progress());
    }

    /** The progress of the progress bar on screen, or null. */
    private Object progress() {
        for (ComposeView compose : KioskLauncher.all(activity.getWindow().getDecorView(), ComposeView.class)) {
            for (LayoutNode2 node : compose.root.allNodes()) {
                SemanticsConfig config = node.semanticsConfig();
                if (config != null && config.contains(SemanticsProps.PROGRESS_RANGE)) {
                    return config.get(SemanticsProps.PROGRESS_RANGE);
                }
            }
        }
        return null;
    }

    @Test
    public void pullToRefreshReloadsThePage() {
        new ConfigSource(context).write("web_browsing.allow_pull_to_refresh", true);
        start();
        visit("https://a.test/");
        webView().loadUrl("about:blank");
        KioskLauncher.pull(webView());
        ShadowLooper.idleMainLooper();
        assertEquals("https://a.test/", loadedUrl());
    }

    @Test
    public void menuFilesOpensTheFilesScreen() {
        start();
        openMenu();
        click("Files");
        assertNotNull(node("No files"));
    }

    /** The web engine screen's title-bar action after Back clears the WebView cache (WebDataClearer 0) once confirmed. */
    @Test
    public void webEngineScreenClearsTheCache() {
        start();
        activity.navController.state.navigate("settings/web-engine", null);
        ShadowLooper.idleMainLooper();
        List<LayoutNode2> icons = new java.util.ArrayList<>();
        for (LayoutNode2 node : KioskLauncher.find(activity.getWindow().getDecorView(), ComposeView.class).root.allNodes()) {
            SemanticsConfig config = node.semanticsConfig();
            if (config != null && config.contains(SemanticsActionKeys.ON_CLICK) && !config.contains(SemanticsProps.TEXT)
                    && !config.contains(SemanticsProps.CONTENT_DESCRIPTION)) {
                icons.add(node);
            }
        }
        SemanticsQuery.performClick(icons.get(1));
        ShadowLooper.idleMainLooper();
        click("OK");
        assertEquals("Cache cleared", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void goneRendererMakesANewWebView() {
        start();
        visit("https://elsewhere.test/");
        WebView old = webView();
        Shadows.shadowOf(old).getWebViewClient().onRenderProcessGone(old, null);
        ShadowLooper.idleMainLooper();
        assertNotSame(old, webView());
        assertEquals(HOME, loadedUrl());
    }

    @Test
    public void findBarOpensAndCloses() {
        start();
        openMenu();
        click("Find");
        assertNotNull(node("0/0"));
        click("Close");
        assertNull(node("0/0"));
    }

    @Test
    public void historyListsVisitedPagesAndGoesBack() {
        start();
        visit("https://a.test/");
        visit("https://b.test/");
        openMenu();
        click("History");
        assertNotNull(node("https://b.test/"));
        click("https://a.test/");
        assertEquals("https://a.test/", loadedUrl());
        // Clear keeps only the current page.
        openMenu();
        click("History");
        click("Clear");
        assertNull(node("https://b.test/"));
        assertNotNull(node("https://a.test/"));
    }

    @Test
    public void blacklistedUrlShowsTheBlockedPage() {
        new ConfigSource(context).write("web_content.website_blacklist", ".*bad\\.test.*");
        start();
        visit("https://ok.test/");
        WebView webView = webView();
        assertTrue(Shadows.shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "https://bad.test/x"));
        ShadowWebView.LoadDataWithBaseURL page = Shadows.shadowOf(webView).getLastLoadDataWithBaseURL();
        assertTrue(page.data.contains("BLACKLIST"));
    }

    /** The typed-address rules: domain to https, IPv4 and localhost to http, anything else searched. */
    @Test
    public void typedAddresses() {
        new ConfigSource(context).write("appearance.address_bar_mode", "SHOWN");
        start();
        String[][] cases = {
                {"example.org", "https://example.org"},
                {" sub.example.org/path ", "https://sub.example.org/path"},
                {"192.168.1.5", "http://192.168.1.5"},
                {"10.0.0.1:8080/x", "http://10.0.0.1:8080/x"},
                {"localhost:3000", "http://localhost:3000"},
                {"cats dogs", "https://duckduckgo.com?q=cats%20dogs"},
                {"https://full.test/a", "https://full.test/a"},
        };
        for (String[] c : cases) {
            type("URL", c[0]);
            assertEquals(c[0], c[1], loadedUrl());
        }
    }

    /** The address field shows the first URL, follows a page navigation, and an edited address loads. */
    @Test
    public void addressBarFollowsThePageAndLoadsAnEditedAddress() {
        new ConfigSource(context).write("appearance.address_bar_mode", "SHOWN");
        start();
        assertNotNull(node(HOME));
        visit("https://next.test/page");
        assertNotNull(node("https://next.test/page"));
        type("https://next.test/page", "example.org");
        assertEquals("https://example.org", loadedUrl());
    }

    /** PathChangeHandler: a history update during the load leaves the address field; the finished load moves it. */
    @Test
    public void addressFieldFollowsThePageOnceItHasLoaded() {
        new ConfigSource(context).write("appearance.address_bar_mode", "SHOWN");
        start();
        WebView webView = webView();
        android.webkit.WebViewClient client = Shadows.shadowOf(webView).getWebViewClient();
        client.onPageStarted(webView, "https://next.test/", null);
        client.doUpdateVisitedHistory(webView, "https://next.test/", false);
        ShadowLooper.idleMainLooper();
        assertNull(node("https://next.test/"));
        client.onPageFinished(webView, "https://next.test/");
        ShadowLooper.idleMainLooper();
        assertNotNull(node("https://next.test/"));
    }

    @Test
    public void inactivityResetsToHome() throws InterruptedException {
        new ConfigSource(context).write("web_lifecycle.reset_on_inactivity_seconds", 1);
        start();
        visit("https://elsewhere.test/");
        Thread.sleep(1100);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(HOME, loadedUrl());
    }

    @Test
    public void networkBackReloadsTheCurrentPage() {
        new ConfigSource(context).write("web_lifecycle.refresh_on_network_available", true);
        start();
        visit("https://a.test/");
        webView().loadUrl("about:blank");
        // What the network callback runs when the network comes back.
        new ActivityCallback(activity, (byte) 4).invoke();
        ShadowLooper.idleMainLooper();
        assertEquals("https://a.test/", loadedUrl());
    }

    @Test
    public void menuAppsListsTheLaunchableAppsAndShowsOne() {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "org.example.app";
        info.activityInfo.name = "org.example.app.Main";
        Shadows.shadowOf(context.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), info);
        PackageInfo installed = new PackageInfo();
        installed.packageName = "org.example.app";
        installed.applicationInfo = new ApplicationInfo();
        installed.applicationInfo.packageName = "org.example.app";
        installed.applicationInfo.nonLocalizedLabel = "Example app";
        Shadows.shadowOf(context.getPackageManager()).installPackage(installed);
        start();
        openMenu();
        click("Apps");
        // The app's row opens its details: label and package name.
        click("Example app");
        assertNotNull(node("org.example.app"));
    }

    @Test
    public void screenWakeReloadsThePageAsTheSettingSays() {
        // The device gives the resumed kiosk's window the focus.
        start();
        controller.windowFocusChanged(true);
        visit("https://a.test/");
        webView().loadUrl("about:blank");
        wake();
        assertEquals("about:blank", loadedUrl());
        new ConfigSource(context).write("web_lifecycle.refresh_on_screen_wake", true);
        wake();
        assertEquals("https://a.test/", loadedUrl());
    }

    private void wake() {
        context.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        context.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void autoRefreshReloadsTheCurrentPage() throws InterruptedException {
        new ConfigSource(context).write("web_lifecycle.auto_refresh_interval_seconds", 5);
        start();
        visit("https://a.test/");
        webView().loadUrl("about:blank");
        // The refresher's delay runs on the wall clock.
        Thread.sleep(5300);
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        assertEquals("https://a.test/", loadedUrl());
    }

    /** With the viewer's PDF.js files present, a PDF download loads the PDF dummy page that names it. */
    @Test
    public void pdfDownloadOpensTheViewerPage() {
        java.io.File viewer = new java.io.File(context.getFilesDir(), "pdfjs-dist");
        viewer.mkdirs();
        try {
            start();
            String url = "https://docs.test/manual.pdf";
            Shadows.shadowOf(webView()).getDownloadListener().onDownloadStart(url, "UA", null, "application/pdf", 10);
            ShadowLooper.idleMainLooper();
            String base = Shadows.shadowOf(webView()).getLastLoadDataWithBaseURL().baseUrl;
            assertTrue(ListFactory.isPdfDummyUrl(android.net.Uri.parse(base)));
            assertEquals(url, android.net.Uri.parse(base).getQueryParameter("wk_pdf_url"));
            assertTrue(((unnamed.ContentBlockingWebView) webView()).getAwaitingPdfPageStart());
        } finally {
            viewer.delete();
        }
    }

    /** A ComposeView that is let go, as on an activity's recreation, is not kept by its owner. */
    @Test
    public void aDiscardedComposeViewIsNotKeptByItsOwner() throws InterruptedException {
        ComposeView view = new ComposeView(context);
        WeakReference<ComposeView> discarded = new WeakReference<>(view);
        OwnerView.of(view);
        view = null;
        for (int i = 0; i < 50 && discarded.get() != null; i++) {
            System.gc();
            Thread.sleep(10);
        }
        assertNull(discarded.get());
    }

    /** The URL classification: kind by scheme; the whitelist wins over the blacklist; local files need allowing. */
    @Test
    public void urlClassification() {
        ConfigSource settings = new ConfigSource(context);
        List<PathPattern> black = List.of(new PathPattern(".*bad\\.test.*"));
        List<PathPattern> white = List.of(new PathPattern(".*bad\\.test/ok.*"));
        List<PathPattern> none = List.of();
        assertEquals(UrlKind.WEB, ListFactory.classifyUrl("https://bad.test/", none, none, settings).f);
        assertNull(ListFactory.classifyUrl("https://bad.test/", none, none, settings).g);
        assertEquals(BlockCause.BLACKLIST, ListFactory.classifyUrl("https://bad.test/x", black, none, settings).g);
        assertNull(ListFactory.classifyUrl("https://bad.test/ok", black, white, settings).g);
        assertEquals(BlockCause.BLACKLIST, ListFactory.classifyUrl("https://bad.test/x", black, white, settings).g);
        assertEquals(UrlKind.FILE, ListFactory.classifyUrl("file:///sdcard/a.html", none, none, settings).f);
        assertEquals(BlockCause.LOCAL_FILE, ListFactory.classifyUrl("file:///sdcard/a.html", none, none, settings).g);
        settings.write("web_content.allow_local_files", true);
        assertNull(ListFactory.classifyUrl("file:///sdcard/a.html", none, none, settings).g);
        assertEquals(UrlKind.OTHER, ListFactory.classifyUrl("tel:123", none, none, settings).f);
        assertEquals(UrlKind.APP_CUSTOM, ListFactory.classifyUrl("webviewkiosk://block", none, none, settings).f);
    }
}
