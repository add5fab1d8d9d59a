/*
 * Holds one image and compares painters by it.
 */
package unnamed;

import java.util.Objects;

/** The painter of a vector image (VectorPainter). Drawing is the renderer's: it keeps the image it stands for. */
public final class VectorPainter implements IconPainter {
    public final IconImage image;

    public VectorPainter(IconImage image) {
        this.image = image;
    }

    @Override
    public boolean equals(Object other) {
        // Painters with equal images are equal by Objects.equals, so a new painter for the same
        // image matches the old one; hashCode agrees.
        return other instanceof VectorPainter p && Objects.equals(p.image, image);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(image);
    }
}
