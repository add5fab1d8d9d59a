package unnamed;

/** A vertical alignment (Alignment.Vertical) under a short name; VerticalAlign is the class. */
public interface lv {
}
