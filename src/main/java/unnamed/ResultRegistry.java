/*
 * Keeps a request code, contract and callback per key for one activity. register must come before
 * launch, and the activity must pass its results to dispatchResult, which maps each code back to
 * its key. Re-registering a key keeps its code but replaces its contract and callback.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import java.util.HashMap;
import java.util.Random;

/**
 * Stand-in for AndroidX ActivityResultRegistry of one activity: each registered key gets a request
 * code; a launch starts the activity for a result, and the result for that code is parsed by the
 * key's contract and handed to its callback.
 */
public final class ResultRegistry {
    public final Activity activity;
    /**
     * The two code maps are inverses of each other; register and unregister always change them
     * together.
     */
    private final HashMap<String, Integer> codesByKey = new HashMap<>();
    private final HashMap<Integer, String> keysByCode = new HashMap<>();
    private final HashMap<String, ResultContract> contracts = new HashMap<>();
    private final HashMap<String, CallbackConsumer> callbacks = new HashMap<>();
    private final Random random = new Random();

    public ResultRegistry(Activity activity) {
        this.activity = activity;
    }

    public final RegisteredLauncher register(String key, ResultContract contract, CallbackConsumer callback) {
        // Re-registering a key keeps its code, so a launch already in flight still finds the key
        // when its result returns.
        if (!codesByKey.containsKey(key)) {
            // A random code in the low 16 bits that no other key has.
            int code;
            do {
                // nextInt(0xff00) gives 0 to 65279, so codes run from 256 to 65535.
                code = 0x100 + random.nextInt(0xff00);
            } while (keysByCode.containsKey(code));
            codesByKey.put(key, code);
            keysByCode.put(code, key);
        }
        contracts.put(key, contract);
        callbacks.put(key, callback);
        return new RegisteredLauncher(this, key, contract);
    }

    final void launch(String key, ResultContract contract, Object input) {
        Integer code = codesByKey.get(key);
        // A key that was unregistered, or never registered, has no code.
        if (code == null) {
            throw new IllegalStateException("Attempting to launch an unregistered ActivityResultLauncher with contract " + contract + " and input " + input);
        }
        Intent intent = contract.createIntent(activity, input);
        // A permission request goes to the system's permission dialog, as AndroidX does.
        if (ActivityLauncherCompat.REQUEST_PERMISSIONS.equals(intent.getAction())) {
            activity.requestPermissions(intent.getStringArrayExtra(ActivityLauncherCompat.EXTRA_PERMISSIONS), code);
            return;
        }
        activity.startActivityForResult(intent, code);
    }

    final void unregister(String key) {
        // Removing through the stored code keeps the inverse map in step. An unknown key leaves
        // both maps unchanged.
        Integer code = codesByKey.remove(key);
        if (code != null) {
            keysByCode.remove(code);
        }
        contracts.remove(key);
        callbacks.remove(key);
    }

    /** Returns whether the request code was one of this registry's. */
    public final boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        // A code this registry did not make returns false, so the activity can handle it some
        // other way.
        String key = keysByCode.get(requestCode);
        if (key == null) {
            return false;
        }
        ResultContract contract = contracts.get(key);
        CallbackConsumer callback = callbacks.get(key);
        // The contract turns the raw result code and intent into the output before the callback
        // sees it. The callback's return value is discarded.
        if (contract != null && callback != null) {
            callback.invoke(contract.parseResult(resultCode, data));
        }
        return true;
    }
}
