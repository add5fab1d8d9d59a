/*
 * Robolectric tests that start MainActivity in different ways and read back the last URL its
 * WebView was asked to load. storeHomeUrl writes a known home URL before each test. start builds
 * the activity and drains the main looper, and loadedUrl finds the first WebView in the window.
 * Together they check four ways in: a plain start, a VIEW intent, a SEND text that is trimmed, and
 * a later HOME intent that resets to home.
 */
package uk.belvetix.webviewkiosk;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import unnamed.ConfigSource;

/** The start and the kiosk page: which URL the WebView loads for each way in. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Expected result for a plain start and for a home reset, so it must match what storeHomeUrl
     * writes.
     */
    private static final String HOME = "https://home.test/";

    /**
     * Runs before every test, so the activity reads this value at start and not one left by an
     * earlier test in the same process.
     */
    @Before
    public void storeHomeUrl() {
        Context context = RuntimeEnvironment.getApplication();
        new ConfigSource(context).write("web_content.home_url", HOME);
    }

    private static ActivityController<MainActivity> start(Intent intent) {
        // setup() takes the activity through create, start and resume; idling the main looper
        // afterwards runs posted work such as the first page load.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        ShadowLooper.idleMainLooper();
        return controller;
    }

    private static String loadedUrl(MainActivity activity) {
        // The shadow's getLastLoadedUrl reports the last URL passed to loadUrl, since
        // Robolectric's WebView fetches nothing.
        WebView webView = KioskLauncher.find(activity.getWindow().getDecorView(), WebView.class);
        return Shadows.shadowOf(webView).getLastLoadedUrl();
    }

    @Test
    public void startShowsTheHomeUrl() {
        // A null intent means the activity starts with no VIEW or SEND data and falls back to the
        // stored home URL.
        assertEquals(HOME, loadedUrl(start(null).get()));
    }

    @Test
    public void viewIntentLoadsItsUrl() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://viewed.test/page"));
        assertEquals("https://viewed.test/page", loadedUrl(start(intent).get()));
    }

    @Test
    public void sendIntentLoadsTheSharedUrl() {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, " https://shared.test/ ");
        assertEquals("https://shared.test/", loadedUrl(start(intent).get()));
    }

    @Test
    public void homeIntentResetsToTheHomeUrl() throws InterruptedException {
        // Written before start so the activity reads the reset rule when it is created.
        new ConfigSource(RuntimeEnvironment.getApplication()).write("web_lifecycle.reset_on_home", true);
        ActivityController<MainActivity> controller =
                start(new Intent(Intent.ACTION_VIEW, Uri.parse("https://elsewhere.test/")));
        // A home intent within 100 ms of onStart (wall clock) is the one that started the activity.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Real time passes beyond the 100 ms window, so the home intent that follows counts as a
        // new one and not the starting one.
        Thread.sleep(150);
        // newIntent delivers the HOME intent to the running activity, which must then leave the
        // viewed page for HOME.
        controller.newIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME));
        ShadowLooper.idleMainLooper();
        assertEquals(HOME, loadedUrl(controller.get()));
    }
}
