package unnamed;

/** The empty int-keyed map (emptyIntObjectMap): the default of a map argument; nothing writes it. */
public final class ModifierDefaults {
    public static final Modifiers EMPTY = new Modifiers();

    private ModifierDefaults() {
    }
}
