/*
 * Integration tests that run a real mosquitto broker on a free loopback port and drive the kiosk's
 * MQTT client against it. startBroker launches the broker once for the class. configure writes the
 * MQTT settings, clears static state left by earlier tests and starts a mosquitto_sub process
 * whose output a daemon thread appends to received. stop tears down the activity and service and
 * waits for the disconnect to end before killing that subscriber. Each test starts the activity or
 * the service and publishes with mosquitto_pub. It then polls through await, which advances the
 * Robolectric main looper while real time passes, until the expected URL, setting, toast, log
 * entry or published line appears.
 */
package uk.belvetix.webviewkiosk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.WindowManagerGlobal;
import android.webkit.WebView;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

import uk.belvetix.webviewkiosk.services.MqttForegroundService;
import unnamed.CommandRegistry;
import unnamed.ComposeView;
import unnamed.ConfigSource;
import unnamed.DisconnectReason;
import unnamed.LayoutNode2;
import unnamed.MqttManager;
import unnamed.SemanticsActionKeys;
import unnamed.SemanticsConfig;
import unnamed.SemanticsProps;
import unnamed.SemanticsQuery;
import unnamed.SystemSettingsStore;

/** MQTT against mosquitto on loopback: the kiosk connects, takes commands and answers. */
@RunWith(RobolectricTestRunner.class)
public class MqttTest {
    /**
     * Shared by all tests; reconnectsAfterTheBrokerRestarts replaces it with a new process on the
     * same port, and stopBroker stops whichever process the field holds last.
     */
    private static Process broker;
    /**
     * Set once by startBroker and used both in the kiosk's server_port setting and by every
     * mosquitto client call.
     */
    private static int port;
    // mosquitto_sub on wk/#, printing each message as "topic payload".
    private Process listener;
    /**
     * Set by start(); stop() runs it down only when non-null, so a test that already destroyed the
     * activity sets it to null.
     */
    private ActivityController<MainActivity> controller;
    // The MQTT service a test started, destroyed after it (its collectors would take the next test's messages).
    private ServiceController<MqttForegroundService> service;
    /**
     * Filled by the reader thread and read by the test thread, hence a concurrent queue; it only
     * grows during a test unless the test clears it.
     */
    private final Queue<String> received = new ConcurrentLinkedQueue<>();

    @BeforeClass
    public static void startBroker() throws Exception {
        // Port 0 makes the system pick a free port; the socket closes before the broker starts so
        // the broker can bind the same port.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        broker = new ProcessBuilder("/usr/sbin/mosquitto", "-p", String.valueOf(port)).redirectErrorStream(true).start();
        // A fixed pause gives the broker time to listen before the first test connects; no
        // readiness check is made.
        Thread.sleep(300);
    }

    @AfterClass
    public static void stopBroker() {
        broker.destroy();
    }

    @Before
    public void configure() {
        // The settings are read again at the start; activities and web views that earlier tests of
        // this process left showing neither take commands nor keep MQTT up.
        MqttManager.config = null;
        CommandRegistry.listeners.clear();
        MainActivity.startedInstances.clear();
        // A service an earlier test started would take the remote messages in the activity's place.
        MqttForegroundService.currentInstance.set(null);
        // The command topic keeps its ${APP_INSTANCE_ID} placeholder; commandTopic() builds the
        // resolved form from the same instance id to publish to.
        ConfigSource settings = new ConfigSource(RuntimeEnvironment.getApplication());
        settings.write("mqtt.enabled", true);
        settings.write("mqtt.connection.server_host", "127.0.0.1");
        settings.write("mqtt.connection.server_port", port);
        settings.write("mqtt.subscribe.command.topic", "wk/${APP_INSTANCE_ID}/cmd");
        settings.write("mqtt.publish.event.topic", "wk/event");
        settings.write("mqtt.subscribe.settings.topic", "wk/settings");
        settings.write("mqtt.subscribe.request.topic", "wk/req");
        settings.write("mqtt.publish.response.topic", "wk/resp");
        // -v prints each message as topic, space, payload, which is the form receivedContaining
        // and the startsWith checks match against.
        listener = mosquitto("mosquitto_sub", "-v", "-t", "wk/#", "-t", "homeassistant/#");
        // A separate thread is needed because readLine blocks until the subscriber prints a line
        // or exits.
        Thread reader = new Thread(() -> {
            try (BufferedReader lines = new BufferedReader(new InputStreamReader(listener.getInputStream(), StandardCharsets.UTF_8))) {
                for (String line; (line = lines.readLine()) != null; ) {
                    received.add(line);
                }
            } catch (java.io.IOException e) {
                // the listener was stopped
            }
        });
        // Daemon, so a reader still blocked on a live subscriber never keeps the test JVM running.
        reader.setDaemon(true);
        reader.start();
    }

    private static Process mosquitto(String tool, String... args) {
        // Host and port come first for every client tool, followed by the tool's own arguments.
        java.util.List<String> command = new java.util.ArrayList<>(java.util.List.of(tool, "-h", "127.0.0.1", "-p", String.valueOf(port)));
        command.addAll(java.util.List.of(args));
        try {
            return new ProcessBuilder(command).redirectErrorStream(true).start();
        } catch (java.io.IOException e) {
            // A client tool that cannot be started fails the test directly instead of surfacing a
            // checked exception.
            throw new AssertionError(e);
        }
    }

    @After
    public void stop() throws InterruptedException {
        if (controller != null) {
            // Runs the activity to destroyed before the forced disconnect below, so no activity is
            // left holding the connection into the next test.
            controller.pause().stop().destroy();
        }
        if (service != null) {
            service.destroy();
        }
        // Disconnects whatever is still up, whether or not the activity or the service already did
        // so.
        MqttManager.disconnect(DisconnectReason.SYSTEM_ACTIVITY_STOPPED);
        // The disconnect runs on after this: the next test's connect would find the client still
        // connected, take it as it is and subscribe nothing once it is gone.
        long end = System.currentTimeMillis() + 5_000;
        // Polls every 50 ms for at most 5 s; if the deadline passes the loop just ends and the
        // next test starts regardless.
        while ((MqttManager.closing.get() || MqttManager.connectionState() == unnamed.ConnectionState.CONNECTED)
                && System.currentTimeMillis() < end) {
            Thread.sleep(50);
        }
        // Killing the subscriber closes its output, so the reader thread's readLine returns null
        // or throws and the thread ends.
        listener.destroy();
    }

    private MainActivity start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper();
        return controller.get();
    }

    private static String commandTopic() {
        // Resolves the same instance id the kiosk puts into the command topic written in
        // configure, giving wk/<id>/cmd.
        return "wk/" + new SystemSettingsStore(RuntimeEnvironment.getApplication()).getAppInstanceId() + "/cmd";
    }

    private static void publish(String topic, String payload) {
        try {
            // waitFor blocks until mosquitto_pub exits, so the broker has the message before
            // publish returns.
            mosquitto("mosquitto_pub", "-t", topic, "-m", payload).waitFor();
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    // Starts the kiosk and waits until it has subscribed to all three topics.
    private MainActivity startSubscribed() throws InterruptedException {
        // MqttManager.log is static and keeps earlier tests' entries, so only entries stamped at
        // or after this time are counted.
        long since = System.currentTimeMillis();
        MainActivity activity = start();
        assertTrue(await(() -> {
            // The log is read under its own lock, as every test here does when it streams over it.
            synchronized (MqttManager.log) {
                // Three subscribed entries match the command, settings and request topics written
                // in configure.
                return MqttManager.log.stream().filter(entry -> entry.time >= since && entry.title.equals("subscribed")).count() >= 3;
            }
        }));
        return activity;
    }

    // Runs the main looper until the condition holds (at most 20 s).
    private static boolean await(Supplier<Boolean> condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < end) {
            // Each round advances the looper clock by 300 ms, sleeps 300 ms of real time so
            // network threads progress, then runs what they posted; with the 20 s limit that is at
            // most about 33 rounds.
            ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
            Thread.sleep(300);
            ShadowLooper.idleMainLooper();
            if (condition.get()) {
                return true;
            }
        }
        // false makes the calling assertTrue fail rather than hanging the test.
        return false;
    }

    private static String loadedUrl(MainActivity activity) {
        WebView webView = KioskLauncher.find(activity.getWindow().getDecorView(), WebView.class);
        return Shadows.shadowOf(webView).getLastLoadedUrl();
    }

    private boolean receivedContaining(String text) {
        // Substring match over every line seen since the test began or since its last clear.
        return received.stream().anyMatch(message -> message.contains(text));
    }

    @Test
    public void connectPublishesTheConnectedEvent() throws InterruptedException {
        start();
        assertTrue(await(() -> receivedContaining("wk/event {\"eventType\":\"connected\"")));
    }

    @Test
    public void goToUrlCommandLoadsItsUrl() throws InterruptedException {
        MainActivity activity = startSubscribed();
        String command = "{\"command\":\"go_to_url\",\"data\":{\"url\":\"https://example.org/x\"}}";
        // Sent only after startSubscribed, so the kiosk is already subscribed when the broker
        // forwards it.
        publish(commandTopic(), command);
        assertTrue(await(() -> "https://example.org/x".equals(loadedUrl(activity))));
    }

    @Test
    public void aRetainedGoToUrlIsShownAtStart() throws InterruptedException {
        // A retained command reaches the kiosk as it connects, while its screen is being made.
        String topic = commandTopic();
        try {
            // -r makes the broker keep the message, so the kiosk receives it when it subscribes
            // even though it was published before start.
            mosquitto("mosquitto_pub", "-r", "-t", topic, "-m", "{\"command\":\"go_to_url\",\"data\":{\"url\":\"https://example.org/retained\"}}").waitFor();
            MainActivity activity = start();
            assertTrue(await(() -> "https://example.org/retained".equals(loadedUrl(activity))));
            // After a further second of looper time the retained URL must still be shown, so
            // nothing later in the start replaces it.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            assertEquals("https://example.org/retained", loadedUrl(activity));
        } finally {
            // An empty retained message (-r with -n) clears the retained command, so later tests
            // do not receive it on subscribing.
            mosquitto("mosquitto_pub", "-r", "-n", "-t", topic).waitFor();
        }
    }

    @Test
    public void commandRules() throws InterruptedException {
        MainActivity activity = startSubscribed();
        String me = new SystemSettingsStore(RuntimeEnvironment.getApplication()).getAppInstanceId();
        String other = "{\"command\":\"go_to_url\",\"targetInstances\":[\"other\"],\"data\":{\"url\":\"https://other.test/\"}}";
        // An object nested past the reader's depth limit is still read (deep-recursively).
        String deep = "{}";
        // Wraps the object 250 times: after two rounds deep is {"a":{"a":{}}}, after 250 it nests
        // 251 objects.
        for (int i = 0; i < 250; i++) {
            deep = "{\"a\":" + deep + "}";
        }
        String mine = "{\"command\":\"go_to_url\",\"targetInstances\":[\"" + me + "\"],\"data\":{\"url\":\"https://mine.test/\",\"deep\":" + deep + "}}";
        // Another instance's command and malformed JSON are ignored; this instance's one is taken.
        publish(commandTopic(), other);
        publish(commandTopic(), "{not json");
        publish(commandTopic(), mine);
        assertTrue(await(() -> "https://mine.test/".equals(loadedUrl(activity))));
        // The other instance's command is sent again after mine, and the URL must stay mine's
        // after a further second.
        publish(commandTopic(), other);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("https://mine.test/", loadedUrl(activity));
        synchronized (MqttManager.log) {
            // The malformed payload must have left a log entry whose message mentions a
            // non-object.
            assertTrue(MqttManager.log.stream().anyMatch(entry -> entry.message.contains("not a JSON object")));
        }
    }

    @Test
    public void statusAndSettingsRequestsAreAnswered() throws InterruptedException {
        startSubscribed();
        // Each request carries its own messageId, and each answer on wk/resp is expected to echo
        // it as requestMessageId.
        publish("wk/req", "{\"command\":\"get_status\",\"messageId\":\"s1\"}");
        publish("wk/req", "{\"command\":\"get_settings\",\"messageId\":\"s2\"}");
        publish("wk/req", "{\"command\":\"get_system_info\",\"messageId\":\"s3\"}");
        assertTrue(await(() -> receivedContaining("wk/resp {\"responseType\":\"status\"")
                && receivedContaining("wk/resp {\"responseType\":\"settings\"")
                && receivedContaining("\"data\":{\"deviceInfo\":{\"releaseVersion\":")));
        assertTrue(receivedContaining("\"requestMessageId\":\"s1\""));
    }

    @Test
    public void theStatusAnswerNamesThePageShownAndTheAppBrightness() throws InterruptedException {
        MainActivity activity = startSubscribed();
        WebView webView = KioskLauncher.find(activity.getWindow().getDecorView(), WebView.class);
        // Calls the WebView's client directly, as the engine would when a page finishes, since the
        // shadow WebView loads nothing.
        Shadows.shadowOf(webView).getWebViewClient().onPageFinished(webView, "https://example.org/p1");
        publish(commandTopic(), "{\"command\":\"set_brightness\",\"data\":{\"brightness\":30}}");
        // A brightness of 30 percent appears on the window as a screenBrightness of 0.3f.
        assertTrue(await(() -> activity.getWindow().getAttributes().screenBrightness == 0.3f));
        publish("wk/req", "{\"command\":\"get_status\",\"messageId\":\"s4\"}");
        assertTrue(await(() -> received.stream().anyMatch(message -> message.contains("\"requestMessageId\":\"s4\"")
                && message.contains("\"currentUrl\":\"https:\\/\\/example.org\\/p1\"") && message.contains("\"appBrightnessPercentage\":30,"))));
    }

    @Test
    public void packageRequestsAreAnsweredThroughTheRequestStream() throws InterruptedException {
        startSubscribed();
        // Passes filterLockTaskPermitted as false in the request's data.
        publish("wk/req", "{\"command\":\"get_launchable_packages\",\"messageId\":\"p1\",\"data\":{\"filterLockTaskPermitted\":false}}");
        publish("wk/req", "{\"command\":\"get_lock_task_packages\",\"messageId\":\"p2\"}");
        assertTrue(await(() -> receivedContaining("wk/resp {\"responseType\":\"launchable_packages\"")
                && receivedContaining("wk/resp {\"responseType\":\"lock_task_packages\"")));
        assertTrue(receivedContaining("\"requestMessageId\":\"p2\""));
    }

    @Test
    public void requestRules() throws InterruptedException {
        startSubscribed();
        // Another instance's request and an unknown one go unanswered; the unknown one is logged.
        publish("wk/req", "{\"command\":\"get_lock_task_packages\",\"messageId\":\"o1\",\"targetInstances\":[\"other\"]}");
        publish("wk/req", "{\"command\":\"get_nothing\",\"messageId\":\"o2\"}");
        // o3 is a valid request sent last; once its answer arrives, a further second passes before
        // checking that o1 and o2 drew none.
        publish("wk/req", "{\"command\":\"get_status\",\"messageId\":\"o3\"}");
        assertTrue(await(() -> receivedContaining("\"requestMessageId\":\"o3\"")));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Only lines on wk/resp count, and only those that mention the o1 or o2 ids.
        assertTrue(received.stream().noneMatch(message -> message.startsWith("wk/resp") && (message.contains("\"o1\"") || message.contains("\"o2\""))));
        synchronized (MqttManager.log) {
            assertTrue(MqttManager.log.stream().anyMatch(entry -> entry.title.equals("request ignored") && entry.message.equals("get_nothing")));
        }
    }

    @Test
    public void settingsUpdateChangesASetting() throws InterruptedException {
        startSubscribed();
        ConfigSource settings = new ConfigSource(RuntimeEnvironment.getApplication());
        // The payload nests the changed keys under data.settings, keyed by the same names
        // ConfigSource uses.
        publish("wk/settings", "{\"data\":{\"settings\":{\"web_content.home_url\":\"https://set.test/\"}}}");
        // Read back through a separate ConfigSource, so the change must have reached the stored
        // settings.
        assertTrue(await(() -> "https://set.test/".equals(settings.readString("web_content.home_url", ""))));
        // showToast is true unless the message says otherwise: the import's notice shows.
        assertTrue(await(() -> "Settings imported".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())));
    }

    // The retained message on topic, as a new subscriber gets it (read before the wait: a large
    // message fills the pipe).
    private static String retained(String topic) throws Exception {
        // -C 1 exits after one message and -W 5 gives up after 5 s, so a topic with no retained
        // message yields an empty string.
        Process reader = mosquitto("mosquitto_sub", "-C", "1", "-W", "5", "-t", topic);
        String message = new String(reader.getInputStream().readAllBytes(), StandardCharsets.UTF_8).trim();
        // Bounded, so a subscriber that never exits cannot hang the test.
        reader.waitFor(5, TimeUnit.SECONDS);
        return message;
    }

    @Test
    public void homeAssistantDiscoveryAndAvailability() throws Exception {
        // Written before start so the kiosk reads it when it connects.
        new ConfigSource(RuntimeEnvironment.getApplication()).write("mqtt.home_assistant.status_topic", "homeassistant/status");
        String id = new SystemSettingsStore(RuntimeEnvironment.getApplication()).getAppInstanceId();
        MainActivity activity = start();
        // The availability topic is per instance, under the wk prefix and the instance id.
        String availability = "wk/" + id + "/ha/availability";
        assertTrue(await(() -> receivedContaining(availability + " online")));
        // The entities: the kiosk's sensors and controls, the commands that take a text, the
        // requests' answers and the settings; the state and the settings follow the config.
        String config = retained("homeassistant/device/webview_kiosk_" + id + "/config");
        assertTrue(config.contains("\"unique_id\":\"webview_kiosk_" + id + "_volume\""));
        assertTrue(config.contains("\"unique_id\":\"webview_kiosk_" + id + "_go_to_url\""));
        assertTrue(config.contains("\"state_topic\":\"wk/" + id + "/ha/response/get_status\""));
        assertTrue(config.contains("\"unique_id\":\"webview_kiosk_" + id + "_web_content_home_url\""));
        assertTrue(await(() -> receivedContaining("wk/" + id + "/ha/state {")
                && receivedContaining("wk/" + id + "/ha/settings {\"settings\":{")));
        // The session's command topic is subscribed once connected and routes its commands.
        String haCommand = "wk/" + id + "/ha/command";
        assertTrue(await(() -> {
            synchronized (MqttManager.log) {
                return MqttManager.log.stream().anyMatch(entry -> entry.title.equals("subscribed") && entry.message.equals(haCommand));
            }
        }));
        publish(haCommand, "{\"command\":\"go_to_url\",\"data\":{\"url\":\"https://example.org/ha\"}}");
        assertTrue(await(() -> "https://example.org/ha".equals(loadedUrl(activity))));
        // A settings entity's command (as its template makes it) on the settings set topic changes the setting.
        publish("wk/" + id + "/ha/settings/set", "{\"targetInstances\":[\"" + id + "\"],\"showToast\":false,\"data\":{\"settings\":{\"web_content.home_url\":\"https://ha.test/\"}}}");
        assertTrue(await(() -> "https://ha.test/".equals(new ConfigSource(RuntimeEnvironment.getApplication()).readString("web_content.home_url", ""))));
        // Pauses and stops without destroying; controller stays set so stop() destroys it later.
        controller.pause().stop();
        assertTrue(await(() -> receivedContaining(availability + " offline")));
        // A new subscriber also sees offline, so the offline message is retained on the
        // availability topic.
        assertEquals("offline", retained(availability));
    }

    @Test
    public void aRestrictionsChangeIsReportedOnTheConnection() throws InterruptedException {
        startSubscribed();
        // Managed configuration fixes a setting outside MQTT; the connection stays and reports it.
        android.os.Bundle managed = new android.os.Bundle();
        managed.putString("web_content.home_url", "https://example.org/managed");
        // The shadow RestrictionsManager returns this bundle as the app's restrictions from now
        // on.
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.content.RestrictionsManager.class))
                .setApplicationRestrictions(managed);
        // The broadcast is what makes the kiosk read the restrictions again.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_APPLICATION_RESTRICTIONS_CHANGED));
        assertTrue(await(() -> receivedContaining("wk/event {\"eventType\":\"restrictions_changed\"")));
    }

    @Test
    public void aStopPublishesOneDisconnectingEventAndOneOffline() throws Exception {
        new ConfigSource(RuntimeEnvironment.getApplication()).write("mqtt.home_assistant.status_topic", "homeassistant/status");
        String availability = "wk/" + new SystemSettingsStore(RuntimeEnvironment.getApplication()).getAppInstanceId() + "/ha/availability";
        start();
        assertTrue(await(() -> receivedContaining(availability + " online")));
        // The activity stops, then is destroyed: two calls to disconnect, one stop.
        controller.pause().stop().destroy();
        // Cleared so stop() does not run the lifecycle of a destroyed activity again.
        controller = null;
        assertTrue(await(() -> receivedContaining(availability + " offline")));
        // One more second of looper time and one of real time give any duplicate event time to
        // arrive before the counting.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Thread.sleep(1000);
        // Exactly one disconnecting event despite the two disconnect calls from stop and destroy.
        assertEquals(1, received.stream().filter(message -> message.contains("\"eventType\":\"disconnecting\"")).count());
        assertEquals(1, received.stream().filter(message -> message.equals(availability + " offline")).count());
    }

    @Test
    public void homeAssistantStateFollowsKioskEvents() throws Exception {
        new ConfigSource(RuntimeEnvironment.getApplication()).write("mqtt.home_assistant.status_topic", "homeassistant/status");
        String state = "wk/" + new SystemSettingsStore(RuntimeEnvironment.getApplication()).getAppInstanceId() + "/ha/state";
        start();
        assertTrue(await(() -> receivedContaining(state + " {\"currentUrl\"") && receivedContaining("\"isDeviceInteractive\":true")));
        // Cleared so the wait below sees only state published after the screen-off broadcast.
        received.clear();
        // The device stays interactive: only the screen-off event makes the state say otherwise.
        service = Robolectric.buildService(MqttForegroundService.class).create().startCommand(0, 1);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        assertTrue(await(() -> received.stream().anyMatch(message -> message.startsWith(state) && message.contains("\"isDeviceInteractive\":false"))));
    }

    @Test
    public void homeAssistantStateFollowsThePageAndTheLock() throws Exception {
        new ConfigSource(RuntimeEnvironment.getApplication()).write("mqtt.home_assistant.status_topic", "homeassistant/status");
        String state = "wk/" + new SystemSettingsStore(RuntimeEnvironment.getApplication()).getAppInstanceId() + "/ha/state";
        MainActivity activity = start();
        assertTrue(await(() -> receivedContaining(state + " {\"currentUrl\"")));
        // The engine finishes a page: the state names it.
        WebView webView = KioskLauncher.find(activity.getWindow().getDecorView(), WebView.class);
        Shadows.shadowOf(webView).getWebViewClient().onPageFinished(webView, "https://example.org/page");
        // The escaped URL right after the opening brace shows currentUrl now names the finished
        // page.
        assertTrue(await(() -> receivedContaining(state + " {\"currentUrl\":\"https:\\/\\/example.org\\/page\"")));
        // A settings change republishes the state: the page stays.
        received.clear();
        new ConfigSource(RuntimeEnvironment.getApplication()).write("web_content.home_url", "https://home.test/");
        // After the clear, the republished state must still name the finished page, not the home
        // URL just written.
        assertTrue(await(() -> receivedContaining(state + " {\"currentUrl\":\"https:\\/\\/example.org\\/page\"")));
        // Entering lock task locks the state; leaving it publishes the unlocked event and unlocks it.
        unnamed.ActivityUtils.applyActivityAction(activity);
        assertTrue(await(() -> receivedContaining("\"isLocked\":true,\"lockStateType\":\"LOCK_TASK\"")));
        received.clear();
        unnamed.ActivityUtils.resetActivityAction(activity);
        assertTrue(await(() -> receivedContaining("wk/event {\"eventType\":\"unlocked\"")
                && receivedContaining("page\",\"isLocked\":false")));
    }

    @Test
    public void reconnectsAfterTheBrokerRestarts() throws Exception {
        long since = System.currentTimeMillis();
        startSubscribed();
        broker.destroy();
        // Waiting for the old broker to exit frees the port before a new broker binds it.
        broker.waitFor();
        // Same port, so the client's configured server_port still points at the new broker.
        broker = new ProcessBuilder("/usr/sbin/mosquitto", "-p", String.valueOf(port)).redirectErrorStream(true).start();
        assertTrue(await(() -> {
            synchronized (MqttManager.log) {
                // Two connect successes since the test began: the first connect and the reconnect
                // to the new broker.
                return MqttManager.log.stream().filter(entry -> entry.time >= since && entry.title.equals("connect success")).count() >= 2;
            }
        }));
    }

    @Test
    public void theServiceTakesCommandsAndRequestsWithoutTheActivity() throws InterruptedException {
        long since = System.currentTimeMillis();
        // Only the service is started, with no activity, and it must subscribe to the same three
        // topics.
        service = Robolectric.buildService(MqttForegroundService.class).create().startCommand(0, 1);
        assertTrue(await(() -> {
            synchronized (MqttManager.log) {
                return MqttManager.log.stream().filter(entry -> entry.time >= since && entry.title.equals("subscribed")).count() >= 3;
            }
        }));
        publish(commandTopic(), "{\"command\":\"toast\",\"data\":{\"message\":\"from the service\"}}");
        publish("wk/req", "{\"command\":\"get_lock_task_packages\",\"messageId\":\"q1\"}");
        // The toast command must show its text, and the request must be answered, with no activity
        // present.
        assertTrue(await(() -> "from the service".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
                && receivedContaining("\"requestMessageId\":\"q1\"")));
    }

    @Test
    public void theServicePublishesScreenAndVolumeEvents() throws InterruptedException {
        startSubscribed();
        service = Robolectric.buildService(MqttForegroundService.class).create().startCommand(0, 1);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        assertTrue(await(() -> receivedContaining("wk/event {\"eventType\":\"screen_off\"")));
        // Only the media stream's volume is reported.
        android.media.AudioManager audio = RuntimeEnvironment.getApplication().getSystemService(android.media.AudioManager.class);
        // Sets the music stream to its maximum, so the reported percentage is 100.
        audio.setStreamVolume(android.media.AudioManager.STREAM_MUSIC, audio.getStreamMaxVolume(android.media.AudioManager.STREAM_MUSIC), 0);
        Intent ring = new Intent("android.media.VOLUME_CHANGED_ACTION").putExtra("android.media.EXTRA_VOLUME_STREAM_TYPE", android.media.AudioManager.STREAM_RING);
        // A ring stream change is broadcast first and must produce no event; only the following
        // music one counts.
        RuntimeEnvironment.getApplication().sendBroadcast(ring);
        Intent music = new Intent("android.media.VOLUME_CHANGED_ACTION").putExtra("android.media.EXTRA_VOLUME_STREAM_TYPE", android.media.AudioManager.STREAM_MUSIC);
        RuntimeEnvironment.getApplication().sendBroadcast(music);
        assertTrue(await(() -> receivedContaining("\"data\":{\"mediaVolumePercentage\":100}")));
        // Exactly one volume_changed line, so the ring broadcast was dropped.
        assertEquals(1, received.stream().filter(message -> message.contains("volume_changed")).count());
    }

    // The composed nodes of every window (the kiosk menu is a window of its own).
    private static List<LayoutNode2> nodes() {
        List<LayoutNode2> out = new ArrayList<>();
        WindowManagerGlobal global = WindowManagerGlobal.getInstance();
        // Each root view registered in WindowManagerGlobal is searched, since the menu lives in a
        // separate window.
        for (String name : global.getViewRootNames()) {
            for (ComposeView compose : KioskLauncher.all(global.getRootView(name), ComposeView.class)) {
                // Gathers every layout node under each ComposeView's root.
                out.addAll(compose.root.allNodes());
            }
        }
        return out;
    }

    private static void click(String text) {
        for (LayoutNode2 node : nodes()) {
            SemanticsConfig config = node.semanticsConfig();
            // A node matches if it has the text or if its content description list contains it;
            // the first match in window order is clicked.
            if (config != null && (SemanticsQuery.hasText(config, text)
                    || config.get(SemanticsProps.CONTENT_DESCRIPTION) instanceof List<?> descriptions && descriptions.contains(text))) {
                SemanticsQuery.perform(node, SemanticsActionKeys.ON_CLICK);
                // Idles so the next screen is composed before the next search.
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        // Fails the test when no node in any window carries the text.
        throw new AssertionError("no " + text);
    }

    @Test
    public void theLogScreenShowsTheMqttLog() throws InterruptedException {
        MainActivity activity = startSubscribed();
        // Five taps on the root open the kiosk menu; Settings, MQTT and its log follow.
        for (int i = 0; i < 5; i++) {
            // Each tap is preceded by onUserInteraction, as a real touch would be; tap must report
            // that it was delivered.
            activity.onUserInteraction();
            assertTrue(KioskLauncher.tap(0, 0));
            ShadowLooper.idleMainLooper();
        }
        // Clicked in this order, each click idling the looper so the next label exists before it
        // is searched for.
        List.of("Settings", "MQTT", "Log").forEach(MqttTest::click);
        List<Object> texts = new ArrayList<>();
        for (LayoutNode2 node : nodes()) {
            // TEXT holds a list, so every string a node shows is collected.
            if (node.semanticsConfig() != null && node.semanticsConfig().get(SemanticsProps.TEXT) instanceof List<?> list) {
                texts.addAll(list);
            }
        }
        // Picks the first row whose text ends with two spaces and subscribed, the form a log row
        // takes here.
        String row = texts.stream().map(String::valueOf).filter(text -> text.endsWith("  subscribed")).findFirst().orElse(null);
        assertTrue(texts.toString(), row != null);
        // A row's click copies its entry and shows the "copied" toast (ToastAction).
        click(row);
        android.content.ClipboardManager clipboard = activity.getSystemService(android.content.ClipboardManager.class);
        // The copied entry begins with its title and a newline.
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().startsWith("subscribed\n"));
        assertEquals("Copied", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theMqttScreenStartsTheForegroundService() {
        MainActivity activity = start();
        for (int i = 0; i < 5; i++) {
            activity.onUserInteraction();
            assertTrue(KioskLauncher.tap(0, 0));
            ShadowLooper.idleMainLooper();
        }
        List.of("Settings", "MQTT", "Use foreground service").forEach(MqttTest::click);
        // getNextStartedService returns the intent the app passed to startService, which must name
        // MqttForegroundService.
        Intent started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(MqttForegroundService.class.getName(), started.getComponent().getClassName());
        // The choice must also be saved, so useForegroundService reads true afterwards.
        assertTrue(new ConfigSource(RuntimeEnvironment.getApplication()).useForegroundService());
    }
}
