package unnamed;

/** Something that can be scrolled by a distance in px (a scrollable state). */
public interface ScrollTarget {
    void scrollBy(float delta);
}
