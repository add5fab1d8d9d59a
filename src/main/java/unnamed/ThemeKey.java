/*
 * A value key that pairs a Theme with a resource id. equals and hashCode both use the two fields,
 * so it can serve as a hash map key.
 */
package unnamed;

import android.content.res.Resources;

public final class ThemeKey {
    public final Resources.Theme theme;
    public final int resId;

    public ThemeKey(Resources.Theme theme, int i) {
        this.theme = theme;
        this.resId = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThemeKey)) {
            return false;
        }
        ThemeKey themeKey = (ThemeKey) obj;
        return Equality.objectEquals(this.theme, themeKey.theme) && this.resId == themeKey.resId;
    }

    public final int hashCode() {
        // theme must be non-null for hashing. Example: a theme hash of 10 and id 5 give 10 * 31 +
        // 5 = 315.
        return (this.theme.hashCode() * 31) + this.resId;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Key(theme=");
        sb.append(this.theme);
        sb.append(", id=");
        return CollectionsUtil.appendIntAndChar(sb, this.resId, ')');
    }
}
