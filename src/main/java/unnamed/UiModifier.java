package unnamed;

/** A name of the modifier (see ModifierBase). */
public interface UiModifier extends Modifier {
}
