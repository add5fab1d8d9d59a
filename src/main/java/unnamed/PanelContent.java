package unnamed;

/** What a PanelRenderer draws (the screen content block ContentRenderer renders). */
public interface PanelContent {
}
