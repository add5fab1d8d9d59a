/*
 * Gathers static helpers for the MQTT settings screens and for text and focus handling. l reads
 * the navigation controller from the composition, then builds one row per entry of MQTT_ROUTES,
 * asking titleRes for each title. w, y and x cut pieces out of a PageState's text around its
 * selection, and C checks whether a focus target's layout node can take part in a focus search.
 */
package unnamed;

/** Pieces of the MQTT settings screens. */
public final class MqttSettingsParts {
    /** The MQTT routes the settings graph registers under "settings/mqtt", in the graph's order (UiHelpers.SettingsNavHost). */
    static final String[] MQTT_ROUTES = {"settings/mqtt/home-assistant", "settings/mqtt/connection", "settings/mqtt/will",
            "settings/mqtt/restrictions", "settings/mqtt/debug", "settings/mqtt/topics"};

    private MqttSettingsParts() {
    }

    /**
     * Whether a focus search takes the focus target into account (isEligibleForFocusSearch): its
     * layout node is placed and attached.
     */
    public static boolean C(FocusTargetBase target) {
        NodeCoordinator coordinator = target.coordinator;
        // A target with no coordinator yet has no layout node and is never eligible.
        LayoutNode2 node = coordinator == null ? null : coordinator.layoutNode;
        return node != null && node.isPlaced() && node.isAttached();
    }

    /** A gap between the Connection screen's rows (see SettingsGap). */
    public static void c(int changed, ComposerBase composer) {
        SettingsGap.spacer(composer);
    }

    /**
     * The MQTT settings screen's body: the foreground-service switch, then a row per MQTT route,
     * each opening its route; a row's title and description are the route's title and summary
     * strings where the app has them, else the route (as the settings home's rows do).
     */
    public static void l(Object modifier, ComposerBase composer, int changed) {
        Composer c = (Composer) composer;
        // The controller is read once, before the container, so every row's click closure
        // navigates through the same controller.
        NavController navController = NavLocals.controllerOf((NavHolder) c.consume(NavLocals.LOCAL));
        SettingRowLayout.container(c, -1171406357, modifier instanceof ModifierBase ? (ModifierBase) modifier : null, () -> {
            RangeUtilsKt.ForegroundServiceSetting(0, c);
            for (String route : MQTT_ROUTES) {
                // Keying each row's group by the route's hash ties its composition state to that
                // route; the matching endGroup below must always run, or the group stack goes out
                // of balance.
                c.startReplaceGroup(route.hashCode());
                int title = titleRes(route);
                // A title of 0 means no string resource, so the raw route text is shown instead.
                String text = title != 0 ? UiKit.stringResource(title, composer) : route;
                UiHelpers.SettingItem(text, SettingsHome.summary(route, composer),
                        new NavigateToRoute(navController, route, (byte) 2), (UiComposer) composer, 0);
                c.endGroup(false);
            }
        });
    }

    /** The title string of an MQTT route: Connection and Topics have one; else SettingsHome's. */
    private static int titleRes(String route) {
        switch (route) {
            case "settings/mqtt/connection":
                return 2131624548;
            case "settings/mqtt/topics":
                return 2131624568;
            default:
                // Routes without their own title here use the settings home's lookup, which may
                // also return 0.
                return SettingsHome.titleRes(route);
        }
    }

    /** The selected part of a text field's value (getSelectedText). */
    public static AnnotatedText w(PageState value) {
        // min and max normalise the selection, so a reversed selection (end before start) still
        // yields the same text.
        return value.a.subSequence(TextRanges.min(value.selection), TextRanges.max(value.selection));
    }

    /** Up to maxChars of the text before the selection (getTextBeforeSelection). */
    public static AnnotatedText y(PageState value, int maxChars) {
        int end = TextRanges.min(value.selection);
        // Clamped at 0: with the selection starting at 3 and maxChars 10, max(0, -7) gives 0 and
        // the range 0..3 is returned.
        return value.a.subSequence(Math.max(0, end - maxChars), end);
    }

    /** Up to maxChars of the text after the selection (getTextAfterSelection). */
    public static AnnotatedText x(PageState value, int maxChars) {
        int start = TextRanges.max(value.selection);
        // The sum is done in long so a maxChars near Integer.MAX_VALUE cannot overflow; with start
        // 5, maxChars 10 and a text of length 8, the end is 8.
        return value.a.subSequence(start, (int) Math.min((long) start + maxChars, value.a.text.length()));
    }
}
