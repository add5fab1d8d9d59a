package unnamed;

/** A drawing callback under its short name (the draw setup's parent and before-draw hooks). */
public interface dj0 {
}
