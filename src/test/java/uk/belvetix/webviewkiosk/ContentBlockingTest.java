package uk.belvetix.webviewkiosk;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import unnamed.ConfigSource;
import unnamed.ContentBlockingController;
import unnamed.ContentBlockingStatus;

/** Content blocking from the start: the setting compiles the enabled lists and the root shows the status. */
@RunWith(RobolectricTestRunner.class)
public class ContentBlockingTest {
    private static Object settledStatus(ContentBlockingController controller) throws InterruptedException {
        for (int i = 0; i < 100 && controller.statusFlow.getValue() == ContentBlockingStatus.LOADING; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        return controller.statusFlow.getValue();
    }

    @Test
    public void enabledAtStartCompilesAndIsActive() throws InterruptedException {
        ContentBlockingController.instance = null;
        Context context = RuntimeEnvironment.getApplication();
        new ConfigSource(context).write("web_content.enable_content_blocking", true);
        Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper();
        assertEquals(ContentBlockingStatus.ACTIVE, settledStatus(ContentBlockingController.instance));
    }
}
