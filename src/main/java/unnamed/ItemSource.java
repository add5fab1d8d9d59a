package unnamed;

import java.util.Map;

/** The scope a measure policy measures in (Compose's MeasureScope): layout() makes its result. */
public interface ItemSource extends IntrinsicScope {
    default MeasureResult layout(int width, int height, Map alignmentLines, CallbackConsumer placementBlock) {
        return new Sized(width, height, alignmentLines, placementBlock);
    }

    /** A measured size with the block that places the children. */
    final class Sized implements MeasureResult {
        public final int width;
        public final int height;
        public final Map alignmentLines;
        public final CallbackConsumer placementBlock;

        public Sized(int width, int height, Map alignmentLines, CallbackConsumer placementBlock) {
            this.width = width;
            this.height = height;
            this.alignmentLines = alignmentLines;
            this.placementBlock = placementBlock;
        }

        @Override
        public int getWidth() {
            return width;
        }

        @Override
        public int getHeight() {
            return height;
        }
    }
}
