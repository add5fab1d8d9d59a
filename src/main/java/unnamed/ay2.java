package unnamed;

/** {@link NullChecks} under its short name. */
public final class ay2 extends NullChecks {
    private ay2() {
    }
}
