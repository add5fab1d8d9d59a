/*
 * Twelve categories; their ordinals are read, so adding or moving one changes which label each
 * count gets.
 */
package unnamed;

/**
 * What a line of a filter list is, in the order the per-category counts are listed
 * (ScreenContentLambda3 kind 10 labels them by ordinal).
 */
public enum EntryCategory implements EntryKind {
    NETWORK,
    EXCEPTION,
    COSMETIC,
    COSMETIC_EXCEPTION,
    SCRIPTLET,
    REDIRECT,
    COMMENT,
    HEADER,
    INVALID,
    UNSUPPORTED,
    DUPLICATE,
    EMPTY
}
