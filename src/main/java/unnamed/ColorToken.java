/*
 * Each constant is a ColorKey, so components can pass it wherever a colour key is expected.
 */
package unnamed;

/** Material colour-scheme roles that components name for their colours. */
public enum ColorToken implements ColorKey {
    Primary,
    Surface,
    OutlineVariant,
    SecondaryContainer,
    Secondary,
    OnSurface,
    OnSurfaceVariant,
    SurfaceContainerHigh
}
