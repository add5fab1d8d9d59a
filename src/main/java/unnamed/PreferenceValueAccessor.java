/*
 * Reads and writes one keyed value. The value comes from a Bundle supplied by bundleProvider when
 * that bundle holds the key, and from SharedPreferences otherwise. Kind 0 handles floats and any
 * other kind handles strings. A bundle that holds the key takes precedence on read and blocks the
 * write to preferences. Missing values read as -1.0f or "".
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.BaseBundle;
import android.os.Bundle;

public final class PreferenceValueAccessor {
    public final byte kind;
    public final Action bundleProvider;
    public final String key;
    public final SharedPreferences preferences;

    public PreferenceValueAccessor(Action action, String str, SharedPreferences sharedPreferences, byte b) {
        this.kind = b;
        this.bundleProvider = action;
        this.key = str;
        this.preferences = sharedPreferences;
    }

    public final Object readValue(PropertyReference property) {
        byte b = this.kind;
        final Action action = this.bundleProvider;
        final String str = this.key;
        final SharedPreferences sharedPreferences = this.preferences;
        switch (b) {
            case 0:
                property.getClass();
                BaseBundle bundle = (Bundle) action.get();
                // The provider is called again below, so it may be invoked twice for one read.
                if (bundle == null || !bundle.containsKey(str)) {
                    float value = -1.0f;
                    try {
                        // getFloat throws ClassCastException when the key holds another type. The
                        // catch then overwrites that entry with -1.0f and returns -1.0f.
                        value = sharedPreferences.getFloat(str, -1.0f);
                    } catch (Exception unused) {
                        SharedPreferences.Editor editorEdit = sharedPreferences.edit();
                        editorEdit.putFloat(str, -1.0f);
                        // apply writes asynchronously, so the repaired value may not be on disk
                        // when this method returns.
                        editorEdit.apply();
                    }
                    return Float.valueOf(value);
                }
                Bundle bundle2 = (Bundle) action.get();
                // If the provider now returns null, the read falls back to -1.0f.
                return Float.valueOf(bundle2 != null ? bundle2.getFloat(str) : -1.0f);
            default:
                property.getClass();
                BaseBundle bundle3 = (Bundle) action.get();
                if (bundle3 == null || !bundle3.containsKey(str)) {
                    try {
                        String string = sharedPreferences.getString(str, null);
                        // A key that is absent or stored as null reads as "".
                        return string == null ? "" : string;
                    } catch (Exception unused2) {
                        // A stored value of the wrong type is replaced with "" and "" is returned.
                        SharedPreferences.Editor editorEdit2 = sharedPreferences.edit();
                        editorEdit2.putString(str, "");
                        editorEdit2.apply();
                        return "";
                    }
                }
                BaseBundle bundle4 = (Bundle) action.get();
                // A null bundle on this second provider call reads as "".
                if (bundle4 == null) return "";
                String string2 = bundle4.getString(str);
                return string2 == null ? "" : string2;
        }
    }

    public final void writeValue(PropertyReference property, Object obj) {
        byte b = this.kind;
        final SharedPreferences sharedPreferences = this.preferences;
        final Action action = this.bundleProvider;
        final String str = this.key;
        switch (b) {
            case 0:
                // obj must be a Number, or this throws ClassCastException.
                final float fFloatValue = ((Number) obj).floatValue();
                property.getClass();
                BaseBundle bundle = (Bundle) action.get();
                // When the bundle holds the key, the write is dropped: neither the bundle nor the
                // preferences change.
                if (bundle == null || !bundle.containsKey(str)) {
                    SharedPreferences.Editor editorEdit = sharedPreferences.edit();
                    editorEdit.putFloat(str, fFloatValue);
                    editorEdit.apply();
                }
                break;
            default:
                // obj must be a non-null String; the getClass call on the next lines rejects null.
                final String str2 = (String) obj;
                property.getClass();
                str2.getClass();
                BaseBundle bundle2 = (Bundle) action.get();
                if (bundle2 == null || !bundle2.containsKey(str)) {
                    SharedPreferences.Editor editorEdit2 = sharedPreferences.edit();
                    editorEdit2.putString(str, str2);
                    editorEdit2.apply();
                }
                break;
        }
    }
}
