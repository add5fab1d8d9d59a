package unnamed;

/** {@link NullChecks} under its obfuscated name. */
public final class ay2 extends NullChecks {
    private ay2() {
    }
}
