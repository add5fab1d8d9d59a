package uk.belvetix.webviewkiosk;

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
import org.unifiedpush.distributor.DistributorStandIn;

import unnamed.ConfigSource;
import unnamed.ContextAction;
import unnamed.DatabaseHelper;
import unnamed.Endpoint;
import unnamed.MqttManager;
import unnamed.PushRulesTest;
import unnamed.UnifiedPushHelpers;

/** UnifiedPush as a command channel: registration stores the endpoint and keys, an encrypted command runs. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    @Test
    public void registrationThenAnEncryptedCommandLoadsItsUrl() throws Exception {
        // Web views and activities that earlier tests of this process left showing take no commands.
        unnamed.CommandRegistry.listeners.clear();
        MainActivity.startedInstances.clear();
        MqttManager.config = null;
        // Commands take the MQTT commands' path, which runs while MQTT is on.
        new ConfigSource(RuntimeEnvironment.getApplication()).write("mqtt.enabled", true);
        new ConfigSource(RuntimeEnvironment.getApplication()).write("mqtt.connection.server_host", "127.0.0.1");
        new ConfigSource(RuntimeEnvironment.getApplication()).write("unifiedpush.distributor", DistributorStandIn.PACKAGE);
        MqttManager.INSTANCE.initialize(RuntimeEnvironment.getApplication(), false);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The distributor is an app installed on the device.
        android.content.pm.PackageInfo distributor = new android.content.pm.PackageInfo();
        distributor.packageName = DistributorStandIn.PACKAGE;
        Shadows.shadowOf(activity.getPackageManager()).installPackage(distributor);
        activity.getApplicationContext().registerReceiver(new DistributorStandIn(),
                new IntentFilter("org.unifiedpush.android.distributor.REGISTER"), Context.RECEIVER_EXPORTED);
        new ContextAction(activity, (byte) 16).invoke();
        Endpoint endpoint = await(() -> new DatabaseHelper(activity).getEndpoint());
        assertEquals(true, endpoint.url.startsWith("http://127.0.0.1:8080/wpush/"));

        String token = endpoint.url.substring(endpoint.url.lastIndexOf('/') + 1);
        byte[] body = PushRulesTest.encrypt("{\"command\":\"go_to_url\",\"data\":{\"url\":\"https://pushed.test/\"}}",
                UnifiedPushHelpers.parseEcPublicKey(endpoint.pubKey), UnifiedPushHelpers.decodeBase64(endpoint.auth), 2);
        activity.sendBroadcast(new Intent("org.unifiedpush.android.connector.MESSAGE").setPackage(activity.getPackageName())
                .putExtra("token", token).putExtra("bytesMessage", body));
        WebView webView = KioskLauncher.find(activity.getWindow().getDecorView(), WebView.class);
        assertEquals("https://pushed.test/", await(() -> {
            String url = Shadows.shadowOf(webView).getLastLoadedUrl();
            return "https://pushed.test/".equals(url) ? url : null;
        }));
    }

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
