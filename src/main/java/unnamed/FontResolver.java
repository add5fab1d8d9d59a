package unnamed;

/** Resolves a family, weight, style and synthesis to a typeface (FontFamily.Resolver.resolve). */
public interface FontResolver {
    ResolvedTypeface resolve(FontFamilyKey family, Color weight, int style, char synthesis);
}
