/*
 * Stores one vector group's name, transform and clip path, resolving each to its default when its
 * bit in defaults is set. The children list starts empty and is the only part that changes after
 * construction.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A group being built by ImageVectorBuilder: its transform, clip path and children. Bit i of
 * defaults (from name up to clipPathData) takes that parameter's default instead.
 */
public final class GroupParams {
    public final String name;
    public final float rotate;
    public final float pivotX;
    public final float pivotY;
    public final float scaleX;
    public final float scaleY;
    public final float translationX;
    public final float translationY;
    public final List clipPathData;
    public final ArrayList children = new ArrayList();

    public GroupParams(String name, float rotate, float pivotX, float pivotY, float scaleX, float scaleY,
                       float translationX, float translationY, List clipPathData, int defaults) {
        // For example, defaults 48 sets bits 16 and 32, so scaleX and scaleY become 1 whatever was
        // passed, while every other field keeps its argument.
        this.name = (defaults & 1) != 0 ? "" : name;
        this.rotate = (defaults & 2) != 0 ? 0f : rotate;
        this.pivotX = (defaults & 4) != 0 ? 0f : pivotX;
        this.pivotY = (defaults & 8) != 0 ? 0f : pivotY;
        this.scaleX = (defaults & 16) != 0 ? 1f : scaleX;
        this.scaleY = (defaults & 32) != 0 ? 1f : scaleY;
        this.translationX = (defaults & 64) != 0 ? 0f : translationX;
        this.translationY = (defaults & 128) != 0 ? 0f : translationY;
        // The default clip path is an immutable empty list.
        this.clipPathData = (defaults & 256) != 0 ? Collections.emptyList() : clipPathData;
    }
}
