package uk.belvetix.webviewkiosk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.RestrictionsManager;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.nio.file.Files;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import unnamed.ComposeView;
import unnamed.ConfigSource;
import unnamed.HistoryEntry;
import unnamed.SystemSettingsStore;
import unnamed.DeviceCredentialGate;
import unnamed.LayoutNode2;
import unnamed.SemanticsActionKeys;
import unnamed.SemanticsConfig;
import unnamed.SemanticsProps;
import unnamed.SemanticsQuery;
import unnamed.SettingsKey;
import unnamed.ThemeMode;
import unnamed.ThemeSettings;

/** The settings: the rows on each route, Done, restrictions changed, the theme. */
@RunWith(RobolectricTestRunner.class)
public class SettingsRoutesTest {
    private static List<LayoutNode2> nodes(MainActivity activity) {
        List<LayoutNode2> out = new ArrayList<>();
        for (ComposeView compose : KioskLauncher.all(activity.getWindow().getDecorView(), ComposeView.class)) {
            out.addAll(compose.root.allNodes());
        }
        return out;
    }

    static List<String> texts(MainActivity activity) {
        List<String> out = new ArrayList<>();
        for (LayoutNode2 node : nodes(activity)) {
            SemanticsConfig config = node.semanticsConfig();
            if (config != null && config.get(SemanticsProps.TEXT) instanceof List<?> list) {
                list.forEach(text -> out.add(String.valueOf(text)));
            }
        }
        return out;
    }

    private static List<String> toggles(MainActivity activity) {
        List<String> out = new ArrayList<>();
        for (LayoutNode2 node : nodes(activity)) {
            SemanticsConfig config = node.semanticsConfig();
            if (config != null && config.get(SemanticsProps.TOGGLEABLE_STATE) != null) {
                out.add(String.valueOf(config.get(SemanticsProps.TOGGLEABLE_STATE)));
            }
        }
        return out;
    }

    private static void click(MainActivity activity, String text) {
        for (LayoutNode2 node : nodes(activity)) {
            SemanticsConfig config = node.semanticsConfig();
            if (config != null && SemanticsQuery.hasText(config, text)) {
                SemanticsQuery.perform(node, SemanticsActionKeys.ON_CLICK);
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new AssertionError("no " + text + " in " + texts(activity));
    }

    private static final List<ActivityController<MainActivity>> started = new ArrayList<>();

    private static MainActivity start() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        started.add(controller);
        ShadowLooper.idleMainLooper();
        return controller.get();
    }

    /** A settings screen left open would answer the access gate's static state in a later test. */
    @After
    public void destroyStarted() {
        started.forEach(controller -> controller.pause().stop().destroy());
        started.clear();
    }

    private static void open(MainActivity activity, String route) {
        activity.navController.state.navigate(route, null);
        ShadowLooper.idleMainLooper();
    }

    private static String route(MainActivity activity) {
        return (String) activity.navController.state.currentDestination().info.route;
    }

    @Test
    public void webEngineRouteShowsItsRows() {
        MainActivity activity = start();
        open(activity, "settings/web-engine");
        List<String> texts = texts(activity);
        assertTrue(texts.toString(), texts.contains("Enable JavaScript") && texts.contains("Display zoom controls"));
    }

    @Test
    public void connectionRouteShowsTheServerPortRow() {
        MainActivity activity = start();
        open(activity, "settings/mqtt/connection");
        assertTrue(texts(activity).toString(), texts(activity).contains("Server port") && texts(activity).contains("1883"));
        // The client id row shows the resolved id (its display), not the result of its copy action.
        String id = "wk-" + new SystemSettingsStore(RuntimeEnvironment.getApplication()).getAppInstanceId();
        assertTrue(texts(activity).toString(), texts(activity).contains(id));
    }

    @Test
    public void homeUrlRowSavesATypedUrl() {
        MainActivity activity = start();
        open(activity, "settings/web-content");
        click(activity, "Home URL");
        input(activity, "", "https://typed.test/");
        click(activity, "OK");
        assertEquals("https://typed.test/", new ConfigSource(RuntimeEnvironment.getApplication()).readString("web_content.home_url", ""));
    }

    @Test
    public void homeUrlDialogTakesTheCurrentPage() {
        SystemSettingsStore system = new SystemSettingsStore(RuntimeEnvironment.getApplication());
        system.setEntries(List.of(new HistoryEntry("1", "https://current.test/")));
        system.setCurrentIndex(0);
        MainActivity activity = start();
        open(activity, "settings/web-content");
        click(activity, "Home URL");
        assertTrue(texts(activity).toString(), texts(activity).contains("Use current page"));
        click(activity, "https://current.test/");
        click(activity, "OK");
        assertEquals("https://current.test/", new ConfigSource(RuntimeEnvironment.getApplication()).readString("web_content.home_url", ""));
    }

    @Test
    public void homeUrlDialogPicksAPageFromTheHistory() {
        SystemSettingsStore system = new SystemSettingsStore(RuntimeEnvironment.getApplication());
        system.setEntries(List.of(new HistoryEntry("1", "https://first.test/"), new HistoryEntry("2", "https://second.test/")));
        system.setCurrentIndex(1);
        MainActivity activity = start();
        open(activity, "settings/web-content");
        click(activity, "Home URL");
        // The history button's label is hidden (empty): the third unlabelled node, after the field and its label.
        List<LayoutNode2> unlabelled = nodes(activity).stream()
                .filter(node -> node.semanticsConfig() != null && SemanticsQuery.hasText(node.semanticsConfig(), "")).toList();
        SemanticsQuery.perform(unlabelled.get(2), SemanticsActionKeys.ON_CLICK);
        ShadowLooper.idleMainLooper();
        click(activity, "https://first.test/");
        click(activity, "OK");
        assertEquals("https://first.test/", new ConfigSource(RuntimeEnvironment.getApplication()).readString("web_content.home_url", ""));
    }

    @Test
    public void anEmptyTextRowShowsNoTrailingButton() {
        MainActivity activity = start();
        open(activity, "settings/web-content");
        long empty = nodes(activity).stream().filter(SettingsRoutesTest::isButton).count();
        click(activity, "Home URL");
        input(activity, "", "https://typed.test/");
        click(activity, "OK");
        assertEquals(empty, nodes(activity).stream().filter(SettingsRoutesTest::isButton).count());
    }

    private static boolean isButton(LayoutNode2 node) {
        SemanticsConfig config = node.semanticsConfig();
        return config != null && String.valueOf(config.get(SemanticsProps.ROLE)).contains("Button");
    }

    /** The client certificate dialog's button row stays when the stored value changes while the dialog is open. */
    @Test
    public void clientCertificateDialogKeepsItsButtonsWhenTheValueChanges() {
        MainActivity activity = start();
        open(activity, "settings/web-engine");
        click(activity, "Client certificate");
        long buttons = nodes(activity).stream().filter(SettingsRoutesTest::isButton).count();
        new ConfigSource(RuntimeEnvironment.getApplication()).write("web_engine.mutual_tls", "alias");
        ShadowLooper.idleMainLooper();
        assertEquals(buttons, nodes(activity).stream().filter(SettingsRoutesTest::isButton).count());
    }

    @Test
    public void searchProviderPickedInTheDialogIsSaved() {
        MainActivity activity = start();
        open(activity, "settings/web-browsing");
        click(activity, "Search provider");
        click(activity, "Bing");
        click(activity, "OK");
        assertEquals("https://bing.com/search?q=",
                new ConfigSource(RuntimeEnvironment.getApplication()).readString("web_browsing.search_provider_url", ""));
    }

    @Test
    public void doneGoesBackToTheSettingsList() {
        MainActivity activity = start();
        open(activity, "settings");
        open(activity, "settings/js-script");
        click(activity, "Done");
        assertEquals("settings", route(activity));
        assertTrue(texts(activity).toString(), texts(activity).contains("Appearance"));
    }

    /** "settings" shows ComposeUtils.kt's list; its cards open their routes (UnifiedPush among the added ones). */
    @Test
    public void settingsListOpensItsRoutes() {
        MainActivity activity = start();
        open(activity, "settings");
        assertTrue(texts(activity).toString(), texts(activity).containsAll(List.of("Settings", "Appearance", "MQTT", "Web content", "Overview")));
        click(activity, "UnifiedPush");
        assertEquals("settings/unifiedpush", route(activity));
        assertEquals("UnifiedPush", texts(activity).get(0));
        // The title bar's back button is described as Back and goes back to the list.
        LayoutNode2 back = nodes(activity).stream().filter(node -> node.semanticsConfig() != null
                && List.of("Back").equals(node.semanticsConfig().get(SemanticsProps.CONTENT_DESCRIPTION))).findFirst().orElseThrow();
        SemanticsQuery.perform(back, SemanticsActionKeys.ON_CLICK);
        ShadowLooper.idleMainLooper();
        assertEquals("settings", route(activity));
    }

    /** The topics list's event card opens the event topic screen (UiHelpers.SettingsHomeScreen): its QoS row and Done. */
    @Test
    public void eventTopicScreenShowsItsQosRowAndDone() {
        MainActivity activity = start();
        open(activity, "settings");
        open(activity, "settings/mqtt/topics");
        click(activity, "Event topic");
        assertEquals("settings/mqtt/topics/subscribe/event", route(activity));
        assertTrue(texts(activity).toString(), texts(activity).containsAll(List.of("Event topic", "Event QoS")));
        click(activity, "Done");
        assertEquals("settings", route(activity));
    }

    @Test
    public void restrictionsChangedOpensItsScreen() {
        MainActivity activity = start();
        Context context = RuntimeEnvironment.getApplication();
        Bundle restrictions = new Bundle();
        restrictions.putString("web_content.home_url", "https://managed.test/");
        Shadows.shadowOf((RestrictionsManager) context.getSystemService(Context.RESTRICTIONS_SERVICE)).setApplicationRestrictions(restrictions);
        context.sendBroadcast(new Intent(Intent.ACTION_APPLICATION_RESTRICTIONS_CHANGED));
        ShadowLooper.idleMainLooper();
        assertEquals("admin/restrictions_changed", route(activity));
        assertTrue(texts(activity).toString(), texts(activity).contains("home url: Home URL"));
    }

    @Test
    public void storedThemeAppliesAtStart() {
        new ConfigSource(RuntimeEnvironment.getApplication()).write("appearance.theme", "DARK");
        start();
        assertEquals(ThemeMode.DARK, ThemeSettings.themeState.getValue());
    }

    @Test
    public void switchRowWritesItsKeyUnlessManaged() {
        MainActivity activity = start();
        open(activity, "settings/js-script");
        click(activity, "Brightness API");
        ConfigSource settings = new ConfigSource(RuntimeEnvironment.getApplication());
        assertTrue(settings.isBrightnessApiEnabled());
        // The open screen shows the written value.
        assertEquals(List.of("On"), toggles(activity));

        Bundle restrictions = new Bundle();
        restrictions.putBoolean("js_scripts.enable_brightness_api", false);
        Context context = RuntimeEnvironment.getApplication();
        Shadows.shadowOf((RestrictionsManager) context.getSystemService(Context.RESTRICTIONS_SERVICE)).setApplicationRestrictions(restrictions);
        settings.reloadFromRestrictions();
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("Off"), toggles(activity));
        click(activity, "Brightness API");
        assertTrue(context.getSharedPreferences("user_settings", Context.MODE_PRIVATE).getBoolean("js_scripts.enable_brightness_api", false));
    }

    /** A switch row skipped while another row recomposed the screen (Allow going home) still shows its own next change. */
    @Test
    public void switchRowShowsItsValueAfterAnotherRowChanged() {
        MainActivity activity = start();
        open(activity, "settings/web-browsing");
        click(activity, "Allow going home");
        click(activity, "Allow going back");
        assertEquals(List.of("Off", "Off", "Off", "Off", "On", "Off"), toggles(activity));
    }

    @Test
    public void numberRowRefusesOutOfRangeWithItsMessage() {
        MainActivity activity = start();
        open(activity, "settings/web-lifecycle");
        click(activity, "Reset on inactivity");
        // The field holds the stored value (0), whose text names it.
        input(activity, "0", "5");
        click(activity, "OK");
        assertTrue(texts(activity).toString(), texts(activity).stream().anyMatch(text -> text.startsWith("Go home after")));
        input(activity, "5", "30");
        click(activity, "OK");
        assertEquals(30, new ConfigSource(RuntimeEnvironment.getApplication()).resetOnInactivitySeconds());
    }

    @Test
    public void textRowSavesAValidTopicAndRefusesAnInvalidOne() {
        MainActivity activity = start();
        open(activity, "settings/mqtt/topics/subscribe/request");
        click(activity, "Request topic");
        input(activity, "Topic", "wk/#/request");
        click(activity, "OK");
        ConfigSource settings = new ConfigSource(RuntimeEnvironment.getApplication());
        assertEquals("", settings.readString("mqtt.subscribe.request.topic", ""));
        // The label gives way to the typed text, which now names the field.
        input(activity, "wk/#/request", "wk/request");
        click(activity, "OK");
        assertEquals("wk/request", settings.readString("mqtt.subscribe.request.topic", ""));
    }

    @Test
    public void addressBarRowOffersItsModes() {
        MainActivity activity = start();
        open(activity, "settings/appearance");
        click(activity, "Address bar");
        click(activity, "Shown");
        assertEquals(SettingsKey.SHOWN, new ConfigSource(RuntimeEnvironment.getApplication()).getAddressBarMode());
    }

    @Test
    public void customPasswordRefusesAWrongOneAndLetsTheRightOneIn() {
        DeviceCredentialGate.release(false);
        new ConfigSource(RuntimeEnvironment.getApplication()).write("device.custom_auth_password", "secret");
        MainActivity activity = start();
        open(activity, "settings");
        input(activity, "Password", "nope");
        click(activity, "OK");
        assertTrue(texts(activity).toString(), texts(activity).contains("Wrong password"));
        input(activity, "Password", "secret");
        click(activity, "OK");
        assertTrue(texts(activity).toString(), DeviceCredentialGate.isAvailable() && !texts(activity).contains("Password"));
    }

    @Test
    public void secureDeviceLetsInThroughTheBiometricPrompt() {
        DeviceCredentialGate.release(false);
        MainActivity activity = start();
        Shadows.shadowOf(activity.getSystemService(KeyguardManager.class)).setIsDeviceSecure(true);
        open(activity, "settings");
        assertTrue(texts(activity).toString(), !DeviceCredentialGate.isAvailable());
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        ShadowLooper.idleMainLooper();
        assertTrue(texts(activity).toString(), DeviceCredentialGate.isAvailable() && texts(activity).contains("Appearance"));
    }

    @Test
    public void passwordRowAsksForTheNewPasswordAgainBeforeSavingIt() {
        MainActivity activity = start();
        open(activity, "settings/device");
        click(activity, "Password asked for before leaving the kiosk.");
        input(activity, "Custom password", "pw");
        click(activity, "OK");
        input(activity, "Password", "pw");
        click(activity, "OK");
        assertEquals("pw", new ConfigSource(RuntimeEnvironment.getApplication()).getCustomAuthPassword());
    }

    @Test
    public void exportWritesTheSettingsToTheCreatedDocument() throws Exception {
        new ConfigSource(RuntimeEnvironment.getApplication()).write("web_content.home_url", "https://exported.test/");
        MainActivity activity = start();
        open(activity, "settings/more-actions");
        click(activity, "Export settings");
        ShadowActivity.IntentForResult started = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("wk_user_settings", started.intent.getStringExtra(Intent.EXTRA_TITLE));
        File document = new File(RuntimeEnvironment.getApplication().getCacheDir(), "export.json");
        Shadows.shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(document)));
        for (int i = 0; i < 500 && document.length() == 0; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(new String(Files.readAllBytes(document.toPath())).contains("https:\\/\\/exported.test\\/"));
    }

    @Test
    public void importReadsThePickedDocumentBack() throws Exception {
        ConfigSource store = new ConfigSource(RuntimeEnvironment.getApplication());
        store.write("web_content.home_url", "https://imported.test/");
        File document = new File(RuntimeEnvironment.getApplication().getCacheDir(), "import.json");
        Files.write(document.toPath(), store.exportFetch().getBytes());
        store.prefs.edit().clear().commit();
        MainActivity activity = start();
        open(activity, "settings/more-actions");
        click(activity, "Import settings");
        click(activity, "File");
        ShadowActivity.IntentForResult started = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, started.intent.getAction());
        Shadows.shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(document)));
        for (int i = 0; i < 500 && !"File imported".equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        click(activity, "OK");
        assertEquals("https://imported.test/", store.readString("web_content.home_url", ""));
        assertEquals("Settings imported", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void importReadsBase64AndRefusesWhatIsNot() {
        MainActivity activity = start();
        open(activity, "settings/more-actions");
        click(activity, "Import settings");
        click(activity, "Plain text");
        input(activity, "Import settings", "not base64 {");
        click(activity, "OK");
        assertEquals("Invalid Base64 input", ShadowToast.getTextOfLatestToast());
        String json = "{\"web_content.home_url\":\"https://base64.test/\"}";
        input(activity, "Import settings", android.util.Base64.encodeToString(json.getBytes(), android.util.Base64.NO_WRAP));
        click(activity, "OK");
        assertEquals("https://base64.test/", new ConfigSource(RuntimeEnvironment.getApplication()).readString("web_content.home_url", ""));
    }

    @Test
    public void moreActionsRowsOpenTheSystemSettings() {
        MainActivity activity = start();
        open(activity, "settings/more-actions");
        click(activity, "Wi-Fi settings");
        assertEquals("android.settings.WIFI_SETTINGS", Shadows.shadowOf(activity.getApplication()).getNextStartedActivity().getAction());
    }

    static void input(MainActivity activity, String label, String text) {
        for (LayoutNode2 node : nodes(activity)) {
            SemanticsConfig config = node.semanticsConfig();
            if (config != null && SemanticsQuery.hasText(config, label) && SemanticsQuery.performTextInput(node, text)) {
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new AssertionError("no field " + label);
    }
}
