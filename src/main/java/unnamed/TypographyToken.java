/*
 * TitleSmall is the only entry, so ordinal 0 is the only value.
 */
package unnamed;

/** A Material type-scale entry named by the component tokens (TypographyKeyTokens). */
public enum TypographyToken {
    TitleSmall
}
