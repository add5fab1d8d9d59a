/*
 * Groups shared constants: four names for one immutable empty map, and the default child
 * alignments for columns, rows and boxes.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * Kotlin's empty map (EmptyMap) under the names its callers use, and the alignment that places
 * content of a size within a space (VerticalAlignment implements it).
 */
public interface Alignment {
    /**
     * All four map constants reference the same Collections.emptyMap instance, so identity checks
     * between them succeed and any put throws UnsupportedOperationException.
     */
    Map EMPTY = Collections.emptyMap();
    Map NONE = EMPTY;
    Map EMPTY_MAP = EMPTY;
    Map INSTANCE = EMPTY;

    /** The offset of content of extent offset inside the extent in size's low 32 bits. */
    int computeOffset(LayoutDirection layoutDirection, long size, int offset);

    /** The layouts' default child alignments: a column's Start, a row's Top, a box's TopStart. */
    HorizontalAlign columnAlignment = LayoutConstants.START;
    /**
     * Bias -1 puts a row's children at the top edge.
     */
    VerticalAlignment rowAlignment = new VerticalAlignment(new Bias(-1.0F), 0);
    BiasAlign2D boxAlignment = LayoutConstants.TOP_START;

    /** A vertical alignment (Alignment.Vertical): VerticalAlignment and its bias form VerticalAlign. */
    interface Vertical {
    }
}
