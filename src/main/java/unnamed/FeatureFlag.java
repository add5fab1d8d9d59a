/*
 * Base for named feature flags. Each constructed instance adds itself to the static registry, and
 * isEnabled checks the instance's lookup key against SupportedFeatures.names.
 */
package unnamed;

import android.os.Build;

import java.util.HashSet;

public abstract class FeatureFlag {
    /**
     * The constructor fills this, so a subclass instance registers just by being created.
     */
    public static final HashSet registry = new HashSet();
    public final String featureName;
    public final String lookupKey;

    public FeatureFlag(String str, String str2) {
        this.featureName = str;
        this.lookupKey = str2;
        registry.add(this);
    }

    public boolean isAtLeastApi33() {
        return Build.VERSION.SDK_INT >= 33;
    }

    public boolean isEnabled() {
        HashSet hashSet = SupportedFeatures.names;
        String str = this.lookupKey;
        // An exact key match enables the flag on every build type.
        if (hashSet.contains(str)) {
            return true;
        }
        // Development builds also accept the ":dev" variant of the key.
        if (!"eng".equals(Build.TYPE) && !"userdebug".equals(Build.TYPE)) {
            return false;
        }
        return hashSet.contains(str.concat(":dev"));
    }
}
