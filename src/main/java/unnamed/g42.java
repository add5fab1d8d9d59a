package unnamed;

/** The scope a scroll runs in (Compose's ScrollScope) under its short name: a() scrolls by delta px and returns what was used. */
public interface g42 {
    float a(float delta);
}
