package unnamed;

/** A semantics property key (SemanticsPropertyKey), compared by identity (wx3 is another name). */
public class SemanticsKey {
    public final String name;

    public SemanticsKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "SemanticsKey: " + name;
    }
}
