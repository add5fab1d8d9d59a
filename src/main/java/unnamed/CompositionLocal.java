package unnamed;

/** A name of the composition local keys (see CompositionLocalKey) as composables declare them. */
public interface CompositionLocal {
}
