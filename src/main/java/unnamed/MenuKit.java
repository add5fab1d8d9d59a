/*
 * Everything the menu draws sits inside one replace group. That group is opened and closed on
 * every call, so a collapsed menu still leaves one empty group for the composer to match. Only
 * while expanded does it build the menu modifier: the caller's modifier, or the empty modifier
 * when null, followed by a semantics element. The container then composes content inside it,
 * passing the composer and 0.
 */
package unnamed;

/**
 * Material's DropdownMenu. While expanded, the menu is a node whose children are what content
 * composes (content is called with (composer, changed)); the node carries the Dismiss action,
 * which calls onDismissRequest as a click outside or Back would. Placement, offset, shape, colour
 * and elevation are the stand-in renderer's.
 */
public class MenuKit {
    public static void dropdownMenu(boolean expanded, Action onDismissRequest, ModifierBase modifier, Object offset, Object scrollState,
            Object properties, long containerColor, float tonalElevation, Object content, Composer composer, int changed,
            int defaults) {
        composer.startReplaceGroup(-1488113640);
        if (expanded) {
            // The lambda looks up onDismissRequest only when it is invoked. The Dismiss
            // accessibility entry and any other user of dismiss therefore all end up in the
            // caller's handler.
            Action dismiss = SettingRows.action(() -> onDismissRequest.invoke());
            ModifierBase base = modifier == null ? ModifierRoot.INSTANCE : modifier;
            // The semantics element is built on the empty modifier and then appended, so the
            // caller's own elements stay ahead of it in the chain.
            ModifierBase menu = base.then(SemanticsModifierKt.a(ModifierRoot.INSTANCE, false, SettingRows.consumer(receiver ->
                    ((PropertyReceiver) receiver).set(SemanticsActionKeys.DISMISS, new AccessibilityActionEntry(null, dismiss)))));
            SettingRowLayout.container(composer, -1488113641, menu, () -> {
                // A null content still yields an empty menu node instead of failing.
                if (content != null) {
                    Composer.invokeFunction2(content, composer, 0);
                }
            });
        }
        // Pairs with startReplaceGroup on both branches; leaving it inside the if would unbalance
        // the composer's groups when collapsed.
        composer.endGroup(false);
    }
}
