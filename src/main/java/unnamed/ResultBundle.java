/*
 * Groups the five values the provider role builds into one immutable object. The constructor sets
 * each field once, and the fields are exposed directly.
 */
package unnamed;

/** What DynamicHolder's provider role (tag 2) builds from its five dependencies. */
public final class ResultBundle {
    public final Dimensions present;
    public final Margins absent;
    public final Padding allowed;
    public final AbortHandler origin;
    public final Shadows singleTop;

    public ResultBundle(Dimensions present, Margins absent, Padding allowed, AbortHandler origin, Shadows singleTop) {
        this.present = present;
        this.absent = absent;
        this.allowed = allowed;
        this.origin = origin;
        this.singleTop = singleTop;
    }
}
