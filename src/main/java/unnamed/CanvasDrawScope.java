package unnamed;

/** Compose's name for the offscreen draw scope a border cache keeps. */
public final class CanvasDrawScope extends OffscreenDrawScope {
}
