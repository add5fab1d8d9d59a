/*
 * Immutable pair of the asking fragment's who string and the request code its result comes back
 * under.
 */
package unnamed;

/** A pending launch for result: the fragment (by who) that asked and its request code. */
public final class LaunchRecord {
    public final String who;
    public final int requestCode;

    public LaunchRecord(String who, int requestCode) {
        this.who = who;
        this.requestCode = requestCode;
    }
}
