/*
 * JSON primitive holding a label and an enabled flag; the flag decides whether toString passes the
 * label through JsonStringOps.a. hashCode and equals both compare only enabled and label.
 */
package unnamed;

public final class NamedFlag extends AbstractJsonPrimitive {

    public final boolean enabled;
    public final String label;
    public final SerialDescriptorAlias source;

    public NamedFlag(Object value, boolean enabled, SerialDescriptorAlias source) {
        this.enabled = enabled;
        this.source = source;
        // value must be non-null, since calling toString() on null throws NullPointerException.
        this.label = value.toString();

        // Preconditions
        if (source != null && !source.f()) {
            // A non-null source must report true from f(); otherwise wp.q gets the message and, if
            // it returns, throw null raises a NullPointerException.
            wp.q("Failed requirement.");
            throw null;
        }
    }

    @Override
    public final String a() {
        return label;
    }

    @Override
    public final boolean c() {
        return enabled;
    }

    @Override
    public String toString() {
        // Only enabled flags are wrapped by JsonStringOps.a; disabled flags print the bare label.
        if (enabled) {
            StringBuilder wrappedString = new StringBuilder();
            JsonStringOps.a(wrappedString, label);
            return wrappedString.toString();
        }
        return label;
    }

    @Override
    public int hashCode() {
        int prime = 31;
        // Same constants as Boolean.hashCode; for enabled true and label "a", 1231 * 31 + 97 =
        // 38258.
        int result = (enabled ? 1231 : 1237) * prime;
        result = result + label.hashCode();
        // note: `source` is not used
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        if (getClass() != other.getClass()) {
            return false;
        }
        NamedFlag that = (NamedFlag) other;
        // Label equality is delegated to fv1.N.
        return enabled == that.enabled
                && fv1.N(label, that.label);

        // NOTE: `source` is ignored
    }

}
