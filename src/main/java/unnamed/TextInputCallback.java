package unnamed;

/** A drawing callback (the draw setup's parent and before-draw hooks). */
public interface TextInputCallback {
}
