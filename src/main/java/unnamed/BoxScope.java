/*
 * Gives box content scopes a default align that hands the modifier and alignment unchanged to the
 * library helper.
 */
package unnamed;

/** A box's content scope (BoxScope): align places a child by an alignment. */
public interface BoxScope {
    default ComposeModifier align(ModifierBase modifier, Object alignment) {
        return androidx.compose.foundation.layout.PaddingKt.align(modifier, alignment);
    }
}
