/*
 * Watches raw key events for a user-set unlock shortcut and leaves lock-task mode through the
 * hosting activity when the held keys match it exactly. The key sets are static and handle is
 * synchronized, so all instances share one record of held keys, and the setting is reread on every
 * new press.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.KeyEvent;

import java.util.LinkedHashSet;
import java.util.Set;

import uk.belvetix.webviewkiosk.MainActivity;

/**
 * The custom unlock shortcut (setting "device.custom_unlock_shortcut"): the key codes, as
 * KeyEvent.keyCodeToString names joined by "+", that held down together leave lock-task mode.
 * The key event that completes the shortcut, and its release, are consumed.
 */
public final class KeyEventHandler {
    private static final Set<Integer> pressed = new LinkedHashSet<>();
    private static final Set<Integer> swallowUp = new LinkedHashSet<>();

    public final Context context;

    public KeyEventHandler(Context context) {
        this.context = context;
    }

    public final boolean handleKeyEvent(KeyEvent event) {
        return handle(context, event);
    }

    public static boolean handle(MainActivity activity, KeyEvent event) {
        return handle((Context) activity, event);
    }

    public static synchronized boolean handle(Context context, KeyEvent event) {
        ShortcutHolder recorder = ShortcutHolder.recording;
        if (recorder != null) {
            // The shortcut editor is recording: the keys go to it, not to the shortcut check.
            return recorder.onKey(event);
        }
        int code = event.getKeyCode();
        // A release always leaves pressed, and it is consumed only if it belongs to a shortcut
        // that fired.
        if (event.getAction() == KeyEvent.ACTION_UP) {
            pressed.remove(code);
            return swallowUp.remove(code);
        }
        if (event.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }
        // Auto-repeats never re-check the shortcut; they are consumed only for keys still awaiting
        // their swallowed release.
        if (event.getRepeatCount() > 0) {
            return swallowUp.contains(code);
        }
        pressed.add(code);
        Set<Integer> shortcut = parse(new ConfigSource(context).getCustomShortcutInitial());
        // The match is set equality, so order does not matter but an extra held key does: with
        // shortcut A+B, holding A, B and C does not fire. An empty set never matches.
        if (shortcut.isEmpty() || !pressed.equals(shortcut)) {
            return false;
        }
        swallowUp.addAll(shortcut);
        unlock(context);
        return true;
    }

    static Set<Integer> parse(String shortcut) {
        Set<Integer> codes = new LinkedHashSet<>();
        for (String part : shortcut.split("\\+")) {
            String name = part.trim();
            if (name.isEmpty()) {
                continue;
            }
            int code = KeyEvent.keyCodeFromString(name);
            if (code == KeyEvent.KEYCODE_UNKNOWN) {
                // One unknown name empties the whole result, which disables the shortcut.
                return new LinkedHashSet<>();
            }
            codes.add(code);
        }
        return codes;
    }

    private static void unlock(Context context) {
        Context c = context;
        // Unwraps ContextWrapper layers until an Activity appears; if none does, unlock returns
        // without doing anything.
        while (!(c instanceof Activity) && c instanceof ContextWrapper) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        if (!(c instanceof Activity)) {
            return;
        }
        // The watchdog is stopped with it, or it would bring lock-task mode back.
        ActivityUtils.resetActivityAction((Activity) c);
    }
}
