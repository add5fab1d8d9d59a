/*
 * Only stores the HandleFailure it was given, under the name kind.
 */
package unnamed;

/** A descriptor kind as a primitive descriptor is built from it. */
public final class KindHolder {
    public final HandleFailure kind;

    public KindHolder(HandleFailure kind) {
        this.kind = kind;
    }
}
