/*
 * Carries no colours itself; each constant serves only as a key, and its ordinal follows
 * declaration order.
 */
package unnamed;

/** A colour role of the current colour scheme that ThemeTokens.color reads. */
public enum ColorRole {
    PRIMARY, SECONDARY_CONTAINER, OUTLINE_VARIANT, SURFACE_CONTAINER_HIGHEST
}
