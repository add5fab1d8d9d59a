package unnamed;

/** The modifier type that every modifier object has (see ModifierBase for the names above it). */
public interface ComposeModifier extends UiModifier {
}
