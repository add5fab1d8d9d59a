package unnamed;

/** A drawer (short name): h() prepares it to draw the page with the size transform, scope and before-draw hook. */
public interface ad3 {
    void h(fj4 page, yk1 sizeTransform, sz3 drawScope, dj0 onBeforeDraw);
}
