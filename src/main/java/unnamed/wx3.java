package unnamed;

/** A name of the semantics property key (see SemanticsKey). */
public final class wx3 extends SemanticsKey {
    public wx3(String name) {
        super(name);
    }
}
