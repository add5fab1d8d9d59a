package uk.belvetix.webviewkiosk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;
import android.webkit.WebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import unnamed.ConfigSource;

/** The web helpers as the engine reaches them through the kiosk WebView's listeners and clients. */
@RunWith(RobolectricTestRunner.class)
public class WebHelpersTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private WebView webView;

    @Before
    public void start() {
        new ConfigSource(context).write("web_content.home_url", "https://home.test/");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        webView = KioskLauncher.find(activity.getWindow().getDecorView(), WebView.class);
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
}
