/*
 * Turns the permissions map into lazy items, one per origin in the map's iteration order. Each
 * item renders a row whose two actions store that origin and raise one dialog flag.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

/**
 * The site-permission list's items (a LazyColumn's content): one row per origin with the web
 * resources granted to it. Tapping a row opens the revoke dialog for that origin; its remove
 * button opens the dialog that removes the origin's permissions altogether.
 */
public final class PermissionListContent implements CallbackConsumer {
    private final MutableStateRef permissions;
    private final MutableStateRef selectedOrigin;
    private final MutableStateRef showRevokeDialog;
    private final MutableStateRef showAllowedDialog;

    public PermissionListContent(MutableStateRef permissions, MutableStateRef selectedOrigin, MutableStateRef showDeniedDialog,
            MutableStateRef showRevokeDialog, MutableStateRef showAllowedDialog) {
        this.permissions = permissions;
        this.selectedOrigin = selectedOrigin;
        this.showRevokeDialog = showRevokeDialog;
        this.showAllowedDialog = showAllowedDialog;
    }

    @Override
    public Object invoke(Object scope) {
        LazyListBuilder builder = (LazyListBuilder) scope;
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) permissions.getValue()).entrySet()) {
            String origin = (String) entry.getKey();
            Set<?> resources = (Set<?>) entry.getValue();
            // The origin is the item key, and map keys are distinct, so no two items share one.
            // Its hash also keys the composable.
            builder.item(origin, null, new ComposableLambda(origin.hashCode(), new Function3Row(origin, resources), true));
        }
        return Unit.INSTANCE;
    }

    /** One origin's row, taking (item scope, composer, changed). */
    private final class Function3Row implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
        private final String origin;
        private final Set<?> resources;

        Function3Row(String origin, Set<?> resources) {
            this.origin = origin;
            this.resources = resources;
        }

        @Override
        public Object invoke(Object itemScope, Object c, Object changed) {
            Composer composer = (Composer) c;
            // The origin is set before the flag, so the dialog already reads the right origin when
            // it appears.
            Action edit = SettingRows.action(() -> {
                selectedOrigin.setValue(origin);
                showRevokeDialog.setValue(true);
            });
            Action remove = SettingRows.action(() -> {
                selectedOrigin.setValue(origin);
                showAllowedDialog.setValue(true);
            });
            // Resources are joined with ", ": [camera, mic] gives "camera, mic", and an empty set
            // gives an empty summary.
            StringBuilder granted = new StringBuilder();
            for (Object resource : resources) {
                if (granted.length() > 0) {
                    granted.append(", ");
                }
                granted.append(resource);
            }
            // The lambda draws the delete icon button, which runs remove; the row itself runs edit
            // when tapped.
            SettingRows.row(composer, origin.hashCode(), origin, granted.toString(), false, edit,
                    () -> IconButtons.iconButton(remove, null, true, null, null, null,
                            new StockContent(StockContent.DELETE), composer, 0, 0));
            return Unit.INSTANCE;
        }
    }
}
