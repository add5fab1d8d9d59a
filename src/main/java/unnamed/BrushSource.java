/*
 * Serves as the base type for shape outlines, and offers a static rememberSaveable that forwards
 * its arguments to ResultCache with an extra trailing 0.
 */
package unnamed;

/**
 * A shape's outline as the drawing code takes it (a rectangle, a rounded rectangle or a path;
 * see ErrorHandler.drawBrush). The static rememberSaveable is the saveable remember under this
 * file's name.
 */
public abstract class BrushSource {
    public static Object rememberSaveable(Object[] inputs, Object saver, Object init, UiComposer composer, int changed) {
        return ResultCache.rememberSaveable(inputs, saver, init, composer, changed, 0);
    }
}
