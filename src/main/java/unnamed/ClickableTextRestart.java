/*
 * Holds every argument of one drawClickableSurface call so the composition can re-run that exact
 * call when its scope is invalidated; only the composer changes between runs.
 */
package unnamed;

import java.util.Map;

/** Re-runs TextContent.drawClickableSurface with its arguments when its scope recomposes. */
public final class ClickableTextRestart implements Callback2 {
    private final AnnotatedText text;
    private final ComposeModifier modifier;
    private final long color;
    private final long fontSize;
    private final long letterSpacing;
    private final long lineHeight;
    private final int flags;
    private final boolean softWrap;
    private final int minLines;
    private final int maxLines;
    private final Map links;
    private final CallbackConsumer onClick;
    private final Handler2 style;
    private final int changed;

    public ClickableTextRestart(AnnotatedText text, ComposeModifier modifier, long color, long fontSize, long letterSpacing,
            long lineHeight, int flags, boolean softWrap, int minLines, int maxLines, Map links, CallbackConsumer onClick,
            Handler2 style, int changed) {
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.fontSize = fontSize;
        this.letterSpacing = letterSpacing;
        this.lineHeight = lineHeight;
        this.flags = flags;
        this.softWrap = softWrap;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.links = links;
        this.onClick = onClick;
        this.style = style;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The second invoke argument is ignored. changed | 1 sets bit 0 before ChangeFlags.update,
        // so a stored 6 becomes 7; the updated value is then passed on with the new composer.
        TextContent.drawClickableSurface(text, modifier, color, fontSize, letterSpacing, lineHeight, flags, softWrap, minLines,
                maxLines, links, onClick, style, (Composer) composer, ChangeFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
