/*
 * Caches one VectorPainter per image in the composer's remembered slot.
 */
package unnamed;

/** rememberVectorPainter: one painter per image, remembered while the image stays the same. */
public final class PainterFactory {
    private PainterFactory() {
    }

    public static IconPainter rememberPainter(IconImage image, Composer composer) {
        boolean changed = composer.changed(image);
        Object painter = composer.rememberedValue();
        // DEFAULT means nothing was remembered yet, so the first composition also builds a
        // painter.
        if (changed || painter == ProtocolDefaults.DEFAULT) {
            painter = new VectorPainter(image);
            composer.updateRememberedValue(painter);
        }
        return (IconPainter) painter;
    }
}
