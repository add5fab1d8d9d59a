/*
 * Creates box measure rules and emits the box with no content. boxMeasureRule wraps the alignment
 * and the propagate flag in a BoxRule. BoxRule's equals and hashCode compare both fields, so two
 * rules built from equal arguments count as the same policy. box emits a single leaf node with the
 * given modifier and does not use changed.
 */
package unnamed;

import java.util.Objects;

/**
 * Box's measure policy and the empty Box. The policy keeps its content alignment and whether the
 * parent's minimum constraints pass to the children; measuring with it is the stand-in renderer's.
 */
public final class BoxUi {
    private BoxUi() {
    }

    public static MeasureRule boxMeasureRule(Object alignment, boolean propagateMinConstraints) {
        return new BoxRule(alignment, propagateMinConstraints);
    }

    /** Box(modifier) with no content: one leaf node. */
    public static void box(ModifierBase modifier, ComposeContext composer, int changed) {
        LeafNode.emit(composer, -211209833, modifier);
    }

    /** The box measure policy's data. */
    public static final class BoxRule implements MeasureRule {
        public final Object alignment;
        public final boolean propagateMinConstraints;

        BoxRule(Object alignment, boolean propagateMinConstraints) {
            this.alignment = alignment;
            this.propagateMinConstraints = propagateMinConstraints;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof BoxRule r && propagateMinConstraints == r.propagateMinConstraints
                    && Objects.equals(alignment, r.alignment);
        }

        @Override
        public int hashCode() {
            // Combines the alignment's hash, which is 0 when it is null, with the flag. For a null
            // alignment and propagateMinConstraints true the result is 0 * 31 + 1 = 1, and equal
            // rules always give equal hashes.
            return Objects.hashCode(alignment) * 31 + (propagateMinConstraints ? 1 : 0);
        }

        @Override
        public String toString() {
            return "BoxMeasurePolicy(" + alignment + ", " + propagateMinConstraints + ")";
        }
    }
}
