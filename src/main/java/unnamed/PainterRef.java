/*
 * Value object for one drawable id; it draws nothing itself and compares by id alone.
 */
package unnamed;

/**
 * A painter of a drawable resource (painterResource). Drawing is the renderer's: the painter
 * keeps the resource id it stands for.
 */
public final class PainterRef implements IconPainter {
    public final int resId;

    public PainterRef(int resId) {
        this.resId = resId;
    }

    @Override
    public boolean equals(Object other) {
        // Equal ids make equal refs, and hashCode returns the id, so the two agree.
        return other instanceof PainterRef p && p.resId == resId;
    }

    @Override
    public int hashCode() {
        return resId;
    }
}
