/*
 * toString gives the name, a space, then the number in parentheses; a null name prints as null.
 */
package unnamed;

/** A version: its name and number. */
public final class VersionInfo {
    public final String name;
    public final long code;

    public VersionInfo(String name, long code) {
        this.name = name;
        this.code = code;
    }

    @Override
    public String toString() {
        return name + " (" + code + ")";
    }
}
