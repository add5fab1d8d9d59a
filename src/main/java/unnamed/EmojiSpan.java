package unnamed;

import android.text.style.ReplacementSpan;

/** Stand-in for emoji2's EmojiSpan: the span an emoji replacement puts over its characters. */
public abstract class EmojiSpan extends ReplacementSpan {
}
