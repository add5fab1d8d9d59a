package unnamed;

/** The modifier type that every modifier object has (see oe2 for the names above it). */
public interface ComposeModifier extends UiModifier {
}
