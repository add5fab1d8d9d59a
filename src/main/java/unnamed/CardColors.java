/*
 * Gives the card colour holder a readable subclass; its constructor hands the four packed colour
 * values unchanged to CardColorsBase.
 */
package unnamed;

/** A card's colours under their readable name (see CardColorsBase). */
public final class CardColors extends CardColorsBase {
    public CardColors(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor) {
        super(containerColor, contentColor, disabledContainerColor, disabledContentColor);
    }
}
