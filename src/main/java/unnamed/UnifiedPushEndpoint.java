/*
 * Immutable record of a push registration: a public key set, an endpoint URL, temporary and
 * redacted flags, and a derived active flag. The plain constructor and the deserializing
 * constructor, which first checks a bitmask of fields seen, derive active in the same way. equals,
 * hashCode and toString use the four stored fields but not active, which follows from url and
 * temporary anyway.
 */
package unnamed;

public final class UnifiedPushEndpoint {

    public final PubKeySet pubKeySet;

    public final String url;

    public final boolean temporary;

    public final boolean redacted;

    /** A registration that is in force: it has a URL and is not a temporary one. */
    public final boolean active;

    @Override
    public String toString() {
        return "UnifiedPushEndpoint(pubKeySet=" + this.pubKeySet + ", url=" + this.url + ", temporary=" + this.temporary + ", redacted=" + this.redacted + ")";
    }

    @Override
    public int hashCode() {
        // Folds pubKeySet (0 when null) and url through StringFormat.combineHash, then mixes in
        // 1231 or 1237 for each flag, the values Boolean.hashCode uses.
        return ((StringFormat.combineHash((this.pubKeySet == null ? 0 : this.pubKeySet.hashCode()) * 31, 31, this.url) + (this.temporary ? 1231 : 1237)) * 31) + (this.redacted ? 1231 : 1237);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UnifiedPushEndpoint)) {
            return false;
        }
        UnifiedPushEndpoint other2 = (UnifiedPushEndpoint) other;
        if (!ObjectUtils.areEqual(this.pubKeySet, other2.pubKeySet)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.url, other2.url)) {
            return false;
        }
        if (this.temporary != other2.temporary) {
            return false;
        }
        return this.redacted == other2.redacted;
    }

    public UnifiedPushEndpoint(PubKeySet pubKeySet, String url, boolean temporary, boolean redacted) {
        this.pubKeySet = pubKeySet;
        this.url = url;
        this.temporary = temporary;
        this.redacted = redacted;
        this.active = url != null && !temporary;
    }

    // all four fields must be present in the serialized form
    public UnifiedPushEndpoint(int seen0, PubKeySet pubKeySet, String url, boolean temporary, boolean redacted) {
        // 15 sets bits 0 to 3; for example, seen0 of 7 has bit 3 clear and goes to
        // throwMissingFields.
        if (15 != (seen0 & 15)) {
            Scheduler.throwMissingFields(seen0, 15, UnifiedPushEndpointSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.pubKeySet = pubKeySet;
        this.url = url;
        this.temporary = temporary;
        this.redacted = redacted;
        this.active = url != null && !temporary;
    }

    public static final UnifiedPushEndpointCompanion Companion = new UnifiedPushEndpointCompanion();
}
