/*
 * Supplies the measure-scope call that turns a width, a height, alignment lines and a placement
 * block into a MeasureResult. Three names reach the same Sized result: layout, c0 and buildResult.
 * Sized remembers the scope that made it, so placing later uses that scope's density and layout
 * direction. Made without a scope, it falls back to DensityImpl(1, 1) and left-to-right.
 */
package unnamed;

import java.util.Map;

/** The scope a measure policy measures in (Compose's MeasureScope): layout() makes its result. */
public interface ItemSource extends IntrinsicScope, MeasureScopeAlias, LayoutDirectionProvider {
    default MeasureResult layout(int width, int height, Map alignmentLines, CallbackConsumer placementBlock) {
        // This scope is passed along so that placing can reuse its density and direction.
        return new Sized(width, height, alignmentLines, placementBlock, this);
    }

    @Override
    default MeasureResult c0(int width, int height, Map alignmentLines, CallbackConsumer placementBlock) {
        // Any override of layout also changes c0, because c0 delegates to it.
        return layout(width, height, alignmentLines, placementBlock);
    }

    /** layout under the name the layout modifier nodes call. */
    default MeasureResult buildResult(int width, int height, Map alignmentLines, CallbackConsumer placementBlock) {
        return layout(width, height, alignmentLines, placementBlock);
    }

    /** A measured size with the block that places the children. */
    final class Sized implements MeasureResult {
        public final int width;
        public final int height;
        public final Map alignmentLines;
        public final CallbackConsumer placementBlock;
        /** The scope it was measured in, whose density and direction placing uses. */
        public final IntrinsicDensity scope;

        /**
         * A result made this way always places with the fallback scope.
         */
        public Sized(int width, int height, Map alignmentLines, CallbackConsumer placementBlock) {
            this(width, height, alignmentLines, placementBlock, null);
        }

        public Sized(int width, int height, Map alignmentLines, CallbackConsumer placementBlock, IntrinsicDensity scope) {
            this.width = width;
            this.height = height;
            this.alignmentLines = alignmentLines;
            this.placementBlock = placementBlock;
            this.scope = scope;
        }

        @Override
        public Map getAlignmentLines() {
            return alignmentLines;
        }

        @Override
        public CallbackConsumer getPlacements() {
            return placementBlock;
        }

        /** Runs the placement block in a scope of the measuring density and this width. */
        @Override
        public void placeChildren() {
            // A null placement block means there is nothing to place, so the call does nothing.
            if (placementBlock != null) {
                // Example: a Sized of width 300 made by a right-to-left scope places in that
                // scope's density and direction with width 300; made without a scope, it places
                // left-to-right at density 1.
                placementBlock.invoke(scope != null
                        ? new LayoutPlacementScope(scope, scope.getLayoutDirection(), width)
                        : new LayoutPlacementScope(new DensityImpl(1.0f, 1.0f), Direction.Ltr, width));
            }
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
