package unnamed;

import java.util.Objects;

/** A flow row's cross-axis alignment: where an item sits vertically in its line. */
public final class CrossAxisAlign {
    public final VerticalAlign alignment;

    public CrossAxisAlign(VerticalAlign alignment) {
        this.alignment = alignment;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CrossAxisAlign a && Objects.equals(a.alignment, alignment);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(alignment);
    }
}
