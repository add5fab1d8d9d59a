package unnamed;

/** A font family; {@link NamedFontFamily} is one found by its name. */
public class FontVariant implements FontFamilyKey {
}
