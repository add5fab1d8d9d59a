package unnamed;

/** Material colour-scheme roles that components name for their colours. */
public enum ColorToken {
    Primary,
    Surface,
    OutlineVariant,
    SecondaryContainer,
    Secondary,
    OnSurface,
    OnSurfaceVariant,
    SurfaceContainerHigh
}
