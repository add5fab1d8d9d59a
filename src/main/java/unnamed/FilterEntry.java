/*
 * A searchable entry whose name is also passed to ComparableHolder as its value, so sorting orders
 * entries by name while description and detail are kept alongside it.
 */
package unnamed;

/**
 * An entry of a searchable list: its name, and an optional description and detail that the
 * search also matches (FilterListProvider). It sorts by name (its value as a ComparableHolder).
 */
public final class FilterEntry extends ComparableHolder {
    public final String name;
    public final String description;
    public final String detail;

    public FilterEntry(String name, String description, String detail) {
        super(name);
        this.name = name;
        this.description = description;
        this.detail = detail;
    }
}
