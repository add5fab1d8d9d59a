package unnamed;

import java.util.Map;

/** The measure scope under its short name (see ItemSource): c0() is layout(). */
public interface jc2 {
    ic2 c0(int width, int height, Map alignmentLines, CallbackConsumer placementBlock);
}
