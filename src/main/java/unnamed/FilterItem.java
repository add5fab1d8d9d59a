/*
 * The record of one stored filter list. It passes id, address, type and name up to FilterListEntry
 * and also exposes its values under the other names callers read. copy builds a changed version,
 * using a mask to choose which values are kept. equals, hashCode and toString cover the seven
 * constructor values, not the aliases.
 */
package unnamed;

import java.util.Objects;

/**
 * One stored filter list: its UUID (the file content-blocking-lists/&lt;id&gt;.txt), name, enabled
 * flag, download address, source type, last refresh time and trust flag.
 */
public final class FilterItem extends FilterListEntry {
    public final String name;
    public final boolean enabled;
    public final String sourceUrl;
    public final SourceType type;
    public final Long lastRefreshedAt;
    public final boolean trusted;

    // Other names callers read the same values under.
    public final String a;
    /** The download address; non-null marks a list that can be refreshed. */
    public final String details;
    /** Whether the list is switched on. */
    public final boolean selected;
    /** The parse option of the list's rules: trusted lists may use trusted scriptlets. */
    public final boolean options;
    /** The address row of the details dialog; null for file lists. */
    public final String text;

    /**
     * Every alias is set from the same argument, so a always equals id, details and text always
     * equal sourceUrl, selected equals enabled, and options equals trusted.
     */
    public FilterItem(String id, String name, boolean enabled, String sourceUrl, SourceType type,
            Long lastRefreshedAt, boolean trusted) {
        // id, url, kind and title are FilterListEntry's.
        super(id, sourceUrl, type, name);
        this.name = name;
        this.enabled = enabled;
        this.sourceUrl = sourceUrl;
        this.type = type;
        this.lastRefreshedAt = lastRefreshedAt;
        this.trusted = trusted;
        this.a = id;
        this.details = sourceUrl;
        this.selected = enabled;
        this.options = trusted;
        this.text = sourceUrl;
    }

    /**
     * Copies the item; a set bit in mask keeps the original value of that field (bit 1 name,
     * bit 2 enabled, bit 3 sourceUrl, bit 5 lastRefreshedAt, bit 6 trusted).
     */
    public static FilterItem copy(FilterItem item, String name, boolean enabled, String sourceUrl,
            Long lastRefreshedAt, boolean trusted, int mask) {
        // Mask value 2 keeps name, 4 keeps enabled, 8 keeps sourceUrl, 32 keeps lastRefreshedAt
        // and 64 keeps trusted. id and type always come from item, so values 1 and 16 change
        // nothing. For example, mask 6 keeps name and enabled and takes the other three values
        // from the arguments.
        return new FilterItem(
                item.id,
                (mask & 2) != 0 ? item.name : name,
                (mask & 4) != 0 ? item.enabled : enabled,
                (mask & 8) != 0 ? item.sourceUrl : sourceUrl,
                item.type,
                (mask & 32) != 0 ? item.lastRefreshedAt : lastRefreshedAt,
                (mask & 64) != 0 ? item.trusted : trusted);
    }

    /**
     * Forwards to copy with the same arguments; the mask is read exactly as copy reads it.
     */
    public static FilterItem copy$default(FilterItem item, String name, boolean enabled, String sourceUrl,
            Long lastRefreshedAt, boolean trusted, int mask) {
        return copy(item, name, enabled, sourceUrl, lastRefreshedAt, trusted, mask);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FilterItem)) return false;
        FilterItem o = (FilterItem) other;
        // id is compared with equals directly, so a null id throws NullPointerException. The other
        // references go through Objects.equals, which accepts null, and the enum type is compared
        // by identity.
        return id.equals(o.id) && Objects.equals(name, o.name) && enabled == o.enabled
                && Objects.equals(sourceUrl, o.sourceUrl) && type == o.type
                && Objects.equals(lastRefreshedAt, o.lastRefreshedAt) && trusted == o.trusted;
    }

    @Override
    public int hashCode() {
        // Hashes the same seven values that equals compares, so items that are equal always share
        // a hash.
        return Objects.hash(id, name, enabled, sourceUrl, type, lastRefreshedAt, trusted);
    }

    @Override
    public String toString() {
        return "FilterItem(id=" + id + ", name=" + name + ", enabled=" + enabled + ", sourceUrl=" + sourceUrl
                + ", type=" + type + ", lastRefreshedAt=" + lastRefreshedAt + ", trusted=" + trusted + ")";
    }
}
