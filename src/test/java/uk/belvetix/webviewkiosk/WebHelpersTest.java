package uk.belvetix.webviewkiosk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.security.KeyChain;
import android.view.WindowManagerGlobal;
import android.webkit.HttpAuthHandler;
import android.webkit.WebView;

import java.io.ByteArrayInputStream;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import org.chromium.support_lib_glue.SupportLibReflectionUtil;

import unnamed.ComposeView;
import unnamed.ConfigSource;
import unnamed.LayoutNode2;
import unnamed.SemanticsActionKeys;
import unnamed.SemanticsConfig;
import unnamed.SemanticsProps;
import unnamed.SemanticsQuery;

/** The web helpers as the engine reaches them through the kiosk WebView's listeners and clients. */
@RunWith(RobolectricTestRunner.class)
public class WebHelpersTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private org.robolectric.android.controller.ActivityController<MainActivity> controller;
    private MainActivity activity;
    private WebView webView;

    @Before
    public void start() {
        new ConfigSource(context).write("web_content.home_url", "https://home.test/");
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        ShadowLooper.idleMainLooper();
        webView = KioskLauncher.find(activity.getWindow().getDecorView(), WebView.class);
    }

    @org.junit.After
    public void finish() {
        controller.pause().stop().destroy();
    }

    @Test
    public void downloadReachesTheDownloadManager() {
        String url = "http://127.0.0.1:8080/files/report.zip";
        Shadows.shadowOf(webView).getDownloadListener().onDownloadStart(url, "UA", null, "application/zip", 10);
        ShadowLooper.idleMainLooper();
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        try (Cursor cursor = manager.query(new DownloadManager.Query())) {
            assertTrue(cursor.moveToFirst());
            assertEquals(url, cursor.getString(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_URI)));
        }
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith("report.zip"));
    }

    @Test
    public void downloadIsDroppedWhenDownloadsAreOff() {
        new ConfigSource(context).write("web_engine.allow_downloads", false);
        Shadows.shadowOf(webView).getDownloadListener().onDownloadStart("http://127.0.0.1:8080/a.zip", "UA", null, "application/zip", 10);
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        try (Cursor cursor = manager.query(new DownloadManager.Query())) {
            assertFalse(cursor.moveToFirst());
        }
    }

    /** A page's blob URL can't go to the download manager: it is released in the page (DispatchTask 8). */
    @Test
    public void blobDownloadIsReleasedNotHandedToTheDownloadManager() {
        Shadows.shadowOf(webView).getDownloadListener().onDownloadStart("blob:https://home.test/5e1c", "UA", null, "text/plain", 3);
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        try (Cursor cursor = manager.query(new DownloadManager.Query())) {
            assertFalse(cursor.moveToFirst());
        }
        String script = Shadows.shadowOf(webView).getLastEvaluatedJavascript();
        assertTrue(script, script.contains("window.__webviewkiosk_releaseBlob") && script.contains("releaseBlob(\"blob:https:\\/\\/home.test\\/5e1c\")"));
    }

    /** A data URL, which the download manager refuses, is left alone instead of throwing out of the listener. */
    @Test
    public void dataUrlDownloadIsNotHandedToTheDownloadManager() {
        Shadows.shadowOf(webView).getDownloadListener().onDownloadStart("data:text/plain;base64,aGk=", "UA", null, "text/plain", 2);
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        try (Cursor cursor = manager.query(new DownloadManager.Query())) {
            assertFalse(cursor.moveToFirst());
        }
    }

    @Test
    public void longPressOnALinkShowsTheSheetAndCopyPutsTheLinkOnTheClipboard() {
        Shadows.shadowOf(webView).setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.SRC_ANCHOR_TYPE, "https://example.org/doc"));
        Shadows.shadowOf(webView).getOnLongClickListener().onLongClick(webView);
        ShadowLooper.idleMainLooper();
        assertNotNull(node("https://example.org/doc"));
        assertNotNull(node("Open in another app"));
        assertNotNull(node("Download"));
        click("Copy");
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://example.org/doc", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertNull(node("Copy"));
    }

    @Test
    public void fileChooserReturnsThePickedDocument() {
        android.net.Uri[][] chosen = new android.net.Uri[1][];
        Shadows.shadowOf(webView).getWebChromeClient().onShowFileChooser(webView, uris -> chosen[0] = uris,
                new android.webkit.WebChromeClient.FileChooserParams() {
                    public int getMode() { return MODE_OPEN; }
                    public String[] getAcceptTypes() { return new String[] {"image/png"}; }
                    public boolean isCaptureEnabled() { return false; }
                    public CharSequence getTitle() { return null; }
                    public String getFilenameHint() { return null; }
                    public Intent createIntent() { return null; }
                });
        ShadowActivity shadow = Shadows.shadowOf(activity);
        Intent picker = shadow.getNextStartedActivityForResult().intent;
        assertEquals("image/png", picker.getType());
        android.net.Uri picked = android.net.Uri.parse("content://docs/photo.png");
        shadow.receiveResult(picker, android.app.Activity.RESULT_OK, new Intent().setData(picked));
        assertEquals(picked, chosen[0][0]);
    }

    @Test
    public void httpAuthPromptAnswersWithTheTypedCredentials() {
        String[] answer = new String[1];
        Shadows.shadowOf(webView).getWebViewClient().onReceivedHttpAuthRequest(webView, handler(answer), "example.org", "Private");
        ShadowLooper.idleMainLooper();
        type("Username", "ann");
        type("Password", "secret");
        click("OK");
        assertEquals("ann:secret", answer[0]);
        assertNull(node("Authentication required"));
    }

    /** ASK mode: the error is cancelled while the user is asked (CertificateVerifier); OK accepts the chain for the host and reloads. */
    @Test
    public void certificateErrorIsAskedAndProceedsOnceAccepted() throws Exception {
        new ConfigSource(context).write("web_engine.ssl_error_mode", "ASK");
        List<String> answers = new java.util.ArrayList<>();
        android.webkit.SslErrorHandler handler = new android.webkit.SslErrorHandler() {
            public void proceed() { answers.add("proceed"); }
            public void cancel() { answers.add("cancel"); }
        };
        Shadows.shadowOf(webView).getWebViewClient().onReceivedSslError(webView, handler, KioskLauncher.sslError("https://bad.test/"));
        ShadowLooper.idleMainLooper();
        android.app.AlertDialog prompt = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals("https://bad.test/", Shadows.shadowOf(prompt).getMessage().toString());
        prompt.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, Shadows.shadowOf(webView).getReloadInvocations());
        Shadows.shadowOf(webView).getWebViewClient().onReceivedSslError(webView, handler, KioskLauncher.sslError("https://bad.test/"));
        assertEquals(List.of("cancel", "proceed"), answers);
    }

    @Test
    public void httpAuthRequestIsCancelledByALoadBeforeItIsShown() {
        String[] answer = new String[1];
        Shadows.shadowOf(webView).getWebViewClient().onReceivedHttpAuthRequest(webView, handler(answer), "example.org", "Private");
        webView.loadUrl("https://home.test/other");
        ShadowLooper.idleMainLooper();
        assertEquals("cancelled", answer[0]);
        assertNull(node("Authentication required"));
    }

    @Test
    public void pickedClientCertificateGoesToTheKeyChainInstaller() {
        activity.pickClientCertificate();
        ShadowActivity shadow = Shadows.shadowOf(activity);
        Intent picker = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.getAction());
        Uri file = Uri.parse("content://files/client.p12");
        byte[] pkcs12 = {1, 2, 3};
        Shadows.shadowOf(context.getContentResolver()).registerInputStream(file, new ByteArrayInputStream(pkcs12));
        shadow.receiveResult(picker, Activity.RESULT_OK, new Intent().setData(file));
        Intent install = shadow.getNextStartedActivity();
        assertEquals(KeyChain.createInstallIntent().getAction(), install.getAction());
        assertArrayEquals(pkcs12, install.getByteArrayExtra(KeyChain.EXTRA_PKCS12));
    }

    /** A client-certificate request opens KeyChain's chooser; the picked alias is kept for the host, a key KeyChain can't give cancels. */
    @Test
    public void clientCertRequestTakesThePickedAliasAndRemembersIt() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable("android.security.IKeyChainService");
        java.util.concurrent.CountDownLatch cancelled = new java.util.concurrent.CountDownLatch(1);
        Shadows.shadowOf(webView).getWebViewClient().onReceivedClientCertRequest(webView, new android.webkit.ClientCertRequest() {
            public String[] getKeyTypes() { return new String[] {"RSA"}; }
            public java.security.Principal[] getPrincipals() { return null; }
            public String getHost() { return "mtls.test"; }
            public int getPort() { return 443; }
            public void proceed(java.security.PrivateKey key, java.security.cert.X509Certificate[] chain) { }
            public void ignore() { }
            public void cancel() { cancelled.countDown(); }
        });
        Intent chooser = Shadows.shadowOf(activity).getNextStartedActivity();
        assertTrue(String.valueOf(chooser.getExtras().get(KeyChain.EXTRA_URI)).contains("mtls.test"));
        android.security.IKeyChainAliasCallback.Stub.asInterface(chooser.getExtras().getBinder(KeyChain.EXTRA_RESPONSE)).alias("kiosk-key");
        assertEquals("kiosk-key", new unnamed.SystemSettingsStore(context).aliasMap().get("mtls.test:443"));
        assertTrue(cancelled.await(5, java.util.concurrent.TimeUnit.SECONDS));
    }

    private static HttpAuthHandler handler(String[] answer) {
        return new HttpAuthHandler() {
            @Override
            public void proceed(String username, String password) {
                answer[0] = username + ":" + password;
            }

            @Override
            public void cancel() {
                answer[0] = "cancelled";
            }
        };
    }

    private static LayoutNode2 node(String text) {
        WindowManagerGlobal global = WindowManagerGlobal.getInstance();
        for (String name : global.getViewRootNames()) {
            for (ComposeView compose : KioskLauncher.all(global.getRootView(name), ComposeView.class)) {
                for (LayoutNode2 node : compose.root.allNodes()) {
                    SemanticsConfig config = node.semanticsConfig();
                    if (config != null && SemanticsQuery.hasText(config, text)) {
                        return node;
                    }
                }
            }
        }
        return null;
    }

    private static void click(String text) {
        LayoutNode2 node = node(text);
        assertNotNull("no " + text, node);
        SemanticsQuery.performClick(node);
        ShadowLooper.idleMainLooper();
    }

    private static void type(String label, String text) {
        LayoutNode2 node = node(label);
        assertNotNull("no " + label, node);
        SemanticsQuery.performTextInput(node, text);
        ShadowLooper.idleMainLooper();
    }

    /** Files screen: the picked document goes through FileUploadTask into the files folder and the list. */
    @Test
    public void pickedDocumentIsUploadedIntoTheFilesFolder() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        java.io.File picked = new java.io.File(context.getCacheDir(), "notes.txt");
        java.nio.file.Files.writeString(picked.toPath(), "hello");
        activity.navController.state.navigate("settings/web-content/files", null);
        ShadowLooper.idleMainLooper();
        for (unnamed.ComposeView compose : KioskLauncher.all(activity.getWindow().getDecorView(), unnamed.ComposeView.class)) {
            for (unnamed.LayoutNode2 node : compose.root.allNodes()) {
                unnamed.SemanticsConfig config = node.semanticsConfig();
                if (config != null && unnamed.SemanticsQuery.hasText(config, context.getString(unnamed.R.string.select))) {
                    unnamed.SemanticsQuery.perform(node, unnamed.SemanticsActionKeys.ON_CLICK);
                }
            }
        }
        ShadowLooper.idleMainLooper();
        org.robolectric.shadows.ShadowActivity shadow = Shadows.shadowOf(activity);
        android.content.Intent picker = shadow.getNextStartedActivityForResult().intent;
        assertEquals(android.content.Intent.ACTION_OPEN_DOCUMENT, picker.getAction());
        shadow.receiveResult(picker, android.app.Activity.RESULT_OK, new android.content.Intent().setData(android.net.Uri.fromFile(picked)));
        java.io.File uploaded = new java.io.File(context.getFilesDir(), "notes.txt");
        for (int i = 0; i < 200 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("hello", java.nio.file.Files.readString(uploaded.toPath()));
        assertTrue(SettingsRoutesTest.texts(activity).toString(), SettingsRoutesTest.texts(activity).contains("Name: notes.txt"));
    }

    /** Files screen: a cancelled picker uploads nothing (SwitchAction tag 2 takes only a picked uri). */
    @Test
    public void cancelledPickerUploadsNothing() throws Exception {
        activity.navController.state.navigate("settings/web-content/files", null);
        ShadowLooper.idleMainLooper();
        int files = context.getFilesDir().list().length;
        click(context.getString(unnamed.R.string.select));
        ShadowActivity shadow = Shadows.shadowOf(activity);
        Intent picker = shadow.getNextStartedActivityForResult().intent;
        shadow.receiveResult(picker, Activity.RESULT_CANCELED, null);
        ShadowLooper.idleMainLooper();
        assertEquals(files, context.getFilesDir().list().length);
    }

    /**
     * Files screen: each file is a FileItemContent row; its menu (open once the file was read) copies the file's
     * content URI, which the app's provider serves.
     */
    @Test
    public void fileRowsShowTheFileAndCopyItsUri() throws Exception {
        java.nio.file.Files.writeString(new java.io.File(context.getFilesDir(), "notes.txt").toPath(), "hello");
        openFileMenu("notes.txt");
        assertNotNull(node("Size: 5 B"));
        click("Content URI");
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        Uri copied = Uri.parse(clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("content", copied.getScheme());
        try (java.io.InputStream in = context.getContentResolver().openInputStream(copied)) {
            assertEquals("hello", new String(in.readAllBytes()));
        }
    }

    /** The row menu's open item loads the file's URI in the kiosk's web view and shows it. */
    @Test
    public void fileIsOpenedInTheKioskFromItsRowMenu() throws Exception {
        new ConfigSource(context).write("web_content.allow_local_files", true);
        java.nio.file.Files.writeString(new java.io.File(context.getFilesDir(), "notes.txt").toPath(), "hello");
        openFileMenu("notes.txt");
        click(context.getString(unnamed.R.string.open));
        WebView shown = KioskLauncher.find(activity.getWindow().getDecorView(), WebView.class);
        assertNotNull(shown);
        assertEquals("content://uk.belvetix.webviewkiosk.update/files/notes.txt", Shadows.shadowOf(shown).getLastLoadedUrl());
    }

    /** A local file opened in another app goes out as the content URI the app's provider serves. */
    @Test
    public void fileIsOpenedInAnotherAppThroughItsContentUri() throws Exception {
        java.io.File file = new java.io.File(context.getFilesDir(), "notes.txt");
        java.nio.file.Files.writeString(file.toPath(), "hello");
        unnamed.ActivityLauncher.open(activity, file, "text/plain", 8);
        Intent view = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals("content://uk.belvetix.webviewkiosk.update/files/notes.txt", view.getDataString());
        try (java.io.InputStream in = context.getContentResolver().openInputStream(view.getData())) {
            assertEquals("hello", new String(in.readAllBytes()));
        }
    }

    /** The row menu's preview shows the text the menu button read, in fileManagerList's preview dialog. */
    @Test
    public void fileTextIsPreviewedFromItsRowMenu() throws Exception {
        java.nio.file.Files.writeString(new java.io.File(context.getFilesDir(), "notes.txt").toPath(), "hello");
        openFileMenu("notes.txt");
        click(context.getString(unnamed.R.string.preview));
        assertNotNull(node("hello"));
        click(context.getString(android.R.string.ok));
        assertNull(node("hello"));
    }

    /** The row menu's rename opens fileManagerList's rename dialog, prefilled with the name; OK renames the file. */
    @Test
    public void fileIsRenamedFromItsRowMenu() throws Exception {
        java.io.File file = new java.io.File(context.getFilesDir(), "notes.txt");
        java.nio.file.Files.writeString(file.toPath(), "hello");
        openFileMenu("notes.txt");
        clickAfter("Content URI");
        type("notes.txt", "todo.txt");
        click(context.getString(android.R.string.ok));
        assertFalse(file.exists());
        assertTrue(new java.io.File(context.getFilesDir(), "todo.txt").exists());
        assertNotNull(node("Name: todo.txt"));
    }

    /**
     * The row menu's delete asks in fileManagerList's delete dialog; confirmed, the file goes and the list follows,
     * and the other row's menu opens again.
     */
    @Test
    public void fileIsDeletedFromItsRowMenu() throws Exception {
        java.io.File file = new java.io.File(context.getFilesDir(), "notes.txt");
        java.nio.file.Files.writeString(file.toPath(), "hello");
        java.nio.file.Files.writeString(new java.io.File(context.getFilesDir(), "todo.txt").toPath(), "later");
        openFileMenu("notes.txt");
        click(context.getString(unnamed.R.string.delete));
        assertNull(node("Content URI"));
        clickAfter(context.getString(unnamed.R.string.cancel));
        assertFalse(file.exists());
        assertEquals(context.getString(unnamed.R.string.file_deleted), ShadowToast.getTextOfLatestToast());
        assertNull(node("Name: notes.txt"));
        clickAfter("Name: todo.txt");
        for (int i = 0; i < 200 && node("Content URI") == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertNotNull(node("Content URI"));
    }

    /** Opens the files screen and the menu of the row of the file name (after its text was read). */
    private void openFileMenu(String name) throws InterruptedException {
        activity.navController.state.navigate("settings/web-content/files", null);
        ShadowLooper.idleMainLooper();
        clickAfter("Name: " + name);
        for (int i = 0; i < 200 && node("Content URI") == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
    }

    /** Clicks the first clickable node after the node whose text is text (a row's icon button). */
    private static void clickAfter(String text) {
        boolean seen = false;
        WindowManagerGlobal global = WindowManagerGlobal.getInstance();
        for (String name : global.getViewRootNames()) {
            for (ComposeView compose : KioskLauncher.all(global.getRootView(name), ComposeView.class)) {
                for (LayoutNode2 node : compose.root.allNodes()) {
                    SemanticsConfig config = node.semanticsConfig();
                    if (seen && config != null && config.get(SemanticsActionKeys.ON_CLICK) != null) {
                        SemanticsQuery.performClick(node);
                        ShadowLooper.idleMainLooper();
                        return;
                    }
                    seen |= config != null && SemanticsQuery.hasText(config, text);
                }
            }
        }
        throw new AssertionError("nothing to click after " + text);
    }

    /** The device's rename(2), which the host leaves out (its native calls do nothing). */
    @org.robolectric.annotation.Implements(android.system.Os.class)
    public static class RenamingOs {
        @org.robolectric.annotation.Implementation
        protected static void rename(String from, String to) throws android.system.ErrnoException {
            if (!new java.io.File(from).renameTo(new java.io.File(to))) {
                throw new android.system.ErrnoException("rename", android.system.OsConstants.EIO);
            }
        }
    }

    /**
     * The text editor: the row menu's preview edits the text (WebBridgeTask 4 read it) and OK saves it (ScopeActionLambda 7);
     * past 1 MiB the save is refused with file_too_large; a file that is not text gets no editor.
     */
    @Test
    @org.robolectric.annotation.Config(shadows = RenamingOs.class)
    public void editedTextIsSavedUpToOneMebibyte() throws Exception {
        java.io.File file = new java.io.File(context.getFilesDir(), "edit.txt");
        java.nio.file.Files.writeString(file.toPath(), "old");
        java.nio.file.Files.write(new java.io.File(context.getFilesDir(), "data.bin").toPath(), new byte[] {1, 0, 2});
        openFileMenu("data.bin");
        assertNull(node(context.getString(unnamed.R.string.preview)));
        openFileMenu("edit.txt");
        click(context.getString(unnamed.R.string.preview));
        type("old", "new text");
        click(context.getString(android.R.string.ok));
        assertEquals("new text", java.nio.file.Files.readString(file.toPath()));
        assertNull(node("new text"));
        openFileMenu("edit.txt");
        click(context.getString(unnamed.R.string.preview));
        type("new text", "x".repeat(1048577));
        click(context.getString(android.R.string.ok));
        assertEquals(context.getString(unnamed.R.string.file_too_large), ShadowToast.getTextOfLatestToast());
        assertEquals("new text", java.nio.file.Files.readString(file.toPath()));
    }

    /** A document shared with the app waits in pendingUri; the file-transfer screen saves it into the data folder, then lets it go. */
    @Test
    public void sharedDocumentIsSavedByTheFileTransferScreen() throws Exception {
        java.io.File shared = new java.io.File(context.getCacheDir(), "photo.jpg");
        java.nio.file.Files.write(shared.toPath(), new byte[] {1, 2, 3});
        activity.onNewIntent(new Intent(Intent.ACTION_SEND).setData(Uri.fromFile(shared)));
        ShadowLooper.idleMainLooper();
        for (int i = 0; i < 200 && activity.pendingUri.getValue() != null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertNull(activity.pendingUri.getValue());
        java.io.File[] saved = context.getFilesDir().listFiles((dir, name) -> name.endsWith("photo.jpg"));
        assertEquals(1, saved.length);
        assertEquals(3, saved[0].length());
    }

    // ---- web permissions and PDF (web3) ----

    @Test
    public void cameraRequestFollowsTheSitePermissionsSetting() {
        String camera = android.webkit.PermissionRequest.RESOURCE_VIDEO_CAPTURE;
        new unnamed.SystemSettingsStore(context).savePermissions(java.util.Map.of("https://cam.test", java.util.Set.of(camera)));
        List<String> answers = new java.util.ArrayList<>();
        // The stored site is granted once the app holds CAMERA (refused: denied; allowed: granted);
        // a site with no entry asks the user: OK adds it to the list and grants, Cancel denies.
        for (String origin : new String[] {"https://cam.test", "https://cam.test", "https://other.test", "https://no.test"}) {
            Shadows.shadowOf(webView).getWebChromeClient().onPermissionRequest(new android.webkit.PermissionRequest() {
                public Uri getOrigin() { return Uri.parse(origin); }
                public String[] getResources() { return new String[] {camera}; }
                public void grant(String[] resources) { answers.add("granted " + String.join(",", resources)); }
                public void deny() { answers.add("denied"); }
            });
            if (origin.equals("https://cam.test")) {
                ShadowActivity.PermissionsRequest asked = Shadows.shadowOf(activity).getLastRequestedPermission();
                assertArrayEquals(new String[] {android.Manifest.permission.CAMERA}, asked.requestedPermissions);
                KioskLauncher.permit(activity, answers.size() == 1);
            } else {
                android.app.AlertDialog prompt = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
                assertEquals(origin + ": Camera", Shadows.shadowOf(prompt).getTitle() + ": " + Shadows.shadowOf(prompt).getMessage());
                prompt.getButton(origin.equals("https://other.test") ? android.content.DialogInterface.BUTTON_POSITIVE
                        : android.content.DialogInterface.BUTTON_NEGATIVE).performClick();
                ShadowLooper.idleMainLooper();
            }
        }
        assertEquals(List.of("denied", "granted " + camera, "granted " + camera, "denied"), answers);
        assertEquals(java.util.Set.of("https://cam.test", "https://other.test"), new unnamed.SystemSettingsStore(context).loadPermissions().keySet());
        // The site-permissions screen lists the stored origin.
        org.robolectric.android.controller.ActivityController<MainActivity> settings = Robolectric.buildActivity(MainActivity.class).setup();
        try {
            settings.get().navController.state.navigate("settings/web-browsing/site-permissions", null);
            ShadowLooper.idleMainLooper();
            assertTrue(SettingsRoutesTest.texts(settings.get()).contains("https://cam.test"));
        } finally {
            settings.pause().stop().destroy();
        }
    }

    /** A listed site asking again while the system's dialog is open gets its own answer: one Allow grants both. */
    @Test
    public void secondRequestWhileTheDialogIsOpenIsAnsweredToo() {
        String camera = android.webkit.PermissionRequest.RESOURCE_VIDEO_CAPTURE;
        new unnamed.SystemSettingsStore(context).savePermissions(java.util.Map.of("https://cam.test", java.util.Set.of(camera)));
        List<String> answers = new java.util.ArrayList<>();
        for (int i = 0; i < 2; i++) {
            Shadows.shadowOf(webView).getWebChromeClient().onPermissionRequest(new android.webkit.PermissionRequest() {
                public Uri getOrigin() { return Uri.parse("https://cam.test"); }
                public String[] getResources() { return new String[] {camera}; }
                public void grant(String[] resources) { answers.add("granted"); }
                public void deny() { answers.add("denied"); }
            });
        }
        assertTrue(answers.isEmpty());
        KioskLauncher.permit(activity, true);
        assertEquals(List.of("granted", "granted"), answers);
    }

    /** Location follows the site-permissions setting like the camera, asking the location permissions for a listed site. */
    @Test
    public void locationRequestFollowsTheSitePermissionsSetting() {
        new unnamed.SystemSettingsStore(context).savePermissions(java.util.Map.of("https://geo.test", java.util.Set.of("webviewkiosk.custom-permission.geolocation")));
        List<String> answers = new java.util.ArrayList<>();
        android.webkit.GeolocationPermissions.Callback callback = (origin, allow, retain) -> answers.add(origin + " " + allow);
        Shadows.shadowOf(webView).getWebChromeClient().onGeolocationPermissionsShowPrompt("https://geo.test", callback);
        assertArrayEquals(new String[] {android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION},
                Shadows.shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        KioskLauncher.permit(activity, true);
        Shadows.shadowOf(webView).getWebChromeClient().onGeolocationPermissionsShowPrompt("https://other.test", callback);
        android.app.AlertDialog prompt = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals("Location", String.valueOf(Shadows.shadowOf(prompt).getMessage()));
        prompt.getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("https://geo.test true", "https://other.test false"), answers);
    }

    @Test
    public void pdfDownloadWithoutTheViewerFilesIsDownloaded() {
        String url = "http://127.0.0.1:8080/files/manual.pdf";
        Shadows.shadowOf(webView).getDownloadListener().onDownloadStart(url, "UA", null, "application/pdf", 10);
        ShadowLooper.idleMainLooper();
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        try (Cursor cursor = manager.query(new DownloadManager.Query())) {
            assertTrue(cursor.moveToFirst());
            assertEquals(url, cursor.getString(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_URI)));
        }
    }

    /** What the page's frames got back through the reply proxy, once the main looper delivered it. */
    private static List<String> replies() throws InterruptedException {
        for (int i = 0; i < 200 && SupportLibReflectionUtil.replies.isEmpty(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        return SupportLibReflectionUtil.replies;
    }

    @Test
    public void pageRequestToTheCosmeticRulesListenerIsAnswered() throws Throwable {
        SupportLibReflectionUtil.replies.clear();
        assertTrue(SupportLibReflectionUtil.post(webView, "wkCosmeticRules", "https://home.test", "{\"id\":7,\"classes\":[\"ad\"],\"ids\":[]}"));
        org.json.JSONObject reply = new org.json.JSONObject(replies().get(0));
        assertEquals(7, reply.getInt("id"));
        assertFalse(reply.getBoolean("active"));
    }

    @Test
    public void unreadableMessagesGetNoAnswer() throws Throwable {
        SupportLibReflectionUtil.replies.clear();
        SupportLibReflectionUtil.post(webView, "wkCosmeticRules", "https://home.test", "not json");
        SupportLibReflectionUtil.post(webView, "wkCosmeticRules", "https://home.test", "{\"classes\":[]}");
        assertTrue(replies().isEmpty());
    }

    @Test
    public void aNinthRequestInFlightIsAskedToRetry() throws Throwable {
        SupportLibReflectionUtil.replies.clear();
        // The main looper does not run between the posts, so the first eight stay in flight.
        for (int id = 1; id <= 9; id++) {
            SupportLibReflectionUtil.post(webView, "wkCosmeticRules", "https://home.test", "{\"id\":" + id + "}");
        }
        org.json.JSONObject reply = new org.json.JSONObject(SupportLibReflectionUtil.replies.get(0));
        assertEquals(9, reply.getInt("id"));
        assertTrue(reply.getBoolean("retry"));
        for (int i = 0; i < 200 && SupportLibReflectionUtil.replies.size() < 9; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(9, SupportLibReflectionUtil.replies.size());
    }
}
