package unnamed;

/** The shared empty scatter set under its short name. */
public final class js3 {
    public static final hr2 a = new hr2();

    private js3() {
    }
}
