package unnamed;

/** Arrangement.spacedBy(spacing, alignment) under another name. */
public class SpacingSpec extends SpacedArrangement {
    public SpacingSpec(float spacing, Function2 alignment) {
        super(spacing, alignment);
    }
}
