/*
 * A mutable counter shared by every step of one matching run: consume subtracts a cost, and the
 * first cost it can't cover zeroes what is left and sets both flags for good.
 */
package unnamed;

/**
 * The work budget of matching one request against the rules. Costly steps (regexes, long URLs)
 * consume from it; once it runs out, blocked (also bypassAll) is set and matching gives up,
 * letting the request through.
 */
public final class OptionSet {
    /** Units one request may spend. */
    public static final int BUDGET = 4000000;

    public int remaining = BUDGET;
    public boolean blocked;
    public boolean bypassAll;

    /** Spends cost units; false, and exhausted from then on, when not enough are left. */
    public boolean consume(int cost) {
        // Once blocked, every later call fails, even for cost 0; e.g. with 100 left, consume(150)
        // fails and sets remaining to 0.
        if (blocked || cost > remaining) {
            remaining = 0;
            blocked = true;
            bypassAll = true;
            return false;
        }
        remaining -= cost;
        return true;
    }

    public boolean tryConsume(int cost) {
        // Behaves exactly like consume, including the exhaustion it causes.
        return consume(cost);
    }

    /** True while at least cost units are left. */
    public boolean has(int cost) {
        // Checks without spending: with 100 left, has(100) is true and has(101) is false.
        return !blocked && remaining >= cost;
    }
}
