/*
 * Holds three immutable flags that are compared by value. The constructor's mask forces values:
 * bit 1 sets enabled, bit 2 sets visible, and dismissible is true only when bit 4 is set. For
 * example, new Options(false, false, 5) gives enabled true, visible false and dismissible true.
 */
package unnamed;

public final class Options {
    public final boolean enabled;
    public final boolean visible;
    public final boolean dismissible;

    public Options(boolean z, boolean z2, int i) {
        z = (i & 1) != 0 ? true : z;
        if ((i & 2) != 0) {
            z2 = true;
        }
        boolean z3 = (i & 4) != 0;
        this.enabled = z;
        this.visible = z2;
        this.dismissible = z3;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Options)) {
            return false;
        }
        Options options = (Options) obj;
        return this.enabled == options.enabled && this.visible == options.visible && this.dismissible == options.dismissible;
    }

    public final int hashCode() {
        int base = (Boolean.hashCode(this.enabled) * 31 + Boolean.hashCode(this.visible)) * 31;
        // The Inherit hash and 1231 are the same for every instance, so equal objects still hash
        // alike even though equals ignores them.
        return ((Inheritance.Inherit.hashCode() + base) * 31 + Boolean.hashCode(this.dismissible)) * 31 + 1231;
    }
}
