/*
 * A mutable source location in which Integer.MIN_VALUE marks an invalid value. toString appends
 * the location in braces.
 */
package unnamed;

public final class SourceLocation {
    public int location;

    public SourceLocation(int i) {
        this.location = i;
    }

    public final boolean isValid() {
        return this.location != Integer.MIN_VALUE;
    }

    @Override
    public final String toString() {
        return NodeSetter.appendTail(new StringBuilder().append(super.toString()).append("{ location = "), this.location, " }");
    }
}
