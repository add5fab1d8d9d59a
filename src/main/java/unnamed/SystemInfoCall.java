/*
 * Serializable request object whose toString is the constant "get_system_info". It carries a name,
 * include and exclude key sets and two strings, all exposed through ProviderSettings accessors;
 * equality and hashing cover all five fields. The static block builds the companion and a
 * five-slot child serializer table. Only the two set slots are filled, each from
 * RangeUtils.createMutableFlow in PUBLICATION mode.
 */
package unnamed;

import java.util.Set;

public final class SystemInfoCall implements ProviderSettings {
    public static final SystemInfoCallCompanion Companion;
    public static final LineIndexState[] childSerializers;

    public final String name;

    public final Set includes;

    public final Set excludes;

    public String pageToken;

    public String nextPageToken;

    static {
        Companion = new SystemInfoCallCompanion();
        DescriptorFactory firstFactory = new DescriptorFactory((byte) 0);
        LazyMode mode = LazyMode.PUBLICATION;
        childSerializers = new LineIndexState[]{null, RangeUtils.createMutableFlow(mode, firstFactory), RangeUtils.createMutableFlow(mode, new DescriptorFactory((byte) 1)), null, null};
    }

    // Each bit of the mask marks a field that was present in the serialized form.
    public SystemInfoCall(int mask, String name, Set includes, Set excludes, String pageToken, String nextPageToken) {
        // Bit values: 1 name, 2 includes, 4 excludes, 8 pageToken, 16 nextPageToken. A clear bit
        // stores null even when an argument was given, so mask 5 keeps only name and excludes.
        if ((mask & 1) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((mask & 2) == 0) {
            this.includes = null;
        } else {
            this.includes = includes;
        }
        if ((mask & 4) == 0) {
            this.excludes = null;
        } else {
            this.excludes = excludes;
        }
        if ((mask & 8) == 0) {
            this.pageToken = null;
        } else {
            this.pageToken = pageToken;
        }
        if ((mask & 16) == 0) {
            this.nextPageToken = null;
        } else {
            this.nextPageToken = nextPageToken;
        }
    }

    @Override 
    public final String getPackageName() {
        return this.name;
    }

    @Override 
    public final Set getEnabledKeys() {
        return this.includes;
    }

    @Override 
    public final Set getDisabledKeys() {
        return this.excludes;
    }

    @Override 
    public final String getDisplayName() {
        // getDisplayName reads nextPageToken, the same field that setLabel writes.
        return this.nextPageToken;
    }

    @Override 
    public final String getVersion() {
        // getVersion reads pageToken, which setEndpoint replaces. These two strings are the only
        // fields that can change after construction.
        return this.pageToken;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SystemInfoCall)) {
            return false;
        }
        SystemInfoCall other = (SystemInfoCall) obj;
        return ObjectUtils.areEqual(this.name, other.name)
                && ObjectUtils.areEqual(this.includes, other.includes)
                && ObjectUtils.areEqual(this.excludes, other.excludes)
                && ObjectUtils.areEqual(this.pageToken, other.pageToken)
                && ObjectUtils.areEqual(this.nextPageToken, other.nextPageToken);
    }

    @Override 
    public final void setEndpoint(String value) {
        this.pageToken = value;
    }

    @Override 
    public final void setLabel(String value) {
        this.nextPageToken = value;
    }

    @Override
    public final int hashCode() {
        // Null fields contribute 0, and the 31 multiplier folds the fields in declaration order.
        return ((((((((this.name == null ? 0 : this.name.hashCode()) * 31) + (this.includes == null ? 0 : this.includes.hashCode())) * 31) + (this.excludes == null ? 0 : this.excludes.hashCode())) * 31) + (this.pageToken == null ? 0 : this.pageToken.hashCode())) * 31) + (this.nextPageToken == null ? 0 : this.nextPageToken.hashCode());
    }

    @Override
    public final String toString() {
        // Returns a fixed operation name rather than field values, so unequal calls print the same
        // text.
        return "get_system_info";
    }
}
