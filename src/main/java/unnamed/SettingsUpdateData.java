/*
 * Holds one settings JSON object, which defaults to an empty object backed by an insertion-ordered
 * map. Equality compares the settings objects, and the hash uses their content.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class SettingsUpdateData {
    public static final SettingsUpdateDataCompanion Companion = new SettingsUpdateDataCompanion();
    public final JsonObject settings;

    public SettingsUpdateData() {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        this.settings = new JsonObject(linkedHashMap);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof SettingsUpdateData) && Equality.areEqual(this.settings, ((SettingsUpdateData) obj).settings);
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.settings.content.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "SettingsUpdateData(settings=" + this.settings + ")";
    }

    public SettingsUpdateData(int i, JsonObject jsonObject) {
        // Bit 0 of i marks whether jsonObject was supplied; for example, i = 0 ignores the
        // argument and uses empty settings, while i = 1 keeps jsonObject.
        if ((i & 1) == 0) {
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            this.settings = new JsonObject(linkedHashMap);
        } else {
            this.settings = jsonObject;
        }
    }
}
