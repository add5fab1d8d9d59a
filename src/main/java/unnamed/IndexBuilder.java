/*
 * Builds a grouped rule index: build hands a lister a callback that records each placement into
 * one key-to-list map per group, then freezes each list into an int array and wraps the groups in
 * a GroupIndexValidator. The group argument must be below groupCount. The class also holds small
 * unrelated helpers: dialog restart entry points, HTML-to-text, keyguard checks, and restart
 * entries that throw.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/** Index helpers; build makes a grouped index (one key-to-rule-indexes map per group) from a lister's placements. */
public final class IndexBuilder {
    private IndexBuilder() {
    }

    /** A dialog (visible, onDismiss) that ComposableContentWrapper kinds 7/8 restart (see FlagHelper.dialog). */
    public static void indexSetting(boolean visible, Action onDismiss, Composer composer, int changed) {
        // The key and the two kind bytes are passed unchanged to FlagHelper.dialog; the two
        // dialogs differ only in these.
        FlagHelper.dialog(visible, onDismiss, composer, changed, -1609011587, (byte) 8, (byte) 7);
    }

    /** A dialog (visible, onDismiss) that ComposableContentWrapper kinds 10/11 restart. */
    public static void indexSettingDetail(boolean visible, Action onDismiss, Composer composer, int changed) {
        FlagHelper.dialog(visible, onDismiss, composer, changed, -1609011588, (byte) 11, (byte) 10);
    }

    public static GroupIndexValidator build(int ruleCount, int groupCount, CallbackConsumer lister) {
        // One map per group, indexed by the group number that the lister reports (a RuleType
        // ordinal in IncrementalRuleLister).
        ArrayList<HashMap<Object, ArrayList<Integer>>> lists = new ArrayList<>(groupCount);
        for (int group = 0; group < groupCount; group++) {
            lists.add(new HashMap<>());
        }
        lister.invoke(new kotlin.jvm.functions.Function3<Object, Object, Object, Object>() {
            @Override
            public Object invoke(Object group, Object key, Object index) {
                // A group at or above groupCount throws IndexOutOfBoundsException here, because
                // the list was sized only to groupCount.
                ArrayList<Integer> indexes = lists.get((Integer) group).computeIfAbsent(key, k -> new ArrayList<>());
                int value = (Integer) index;
                // Listers go through the rules in order, so each list stays ascending.
                if (indexes.isEmpty() || indexes.get(indexes.size() - 1) != value) {
                    indexes.add(value);
                }
                return Unit.INSTANCE;
            }
        });
        // The mutable lists are copied into int arrays, one map of arrays per group in the same
        // group order.
        ArrayList groups = new ArrayList(groupCount);
        for (HashMap<Object, ArrayList<Integer>> map : lists) {
            HashMap<Object, int[]> arrays = new HashMap<>();
            for (Map.Entry<Object, ArrayList<Integer>> entry : map.entrySet()) {
                ArrayList<Integer> indexes = entry.getValue();
                int[] array = new int[indexes.size()];
                for (int i = 0; i < array.length; i++) {
                    array[i] = indexes.get(i);
                }
                arrays.put(entry.getKey(), array);
            }
            groups.add(arrays);
        }
        // ruleCount passes through to the validator; build does not check placements against it.
        return new GroupIndexValidator(ruleCount, groups);
    }

    /** AnnotatedString.fromHtml: the HTML's text without its markup. */
    public static AnnotatedText D(String html) {
        // Legacy mode parses the HTML, and toString keeps only its text, so "<b>a</b> b" becomes
        // "a b".
        return new AnnotatedText(android.text.Html.fromHtml(html, android.text.Html.FROM_HTML_MODE_LEGACY).toString());
    }

    public static android.app.KeyguardManager getKeyguardManager(android.content.Context context) {
        // A null context gives a null manager instead of throwing.
        return context == null ? null : context.getSystemService(android.app.KeyguardManager.class);
    }

    /** Whether the device has a PIN, pattern or password. */
    public static boolean isDeviceSecured(android.content.Context context) {
        android.app.KeyguardManager keyguard = getKeyguardManager(context);
        // A missing manager counts as not secured.
        return keyguard != null && keyguard.isDeviceSecure();
    }

    /** build under the name the scriptlet route table uses. */
    public static GroupIndexValidator buildGroups(int ruleCount, int groupCount, CallbackConsumer lister) {
        // Same arguments and result as build.
        return build(ruleCount, groupCount, lister);
    }

    // Restart-table entries (OpcodeBiFunction, ActionDispatcher) whose composable the project does not
    // have: no screen or settings row registers them as its restart block, so they are never run.

    /** OpcodeBiFunction 14: a settings screen's restart the project has no screen for. */
    public static void Screen(NavController navController, Composer composer, int changed) {
        // Calling this always throws, so a restart routed here fails loudly.
        throw new IllegalStateException("No settings screen restarts with OpcodeBiFunction 14");
    }

    /** OpcodeBiFunction 29: a settings screen's restart the project has no screen for. */
    public static void Section(NavController navController, Composer composer, int changed) {
        throw new IllegalStateException("No settings screen restarts with OpcodeBiFunction 29");
    }

    /** ActionDispatcher 29: a settings row's restart the project has no row for. */
    public static void preview(int changed, ComposeSession composer) {
        throw new IllegalStateException("No settings row restarts with ActionDispatcher 29");
    }

    /** text after ", ", or "" when text is empty (attribute lists in MQTT messages' toString). */
    public static String commaPrefixed(String text) {
        // For example, "a=1" gives ", a=1", while "" stays "" so that no stray separator appears.
        return text.isEmpty() ? text : ", " + text;
    }
}
