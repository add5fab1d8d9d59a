package unnamed;

/** A name of the semantics property key (see SemanticsKey). */
public interface SpecKey {
}
