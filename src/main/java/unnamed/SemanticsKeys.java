package unnamed;

/** A name of the semantics property keys (see SemanticsProps). */
public final class SemanticsKeys extends SemanticsProps {
    private SemanticsKeys() {
    }
}
