package androidx.compose.ui.draw;

import unnamed.ComposeModifier;
import unnamed.oe2;

/** The draw modifiers under their obfuscated names: a drawBehind. */
public final class a {
    private a() {
    }

    /** Modifier.drawBehind: onDraw paints behind the node's content (the stand-in renderer calls it). */
    public static ComposeModifier a(oe2 modifier, Object onDraw) {
        return modifier.then(new DrawBehindElement(onDraw));
    }
}
