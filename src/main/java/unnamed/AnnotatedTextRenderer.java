/*
 * Composes inline contents in list order inside one replace group. For each Holder range, it cuts
 * the covered text out of the annotated text and passes it as alternate text to the range's
 * composable lambda. Each call sits in its own movable group keyed by the range object.
 */
package unnamed;

import java.util.List;

/**
 * The inline content of a text (Compose's InlineChildren): each range's composable is composed with
 * the text it replaces. Placing it is the stand-in renderer's.
 */
public final class AnnotatedTextRenderer {
    private AnnotatedTextRenderer() {
    }

    public static void render(AnnotatedText text, List inlineContents, Composer composer, int changed) {
        composer.startReplaceGroup(-1794596951);
        for (Object entry : inlineContents) {
            Holder range = (Holder) entry;
            String alternateText = text.subSequence(range.start, range.end).toString();
            // Keying the group by the range object lets Compose move a content's state when the
            // list is reordered instead of recreating it.
            composer.startMovableGroup(-1, range);
            ((ComposableLambda) range.value).invoke(alternateText, composer, 0);
            composer.endMovableGroup();
        }
        // Closes the replace group opened before the loop; the start and the end must stay paired.
        composer.endGroup(false);
    }
}
