package unnamed;

/** What a settings card's button shows its label from. */
public interface Content {
}
