/*
 * Records a transition as a direction flag plus an unmodifiable list of effects, each a kind with
 * its spec and alignment. of builds a one-effect transition, and plus merges two.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * An enter or exit transition (Compose's EnterTransition/ExitTransition): the effects it combines,
 * each a kind (fade, expand, shrink) with its animation spec and, for expand and shrink, the edge it
 * grows from. Running the animation is the renderer's; a transition only records what was asked.
 */
public final class VisibilityTransition implements SlotColors, SlotShape {
    public final boolean enter;
    public final List<Effect> effects;

    VisibilityTransition(boolean enter, List<Effect> effects) {
        this.enter = enter;
        // Wrapped, not copied; of and plus each pass a fresh list that nothing else keeps.
        this.effects = Collections.unmodifiableList(effects);
    }

    static VisibilityTransition of(boolean enter, String kind, Object spec, Object alignment) {
        List<Effect> effects = new ArrayList<>();
        effects.add(new Effect(kind, spec, alignment));
        return new VisibilityTransition(enter, effects);
    }

    /** Both transitions' effects together; other's effect of a kind this one already has is dropped. */
    public VisibilityTransition plus(VisibilityTransition other) {
        // Example: fade and expand plus fade and shrink gives this one's fade, then expand, then
        // shrink. Kinds are checked only against this one's effects, so two effects of one kind in
        // other both get in. The result keeps this one's enter flag.
        List<Effect> combined = new ArrayList<>(effects);
        for (Effect effect : other.effects) {
            boolean present = false;
            for (Effect own : effects) {
                present |= own.kind.equals(effect.kind);
            }
            if (!present) {
                combined.add(effect);
            }
        }
        return new VisibilityTransition(enter, combined);
    }

    public static final class Effect {
        public final String kind;
        public final Object spec;
        public final Object alignment;

        Effect(String kind, Object spec, Object alignment) {
            this.kind = kind;
            this.spec = spec;
            this.alignment = alignment;
        }
    }
}
