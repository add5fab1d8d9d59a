/*
 * Immutable value type wrapping a single url string. equals, hashCode and toString all depend on
 * that url alone. One constructor builds it directly, and a second checks a field-presence bitmask
 * during deserialization.
 */
package unnamed;

public final class UrlData {

    public static final UrlDataCompanion Companion = new UrlDataCompanion();

    public final String url;

    // Deserialization constructor; bit 0 of seenFields marks the url as present.
    public UrlData(int seenFields, String url) {
        // Only bit 0 is checked. For example, seenFields 3 passes because 3 & 1 = 1, while 0 or 2
        // fail.
        if (1 != (seenFields & 1)) {
            // The missing-field report uses the serializer's descriptor. The throw that follows
            // ensures this path never reaches the assignment below.
            Scheduler.throwMissingFields(seenFields, 1, UrlDataSerializer.INSTANCE.descriptor());
            throw null;
        }
        this.url = url;
    }

    public UrlData(String url) {
        this.url = url;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UrlData)) {
            return false;
        }
        // Two instances are equal exactly when Equality.areEqual holds for their urls. No other
        // state takes part.
        return Equality.areEqual(this.url, ((UrlData) obj).url);
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        return ClientIdProvider.concat("UrlData(url=", this.url, ")");
    }
}
