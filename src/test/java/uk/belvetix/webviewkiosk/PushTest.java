package uk.belvetix.webviewkiosk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.unifiedpush.distributor.DistributorStandIn;

import unnamed.ComposeView;
import unnamed.ConfigSource;
import unnamed.ContextAction;
import unnamed.SubscriptionDatabase;
import unnamed.Endpoint;
import unnamed.LayoutNode2;
import unnamed.MqttManager;
import unnamed.PushRulesTest;
import unnamed.SemanticsActionKeys;
import unnamed.SemanticsConfig;
import unnamed.SemanticsQuery;
import unnamed.UnifiedPushHelpers;
import unnamed.UpdateStatus;

/** UnifiedPush as a command channel and the in-app update: registration stores the endpoint and keys, an encrypted command runs. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    /**
     * Holds only this test's controllers, because JUnit builds a new PushTest instance for every
     * test method, so the list needs no clearing.
     */
    private final java.util.List<org.robolectric.android.controller.ActivityController<MainActivity>> started = new java.util.ArrayList<>();

    /**
     * Builds the activity through setup(), which runs create, start and resume, and returns the
     * activity of the controller just added.
     */
    private MainActivity start() {
        started.add(Robolectric.buildActivity(MainActivity.class).setup());
        return started.get(started.size() - 1).get();
    }

    @org.junit.After
    public void destroyStarted() {
        // Pauses, stops and destroys every activity this test started, so none of them still
        // receives broadcasts or commands in a later test.
        started.forEach(controller -> controller.pause().stop().destroy());
    }

    @Test
    public void registrationThenAnEncryptedCommandLoadsItsUrl() throws Exception {
        // Web views and activities that earlier tests of this process left showing take no commands.
        unnamed.CommandRegistry.listeners.clear();
        // Activities and the MQTT config kept in static fields by earlier tests are dropped, so
        // the pushed command reaches only the activity started below.
        MainActivity.startedInstances.clear();
        MqttManager.config = null;
        // Commands take the MQTT commands' path, which runs while MQTT is on.
        new ConfigSource(RuntimeEnvironment.getApplication()).write("mqtt.enabled", true);
        new ConfigSource(RuntimeEnvironment.getApplication()).write("mqtt.connection.server_host", "127.0.0.1");
        new ConfigSource(RuntimeEnvironment.getApplication()).write("unifiedpush.distributor", DistributorStandIn.PACKAGE);
        // The config writes above must come before initialize, so MQTT starts enabled with this
        // host and distributor.
        MqttManager.INSTANCE.initialize(RuntimeEnvironment.getApplication(), false);
        MainActivity activity = start();
        // The distributor is an app installed on the device.
        android.content.pm.PackageInfo distributor = new android.content.pm.PackageInfo();
        distributor.packageName = DistributorStandIn.PACKAGE;
        // Registering a PackageInfo with the shadow PackageManager makes the distributor's package
        // show as installed, so it can be chosen.
        Shadows.shadowOf(activity.getPackageManager()).installPackage(distributor);
        activity.getApplicationContext().registerReceiver(new DistributorStandIn(),
                new IntentFilter("org.unifiedpush.android.distributor.REGISTER"), Context.RECEIVER_EXPORTED);
        new ContextAction(activity, (byte) 16).invoke();
        // Registration completes asynchronously; await polls until the subscription database holds
        // an endpoint row.
        Endpoint endpoint = await(() -> SubscriptionDatabase.get(activity).database.getEndpointRow());
        assertEquals(true, endpoint.url.startsWith("http://127.0.0.1:8080/wpush/"));

        // The token is the last path segment of the endpoint URL, and the MESSAGE broadcast must
        // carry it so the connector can match the message to its instance.
        String token = endpoint.url.substring(endpoint.url.lastIndexOf('/') + 1);
        // The command is encrypted with the endpoint's stored public key and auth secret, so it
        // can only be read by decrypting with the keys registration kept.
        byte[] body = PushRulesTest.encrypt("{\"command\":\"go_to_url\",\"data\":{\"url\":\"https://pushed.test/\"}}",
                UnifiedPushHelpers.parseEcPublicKey(endpoint.pubKey), UnifiedPushHelpers.decodeBase64(endpoint.auth), 2);
        // setPackage sends the broadcast only to this app's own receiver.
        activity.sendBroadcast(new Intent("org.unifiedpush.android.connector.MESSAGE").setPackage(activity.getPackageName())
                .putExtra("token", token).putExtra("bytesMessage", body));
        WebView webView = KioskLauncher.find(activity.getWindow().getDecorView(), WebView.class);
        // The lambda returns null until the pushed URL is the last one loaded, so an earlier load
        // such as the home page makes await keep polling.
        assertEquals("https://pushed.test/", await(() -> {
            String url = Shadows.shadowOf(webView).getLastLoadedUrl();
            return "https://pushed.test/".equals(url) ? url : null;
        }));

        // The UnifiedPush route shows the distributor and the endpoint row (masked until revealed).
        activity.navController.state.navigate("settings/unifiedpush", null);
        // Polls until the distributor's package name is shown, since the route fills in
        // asynchronously.
        java.util.List<String> texts = await(() -> SettingsRoutesTest.texts(activity).contains(DistributorStandIn.PACKAGE)
                ? SettingsRoutesTest.texts(activity) : null);
        // A masked endpoint shows one asterisk per character of the URL.
        assertEquals(true, texts.contains("*".repeat(endpoint.url.length())));

        // The UnifiedPush log lists what the connector logged (the new endpoint).
        activity.navController.state.navigate("settings/unifiedpush/debug", null);
        ShadowLooper.idleMainLooper();
        // Log lines end in the message after two spaces, so the check matches the end of each
        // text.
        assertEquals(true, SettingsRoutesTest.texts(activity).stream().anyMatch(text -> text.endsWith("  new endpoint")));

        // Unregistered by the distributor: the token no longer names the instance, the endpoint row goes.
        activity.sendBroadcast(new Intent("org.unifiedpush.android.connector.UNREGISTERED").setPackage(activity.getPackageName())
                .putExtra("token", token));
        // The store is read after UNREGISTERED is sent; await waits until the token maps to no
        // instance, and only then is the endpoint row checked to be gone.
        unnamed.DatabaseHelper store = SubscriptionDatabase.get(activity).database;
        assertEquals(true, await(() -> store.instanceForToken(token) == null ? true : null));
        assertEquals(null, store.getEndpointRow());
    }

    @Test
    public void theInstanceRowStoresTheCommittedInstance() throws Exception {
        MainActivity activity = start();
        activity.navController.state.navigate("settings/unifiedpush", null);
        ShadowLooper.idleMainLooper();
        // click does not idle the looper itself, so each click that opens UI is followed by an
        // idle.
        click(activity, "UnifiedPush instance");
        ShadowLooper.idleMainLooper();
        // The dialog's field is found by its placeholder text, which is matched exactly as it is
        // written.
        SettingsRoutesTest.input(activity, "Example: wk-${APP_INSTANCE_ID}", "kiosk2");
        click(activity, "OK");
        ConfigSource config = new ConfigSource(RuntimeEnvironment.getApplication());
        // The stored instance is polled until the committed value arrives.
        assertEquals("kiosk2", await(() -> "kiosk2".equals(config.readString("unifiedpush.instance", "")) ? "kiosk2" : null));
        // The row's trailing button (its action, DispatchTask 18) copies the instance as it shows.
        boolean row = false;
        for (ComposeView compose : KioskLauncher.all(activity.getWindow().getDecorView(), ComposeView.class)) {
            for (LayoutNode2 node : compose.root.allNodes()) {
                SemanticsConfig semantics = node.semanticsConfig();
                // The flag is set once a node shows the row's title, and |= keeps it set over the
                // nodes that follow in tree order.
                row |= semantics != null && SemanticsQuery.hasText(semantics, "UnifiedPush instance");
                // The first Button-role node after the title is clicked, and the flag is cleared
                // so each title leads to at most one click.
                if (row && semantics != null && String.valueOf(semantics.get(unnamed.SemanticsProps.ROLE)).contains("Button")) {
                    SemanticsQuery.perform(node, SemanticsActionKeys.ON_CLICK);
                    row = false;
                }
            }
        }
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard is polled until it has a primary clip, then its first item's text must
        // equal the stored instance.
        assertEquals("kiosk2", await(() -> clipboard.hasPrimaryClip() ? String.valueOf(clipboard.getPrimaryClip().getItemAt(0).getText()) : null));
    }

    @Test
    public void theConnectorsOldPreferencesMoveIntoItsDatabase() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // commit() writes the old preferences synchronously, so they are in place before the
        // activity starts and the store moves them.
        app.getSharedPreferences("unifiedpush.connector", 0).edit()
                .putString("unifiedpush.distributor", "org.legacy.distributor").putBoolean("unifiedpush.distributor_ack", true)
                .putStringSet("unifiedpush.instances", java.util.Set.of("default"))
                .putString("default/unifiedpush.connector", "tok1").putString("default/unifiedpush.message", "m")
                .putString("default/unifiedpush.webpush.auth", "au").putString("default/unifiedpush.webpush.pubkey", "pk")
                .putString("default/unifiedpush.webpush.privkey", "sk").commit();
        MainActivity activity = start();
        // The UnifiedPush route opens the connector's store: the distributor it acknowledged shows.
        activity.navController.state.navigate("settings/unifiedpush", null);
        // Opening the UnifiedPush route opens the connector's store, which moves the preferences
        // in; the test polls until the acknowledged distributor shows.
        assertEquals(true, await(() -> SettingsRoutesTest.texts(activity).contains("org.legacy.distributor") ? true : null));
        android.database.sqlite.SQLiteDatabase db = SubscriptionDatabase.get(app).getWritableDatabase();
        // A NULL column reads back as "null": nothing in the preferences supplies vapid, so it
        // stays NULL.
        assertEquals("default|m|null", row(db, "SELECT instance, message, vapid FROM registrations"));
        // One token for the instance and distributor: the one the preferences held.
        assertEquals("default|org.legacy.distributor|tok1", row(db, "SELECT instance, distributor, connectorToken FROM tokens"));
        assertEquals("au|pk|sk", row(db, "SELECT auth, pubkey, privkey FROM keys WHERE instance = 'default'"));
        // The move empties the old preferences file as well as filling the tables.
        assertEquals(true, app.getSharedPreferences("unifiedpush.connector", 0).getAll().isEmpty());
    }

    /**
     * Flattens a query's result into one string, with columns joined by "|" and rows by ";". For
     * example two rows (a, b) and (c, d) give "a|b;c|d". A NULL column appends "null", and no rows
     * give "".
     */
    private static String row(android.database.sqlite.SQLiteDatabase db, String sql) {
        StringBuilder rows = new StringBuilder();
        try (android.database.Cursor cursor = db.rawQuery(sql, null)) {
            while (cursor.moveToNext()) {
                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    // The separator depends on the column and on whether anything was written yet:
                    // the first column of the first row has none, the first column of later rows
                    // gets ";", and every other column gets "|".
                    rows.append(i == 0 ? (rows.length() == 0 ? "" : ";") : "|").append(cursor.getString(i));
                }
            }
        }
        return rows.toString();
    }

    @Test
    public void updateCheckDownloadsTheFileAndStartsItsInstall() throws Exception {
        byte[] apk = {80, 75, 3, 4};
        // Port 0 binds an ephemeral port on loopback; the real port is read back from
        // getAddress().
        com.sun.net.httpserver.HttpServer server = com.sun.net.httpserver.HttpServer.create(
                new java.net.InetSocketAddress(java.net.InetAddress.getLoopbackAddress(), 0), 0);
        // Only /app.apk has a handler, so a request to any other path, such as /missing.apk, gets
        // no file and the download fails.
        server.createContext("/app.apk", exchange -> {
            exchange.sendResponseHeaders(200, apk.length);
            exchange.getResponseBody().write(apk);
            exchange.close();
        });
        server.start();
        try {
            Context app = RuntimeEnvironment.getApplication();
            // The old update file is deleted first, so the byte comparison at the end proves this
            // run wrote it.
            UpdateStatus.file(app).delete();
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            new ConfigSource(app).write(UpdateStatus.KEY, base + "/missing.apk");
            MainActivity activity = start();
            activity.navController.state.navigate("settings/about", null);
            ShadowLooper.idleMainLooper();
            click(activity, "Check for updates");
            // A failed download shows the install error with the exception's message.
            String error = "Install failed: " + base + "/missing.apk";
            // The error toast ends with the failed URL, which is the exception's message; the test
            // polls until that toast is the latest one.
            assertEquals(error, await(() -> error.equals(ShadowToast.getTextOfLatestToast()) ? error : null));

            new ConfigSource(app).write(UpdateStatus.KEY, base + "/app.apk");
            click(activity, "Check for updates");
            // Polls until the activity starts an install intent, whose MIME type marks it as an
            // Android package archive.
            Intent install = await(() -> Shadows.shadowOf(activity).getNextStartedActivity());
            assertEquals("application/vnd.android.package-archive", install.getType());
            // The downloaded file must hold exactly the bytes the server sent.
            assertArrayEquals(apk, java.nio.file.Files.readAllBytes(UpdateStatus.file(app).toPath()));
        } finally {
            // Stopping with delay 0 closes the server at once, even when an assertion failed.
            server.stop(0);
        }
    }

    /**
     * Clicks the first node, in tree order over every ComposeView, whose semantics show the text.
     * It does not idle the looper afterwards, so callers idle or await. When nothing matches it
     * fails and lists every text on screen.
     */
    private static void click(MainActivity activity, String text) {
        for (ComposeView compose : KioskLauncher.all(activity.getWindow().getDecorView(), ComposeView.class)) {
            for (LayoutNode2 node : compose.root.allNodes()) {
                SemanticsConfig config = node.semanticsConfig();
                if (config != null && SemanticsQuery.hasText(config, text)) {
                    SemanticsQuery.perform(node, SemanticsActionKeys.ON_CLICK);
                    return;
                }
            }
        }
        throw new AssertionError("no " + text + " in " + SettingsRoutesTest.texts(activity));
    }

    /**
     * Polls read up to 100 times, idling the main looper before each call and sleeping 20 ms
     * between calls, for about two seconds in all. It returns the first non-null value. After the
     * last try it returns one more read, which may be null, so the caller's assertEquals fails
     * with a null value rather than a timeout error.
     */
    private static <T> T await(java.util.concurrent.Callable<T> read) throws Exception {
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper();
            T value = read.call();
            if (value != null) {
                return value;
            }
            Thread.sleep(20);
        }
        return read.call();
    }
}
