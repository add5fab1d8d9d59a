/*
 * Mutable record of one page load: the requested and latest URLs, a history entry id and two
 * flags. equals compares all five fields, with null-aware checks for the strings. hashCode mixes
 * the same five fields using multiplier 31, and toString prints them as Load(...).
 */
package unnamed;

public final class LoadState {
    public String requestedUrl;
    public String latestUrl;
    public String historyEntryId;
    public boolean awaitingRedirectCommit;
    public boolean hasCommittedDifferentUrl;

    @Override
    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof LoadState)) {
            return false;
        }
        LoadState o = (LoadState) that;
        // Two instances with the same field values are equal even when they are different objects,
        // since only field values are compared.
        return Equality.objectEquals(this.requestedUrl, o.requestedUrl) && Equality.objectEquals(this.latestUrl, o.latestUrl) && Equality.objectEquals(this.historyEntryId, o.historyEntryId) && this.awaitingRedirectCommit == o.awaitingRedirectCommit && this.hasCommittedDifferentUrl == o.hasCommittedDifferentUrl;
    }

    @Override
    public final int hashCode() {
        // The requestedUrl hash, with 0 for null, is multiplied by 31 before latestUrl is folded
        // in.
        int hash = FormatHelpers.hashField((this.requestedUrl == null ? 0 : this.requestedUrl.hashCode()) * 31, 31, this.latestUrl);
        String str = this.historyEntryId;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false. Because every
        // field is mutable, changing one after the object is stored as a hash key breaks lookups.
        return ((hash + (str == null ? 0 : str.hashCode())) * 31 + (this.awaitingRedirectCommit ? 1231 : 1237)) * 31 + (this.hasCommittedDifferentUrl ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        String str = this.requestedUrl;
        String str2 = this.latestUrl;
        String str3 = this.historyEntryId;
        boolean z = this.awaitingRedirectCommit;
        boolean z2 = this.hasCommittedDifferentUrl;
        StringBuilder builder = CollectionsUtil.concatFive("Load(requestedUrl=", str, ", latestUrl=", str2, ", historyEntryId=");
        builder.append(str3);
        builder.append(", awaitingRedirectCommit=");
        builder.append(z);
        builder.append(", hasCommittedDifferentUrl=");
        builder.append(z2);
        builder.append(")");
        return builder.toString();
    }
}
