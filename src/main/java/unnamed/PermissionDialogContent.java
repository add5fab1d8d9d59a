/*
 * Each confirm rebuilds the whole permission map instead of editing it in place, then writes it to
 * the store and to the shown state.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * The confirm buttons of the site-permission dialogs, one body per kind. Kind 5 (store, origin,
 * edited resources, permissions, flag) saves the origin's edited resources, dropping the origin
 * when none are left; kind 6 (store, context, origin, permissions, flag) removes the origin's
 * permissions. Both save to the store, update the shown list and close the dialog.
 */
public final class PermissionDialogContent implements Function2 {
    private final SystemSettingsStore store;
    private final Object second;
    private final Object third;
    private final MutableStateRef permissions;
    private final MutableStateRef flag;
    private final byte kind;

    public PermissionDialogContent(SystemSettingsStore store, Object second, Object third, MutableStateRef permissions,
            MutableStateRef flag, byte kind) {
        this.store = store;
        this.second = second;
        this.third = third;
        this.permissions = permissions;
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object c, Object changed) {
        Composer composer = (Composer) c;
        // Kind 5 keeps the origin in second and the edited set in third. Kind 6 keeps the origin
        // in third, so second is not read there.
        MutableStateRef origin = (MutableStateRef) (kind == 5 ? second : third);
        Action confirm = SettingRows.action(() -> {
            String key = (String) origin.getValue();
            // A new LinkedHashMap keeps the shown order and hands the state a different object,
            // with every resource converted to a String.
            Map<String, Set<String>> updated = new LinkedHashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) permissions.getValue()).entrySet()) {
                Set<String> resources = new LinkedHashSet<>();
                for (Object resource : (Set<?>) entry.getValue()) {
                    resources.add(String.valueOf(resource));
                }
                updated.put((String) entry.getKey(), resources);
            }
            Set<?> edited = kind == 5 ? (Set<?>) ((MutableStateRef) third).getValue() : null;
            // Kind 6 always takes this branch. For example, with {a:[camera], b:[mic]}, kind 5,
            // origin a and edited [], a is removed and {b:[mic]} is saved.
            if (edited == null || edited.isEmpty()) {
                updated.remove(key);
            } else {
                Set<String> resources = new LinkedHashSet<>();
                for (Object resource : edited) {
                    resources.add(String.valueOf(resource));
                }
                updated.put(key, resources);
            }
            // The store is written first, then the shown state, and setting the flag false last
            // closes the dialog.
            store.savePermissions(updated);
            permissions.setValue(updated);
            flag.setValue(false);
        });
        // Adding kind to the group key gives the two dialogs' buttons distinct keys.
        SettingRows.textButton(composer, 1424230000 + kind, ResourceUtils.stringResource(android.R.string.ok, composer), confirm);
        return Unit.INSTANCE;
    }
}
