/*
 * One Function2 class serves several dialog slots, choosing what to compose from kind over a
 * single shared MutableStateRef. The type of that state's value depends on kind: a boolean flag
 * for the dismiss kinds, the origin for the title kinds, and a set of resources for every other
 * kind.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Slots of the site-permission dialogs, one body per kind over one state: 18 and 21 the dismiss
 * button that clears the dialog's flag, 17 and 19 the title (the selected origin), 20 the text:
 * the edited resources, each one revoked (dropped from the edited set) by tapping it.
 */
public final class DialogSlotContent implements Function2 {
    private final MutableStateRef state;
    private final byte kind;

    public DialogSlotContent(MutableStateRef state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object c, Object changed) {
        Composer composer = (Composer) c;
        switch (kind) {
            case 18:
            case 21:
                // The group key is offset by kind, so kinds 18 and 21 get distinct keys.
                SettingRows.textButton(composer, 1424230100 + kind,
                        ResourceUtils.stringResource(android.R.string.cancel, composer),
                        SettingRows.action(() -> state.setValue(false)));
                break;
            case 17:
            case 19:
                SettingRowLayout.text(String.valueOf(state.getValue()), composer);
                break;
            default:
                // Any kind not listed above lands here and needs a Set value, else
                // ClassCastException is thrown; an empty set composes no rows.
                for (Object resource : (Set<?>) state.getValue()) {
                    Action revoke = SettingRows.action(() -> {
                        // Writes a new LinkedHashSet instead of removing in place, so the
                        // remaining resources keep their order.
                        Set<Object> remaining = new LinkedHashSet<>((Set<?>) state.getValue());
                        remaining.remove(resource);
                        state.setValue(remaining);
                    });
                    // Each row is keyed by the hash of its text, so resources with equal strings
                    // share a key.
                    SettingRows.row(composer, String.valueOf(resource).hashCode(), String.valueOf(resource), null, false, revoke, null);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
