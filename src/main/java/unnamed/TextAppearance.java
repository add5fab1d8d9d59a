package unnamed;

/** A name of the text style (Handler2, Compose's TextStyle) as a Text call's caller holds it. */
public interface TextAppearance {
}
