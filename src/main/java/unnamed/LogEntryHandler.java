/*
 * The lazy list's content is rebuilt from the current value of visible, a list of MqttLogEntry,
 * and each entry becomes one item. The item's composable passes a title line of formatted time
 * plus title, with the message below, to UiHelpers.SettingItem. That row's click action writes one
 * clip and then raises the toast variant for this kind. The SimpleDateFormat and Clipboard are
 * shared by every row.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;

import androidx.compose.ui.platform.ClipEntry;
import androidx.compose.ui.platform.Clipboard;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * The log list's items (kind 0): one row per shown entry with its time and title, the message
 * below; a click copies the entry to the clipboard.
 */
public final class LogEntryHandler implements CallbackConsumer {
    private final StateView visible;
    private final Object scope;
    private final Clipboard clipboard;
    private final Context context;
    private final SimpleDateFormat format;
    private final int kind;

    public LogEntryHandler(StateView visible, Object scope, Clipboard clipboard, Context context, SimpleDateFormat format, int kind) {
        this.visible = visible;
        this.scope = scope;
        this.clipboard = clipboard;
        this.context = context;
        this.format = format;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object builderObject) {
        LazyListBuilder builder = (LazyListBuilder) builderObject;
        // Each element is cast to MqttLogEntry, so an element of any other type throws
        // ClassCastException here.
        for (Object item : (List<?>) visible.getValue()) {
            MqttLogEntry entry = (MqttLogEntry) item;
            // The composable lambda takes entry.hashCode() as its key, so two entries with equal
            // hashes get the same key.
            builder.item(entry, null, new ComposableLambda(entry.hashCode(),
                    (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (itemScope, composer, changed) -> {
                        // Two spaces separate the formatted time from the title, and the date
                        // pattern is whatever format was built with.
                        String title = format.format(new Date(entry.time)) + "  " + entry.title;
                        UiHelpers.SettingItem(title, entry.message, new Action() {
                            @Override
                            public Object invoke() {
                                // The clip's label is the title alone, and its text is the title,
                                // a newline, then the message: title "Connected" and message "ok"
                                // give the text "Connected\nok".
                                clipboard.setClipEntry(new ClipEntry(ClipData.newPlainText(entry.title, entry.title + "\n" + entry.message)));
                                // The "copied" toast, posted to the main looper (ToastAction, one variant per log screen).
                                new ToastAction(context, (byte) kind).invoke();
                                return kotlin.Unit.INSTANCE;
                            }
                        }, (UiComposer) composer, 0);
                        return kotlin.Unit.INSTANCE;
                    }, false));
        }
        return kotlin.Unit.INSTANCE;
    }
}
