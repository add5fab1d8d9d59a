package unnamed;

/** A box's content scope (BoxScope) under its short name: align places a child by an alignment. */
public interface wm3 {
    default ComposeModifier align(ModifierBase modifier, Object alignment) {
        return androidx.compose.foundation.layout.PaddingKt.align(modifier, alignment);
    }
}
