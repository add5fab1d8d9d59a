/*
 * An immutable value holding a name, two sets and two booleans. It is built through a
 * presence-mask constructor and compared by all five fields. A static serializer table and
 * Companion sit beside it, and toString returns a fixed tag rather than the field values.
 */
package unnamed;

import java.util.Set;

public final class LockDeviceConfig implements KeySpec {
    public static final LockDeviceCompanion Companion = new LockDeviceCompanion();
    /**
     * One slot per field in constructor order. Only the two Set positions hold entries, each
     * created through createMutableFlow with LazyMode.PUBLICATION and a SetSerializerProvider; the
     * other three slots are null.
     */
    public static final LineIndexState[] childSerializers = {null, ComposeUtils2.createMutableFlow(LazyMode.PUBLICATION, new SetSerializerProvider((byte) 5)), ComposeUtils2.createMutableFlow(LazyMode.PUBLICATION, new SetSerializerProvider((byte) 6)), null, null};
    public final String name;
    public final Set whitelist;
    public final Set blacklist;
    public final boolean visible;
    public final boolean locked;

    /**
     * Bit n of i says whether argument n was supplied. A missing name or set becomes null, a
     * missing visible becomes true and a missing locked becomes false. For example, i = 5 keeps
     * str and set2 and leaves whitelist null, visible true and locked false.
     */
    public LockDeviceConfig(int i, String str, Set set, Set set2, boolean z, boolean z2) {
        if ((i & 1) == 0) {
            this.name = null;
        } else {
            this.name = str;
        }
        if ((i & 2) == 0) {
            this.whitelist = null;
        } else {
            this.whitelist = set;
        }
        if ((i & 4) == 0) {
            this.blacklist = null;
        } else {
            this.blacklist = set2;
        }
        if ((i & 8) == 0) {
            this.visible = true;
        } else {
            this.visible = z;
        }
        if ((i & 16) == 0) {
            this.locked = false;
        } else {
            this.locked = z2;
        }
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final Set getWhitelist() {
        return this.whitelist;
    }

    @Override
    public final Set getBlacklist() {
        return this.blacklist;
    }

    @Override
    public final boolean isLocked() {
        return this.locked;
    }

    @Override
    public final boolean isVisible() {
        return this.visible;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LockDeviceConfig)) {
            return false;
        }
        LockDeviceConfig lockDeviceConfig = (LockDeviceConfig) obj;
        return Equality.areEqual(this.name, lockDeviceConfig.name) && Equality.areEqual(this.whitelist, lockDeviceConfig.whitelist) && Equality.areEqual(this.blacklist, lockDeviceConfig.blacklist) && this.visible == lockDeviceConfig.visible && this.locked == lockDeviceConfig.locked;
    }

    /**
     * A 31-based hash that uses 0 for null references and 1231 or 1237 for the booleans, the same
     * values Boolean.hashCode uses.
     */
    @Override
    public final int hashCode() {
        String str = this.name;
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        Set set = this.whitelist;
        int iHashCode2 = (iHashCode + (set == null ? 0 : set.hashCode())) * 31;
        Set set2 = this.blacklist;
        return ((((iHashCode2 + (set2 != null ? set2.hashCode() : 0)) * 31) + (this.visible ? 1231 : 1237)) * 31) + (this.locked ? 1231 : 1237);
    }

    /**
     * Returns the constant tag whatever the field values are, so the output cannot tell two
     * configs apart.
     */
    @Override
    public final String toString() {
        return "lock_device";
    }
}
