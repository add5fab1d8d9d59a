package unnamed;

import java.util.Objects;

/**
 * Column's measure policy: the vertical arrangement and horizontal alignment of the children, kept
 * for the stand-in renderer.
 */
public final class ColumnUi {
    private ColumnUi() {
    }

    public static ColumnRule columnRule(Object verticalArrangement, Object horizontalAlignment, ComposeContext composer, int changed) {
        return new Rule(verticalArrangement, horizontalAlignment);
    }

    /** The column measure policy's data. */
    public static final class Rule implements ColumnRule {
        public final Object verticalArrangement;
        public final Object horizontalAlignment;

        Rule(Object verticalArrangement, Object horizontalAlignment) {
            this.verticalArrangement = verticalArrangement;
            this.horizontalAlignment = horizontalAlignment;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Rule r && Objects.equals(verticalArrangement, r.verticalArrangement)
                    && Objects.equals(horizontalAlignment, r.horizontalAlignment);
        }

        @Override
        public int hashCode() {
            return Objects.hash(verticalArrangement, horizontalAlignment);
        }
    }
}
