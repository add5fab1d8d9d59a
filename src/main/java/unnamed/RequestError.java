/*
 * Holds a request failure as seven fields: package name, enabled and disabled key sets, endpoint,
 * label, url and message, exposed through ProviderSettings. One constructor fills the fields from
 * a seen-fields bitmask during deserialization. The other builds the object directly with a
 * defaults mask. equals and hashCode cover all seven fields, while toString shows only the
 * message.
 */
package unnamed;

import java.util.Set;

public final class RequestError implements ProviderSettings {
    public static final PacketSerializerProvider Companion = new PacketSerializerProvider();
    /**
     * Seven serializer slots, one per field in declaration order; only the two set fields, slots 1
     * and 2, have entries.
     */
    public static final LineIndexState[] serializers = {null, RangeUtils.createMutableFlow(LazyMode.PUBLICATION, new DeferredFactory((byte) 19)), RangeUtils.createMutableFlow(LazyMode.PUBLICATION, new DeferredFactory((byte) 20)), null, null, null, null};
    public final String packageName;
    public final Set enabledKeys;
    public final Set disabledKeys;
    public String endpoint;
    public String label;
    public final String url;
    public final String message;

    public RequestError(int seenFields, String packageName, Set enabledKeys, Set disabledKeys, String endpoint, String label, String url, String message) {
        // Bits 32 and 64, url and message, are required. For example, 97 passes, while 33 lacks
        // bit 64 and goes to throwMissingFields; throw null runs only if that call returns.
        if (96 != (seenFields & 96)) {
            Scheduler.throwMissingFields(seenFields, 96, RequestErrorSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Bits 1, 2, 4, 8 and 16 mark packageName, enabledKeys, disabledKeys, endpoint and label.
        // A clear bit stores null whatever argument was passed.
        if ((seenFields & 1) == 0) {
            this.packageName = null;
        } else {
            this.packageName = packageName;
        }
        if ((seenFields & 2) == 0) {
            this.enabledKeys = null;
        } else {
            this.enabledKeys = enabledKeys;
        }
        if ((seenFields & 4) == 0) {
            this.disabledKeys = null;
        } else {
            this.disabledKeys = disabledKeys;
        }
        if ((seenFields & 8) == 0) {
            this.endpoint = null;
        } else {
            this.endpoint = endpoint;
        }
        if ((seenFields & 16) == 0) {
            this.label = null;
        } else {
            this.label = label;
        }
        this.url = url;
        this.message = message;
    }

    @Override
    public final String getPackageName() {
        return this.packageName;
    }

    @Override
    public final Set getEnabledKeys() {
        return this.enabledKeys;
    }

    @Override
    public final Set getDisabledKeys() {
        return this.disabledKeys;
    }

    @Override
    public final String getDisplayName() {
        return this.label;
    }

    /**
     * The version reported here is the endpoint field, the same one that setEndpoint replaces.
     */
    @Override
    public final String getVersion() {
        return this.endpoint;
    }

    @Override
    public final int hashCode() {
        String str = this.packageName;
        int i = 0;
        // Each null field adds 0, and the running total is multiplied by 31 before the next field
        // is added. url is folded in through mixHash and message is added last, so message must be
        // non-null here.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        Set set = this.enabledKeys;
        int hashCode2 = (hashCode + (set == null ? 0 : set.hashCode())) * 31;
        Set set2 = this.disabledKeys;
        int hashCode3 = (hashCode2 + (set2 == null ? 0 : set2.hashCode())) * 31;
        String str2 = this.endpoint;
        int hashCode4 = (hashCode3 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.label;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return this.message.hashCode() + StringFormat.mixHash((hashCode4 + i) * 31, 31, this.url);
    }

    /**
     * endpoint and label feed equals and hashCode, so changing them on an instance held in a
     * hash-based collection breaks lookups.
     */
    @Override
    public final void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }

    @Override
    public final void setLabel(String label) {
        this.label = label;
    }

    @Override
    public final String toString() {
        return ObjectUtils2.concat("Request Error: ", this.message);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequestError)) {
            return false;
        }
        RequestError requestError = (RequestError) obj;
        if (!ObjectUtils.areEqual(this.packageName, requestError.packageName)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.enabledKeys, requestError.enabledKeys)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.disabledKeys, requestError.disabledKeys)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.endpoint, requestError.endpoint)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.label, requestError.label)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.url, requestError.url)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.message, requestError.message)) {
            return false;
        }
        return true;
    }

    /**
     * The getClass calls make a null url or message fail at once. Setting bit 2 in defaults
     * discards the given set, so defaults 2 leaves enabledKeys null. disabledKeys is always null
     * from this constructor.
     */
    public RequestError(String packageName, Set set, String endpoint, String label, String url, String message, int defaults) {
        url.getClass();
        message.getClass();
        Set enabled = (defaults & 2) != 0 ? null : set;
        this.packageName = packageName;
        this.enabledKeys = enabled;
        this.disabledKeys = null;
        this.endpoint = endpoint;
        this.label = label;
        this.url = url;
        this.message = message;
    }
}
