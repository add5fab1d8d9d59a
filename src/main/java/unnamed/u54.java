package unnamed;

/** A snapshot of state (Snapshot); g is its id. */
public abstract class u54 {
    private final long id;

    u54(long id) {
        this.id = id;
    }

    public final long g() {
        return id;
    }
}
