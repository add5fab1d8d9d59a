/*
 * Holds a card's resting and hovered elevation as an immutable value; equals and hashCode work on
 * both floats, so two specs with the same numbers are interchangeable as map keys.
 */
package unnamed;

/** A card's elevations (CardElevation) in dp: a at rest, b while hovered (HoverInteractionEnter). */
public final class CardElevation {
    public final float a;
    public final float b;

    public CardElevation(float defaultElevation, float hoveredElevation) {
        this.a = defaultElevation;
        this.b = hoveredElevation;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CardElevation o && o.a == a && o.b == b;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(a, b);
    }
}
