package unnamed;

/** A name of the vertical arrangement (Arrangement.Vertical); every VerticalArrangement is one. */
public interface TopArrangement {
}
