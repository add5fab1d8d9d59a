/*
 * Declares c0, which builds a MeasureResultAlias from a size, alignment lines and a placement
 * block.
 */
package unnamed;

import java.util.Map;

/** The measure scope (see ItemSource): c0() is layout(). */
public interface MeasureScopeAlias {
    MeasureResultAlias c0(int width, int height, Map alignmentLines, CallbackConsumer placementBlock);
}
