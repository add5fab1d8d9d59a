package uk.belvetix.webviewkiosk;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import unnamed.ComposeView;
import unnamed.LayoutNode2;
import unnamed.SemanticsConfig;
import unnamed.SemanticsProps;

/**
 * The start: launches MainActivity under Robolectric, with the intent that the system properties
 * kiosk.action, kiosk.data, kiosk.type and kiosk.text give, drives it to resumed, runs the main
 * looper and prints the URL the kiosk WebView loaded and the texts on screen.
 * Run: mvn -q test -Dtest=KioskLauncher -Dkiosk.action=android.intent.action.VIEW -Dkiosk.data=URL
 */
@RunWith(RobolectricTestRunner.class)
public class KioskLauncher {
    @Test
    public void start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent()).setup().get();
        ShadowLooper.idleMainLooper();
        View root = activity.getWindow().getDecorView();
        WebView webView = find(root, WebView.class);
        System.out.println("URL: " + (webView == null ? null : Shadows.shadowOf(webView).getLastLoadedUrl()));
        print(root);
    }

    static Intent intent() {
        String action = System.getProperty("kiosk.action", "");
        if (action.isEmpty()) {
            return null;
        }
        Intent intent = new Intent(action);
        String data = System.getProperty("kiosk.data", "");
        String type = System.getProperty("kiosk.type", "");
        if (!data.isEmpty() || !type.isEmpty()) {
            intent.setDataAndType(data.isEmpty() ? null : Uri.parse(data), type.isEmpty() ? null : type);
        }
        String text = System.getProperty("kiosk.text", "");
        if (!text.isEmpty()) {
            intent.putExtra(Intent.EXTRA_TEXT, text);
        }
        return intent;
    }

    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static void print(View view) {
        if (view instanceof ComposeView) {
            for (LayoutNode2 node : ((ComposeView) view).root.allNodes()) {
                SemanticsConfig config = node.semanticsConfig();
                Object texts = config == null ? null : config.get(SemanticsProps.TEXT);
                if (texts instanceof List<?> list) {
                    for (Object text : list) {
                        System.out.println("TEXT: " + text);
                    }
                }
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("TEXT: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }
}
