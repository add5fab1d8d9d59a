/*
 * Maps an activity-result request to an Intent, and the activity's answer back to a value. The
 * integer kind chosen at construction decides both steps. createIntent and parseResult must
 * therefore see the kind the launcher was registered with, since each casts the input or reads the
 * result by that kind.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Activity-result contracts by kind; 0 opens a document (ACTION_OPEN_DOCUMENT): the input is the
 * accepted MIME types, the result the picked document's URI or null; 1 starts the given intent
 * (StartActivityForResult), the result whether it answered RESULT_OK; 2 creates a JSON document
 * (ACTION_CREATE_DOCUMENT): the input is the suggested name, the result the new document's URI or null;
 * 3 asks for runtime permissions (RequestMultiplePermissions): the input is their names, the result
 * whether every one was granted.
 */
public final class ActivityLauncherCompat implements ResultContract {
    /**
     * These are the strings androidx's RequestMultiplePermissions contract uses. The
     * activity-result registry recognises the request by them and fills in the grant-results
     * extra.
     */
    static final String REQUEST_PERMISSIONS = "androidx.activity.result.contract.action.REQUEST_PERMISSIONS";
    static final String EXTRA_PERMISSIONS = "androidx.activity.result.contract.extra.PERMISSIONS";
    static final String EXTRA_GRANT_RESULTS = "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS";
    private final int kind;

    public ActivityLauncherCompat(int kind) {
        this.kind = kind;
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        if (kind == 1) {
            return (Intent) input;
        }
        if (kind == 3) {
            return new Intent(REQUEST_PERMISSIONS).putExtra(EXTRA_PERMISSIONS, (String[]) input);
        }
        if (kind == 2) {
            return new Intent(Intent.ACTION_CREATE_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE)
                    .setType("application/json").putExtra(Intent.EXTRA_TITLE, (String) input);
        }
        // Kinds other than 0 to 3 throw here. parseResult has no such check and treats them like
        // kinds 0 and 2.
        if (kind != 0) {
            throw new IllegalStateException("ActivityLauncherCompat kind " + kind);
        }
        String[] types = (String[]) input;
        return new Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE)
                .setType(types.length == 1 ? types[0] : "*/*").putExtra(Intent.EXTRA_MIME_TYPES, types);
    }

    @Override
    public Object parseResult(int resultCode, Intent data) {
        if (kind == 1) {
            return resultCode == Activity.RESULT_OK;
        }
        if (kind == 3) {
            // An empty grant array, as a cancelled request returns, counts as not granted. Without
            // the length check, allMatch would return true for it.
            int[] results = data == null ? null : data.getIntArrayExtra(EXTRA_GRANT_RESULTS);
            return resultCode == Activity.RESULT_OK && results != null && results.length > 0
                    && java.util.Arrays.stream(results).allMatch(result -> result == android.content.pm.PackageManager.PERMISSION_GRANTED);
        }
        // Kinds 0 and 2 both return the document URI, or null when the user cancelled or no intent
        // came back.
        return resultCode == Activity.RESULT_OK && data != null ? data.getData() : null;
    }
}
