package unnamed;

/** A name of a delegated property's reference (see SemanticsPropertyRef). */
public interface ShaderSpec {
}
