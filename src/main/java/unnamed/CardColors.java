package unnamed;

/** A card's colours under their readable name (see h00). */
public final class CardColors extends h00 {
    public CardColors(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor) {
        super(containerColor, contentColor, disabledContainerColor, disabledContentColor);
    }
}
