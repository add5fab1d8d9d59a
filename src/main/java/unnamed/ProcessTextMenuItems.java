/*
 * Adds a text-processing entry to a context menu for each activity that can handle
 * ACTION_PROCESS_TEXT. The menu's own items come first; then, if a non-empty range is selected and
 * at least one handler exists, one item per handler is placed between two separators. Choosing an
 * item sends the selected text to that handler's activity.
 */
package unnamed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.List;

/**
 * The platform part of a text context menu (Android's text processing): after the menu's own
 * items, each activity that handles ACTION_PROCESS_TEXT for plain text gets an item that sends it
 * the selected part of the text.
 */
public final class ProcessTextMenuItems {
    private ProcessTextMenuItems() {
    }

    /**
     * Fills scope: the items of builder first, then the text-processing activities when a range of
     * text is selected. behaviors (extra platform selection behaviours) adds nothing here.
     */
    public static void a(TextContextMenuBuilderScope scope, Context context, boolean editable, AnnotatedText text, OffsetConstants selection,
            Object behaviors, CallbackConsumer builder) {
        // The menu's own items go in before any check, so they appear even when no text is
        // selected.
        builder.invoke(scope);
        // With no text or no selection only the menu's own items remain.
        if (text == null || selection == null) {
            return;
        }
        int start = PackedTextRange.start(selection.packed);
        int end = PackedTextRange.end(selection.packed);
        // The range is normalised and clamped to the text: start 8 and end 3 on a 5-character text
        // give from 3 and to 5.
        int from = Math.max(0, Math.min(Math.min(start, end), text.text.length()));
        int to = Math.max(0, Math.min(Math.max(start, end), text.text.length()));
        // A collapsed selection has nothing to send, so no platform items are added.
        if (from == to) {
            return;
        }
        String selected = text.text.substring(from, to);
        Intent query = new Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain");
        // Asks the package manager for every activity declaring this action for plain text; flags
        // 0 applies no extra filtering.
        List<ResolveInfo> handlers = context.getPackageManager().queryIntentActivities(query, 0);
        // Returning here leaves no empty separator pair in the menu.
        if (handlers.isEmpty()) {
            return;
        }
        // The separator keeps the platform items apart from the menu's own items.
        MenuItems items = scope.items();
        items.addSeparator();
        for (ResolveInfo info : handlers) {
            // Entries without an activity cannot be targeted by component name, so they are left
            // out.
            if (info.activityInfo == null) {
                continue;
            }
            String label = String.valueOf(info.loadLabel(context.getPackageManager()));
            Action send = new Action() {
                @Override
                public Object invoke() {
                    // The intent names the handler's component directly, so the choice skips the
                    // system chooser; the read-only extra is true when the field is not editable.
                    Intent intent = new Intent(Intent.ACTION_PROCESS_TEXT)
                            .setType("text/plain")
                            .setComponent(new ComponentName(info.activityInfo.packageName, info.activityInfo.name))
                            .putExtra(Intent.EXTRA_PROCESS_TEXT, selected)
                            .putExtra(Intent.EXTRA_PROCESS_TEXT_READONLY, !editable);
                    // Starting an activity from a context that is not an Activity requires
                    // FLAG_ACTIVITY_NEW_TASK on Android, otherwise startActivity throws.
                    if (!(context instanceof Activity)) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    context.startActivity(intent);
                    return Unit.INSTANCE;
                }
            };
            // The item keeps the ResolveInfo, its label and the send action; each iteration
            // captures its own info and selected text.
            items.add(new TextContextMenuItem(info, label, 0, new SwitchCallback(send, null, (byte) 0)));
        }
        // The closing separator keeps items added later apart from the platform entries.
        items.addSeparator();
    }
}
