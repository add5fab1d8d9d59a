package unnamed;

/** A font family (FontFamily) under the name the span styles use; FontVariant is the class. */
public interface FontFamilyKey {
}
