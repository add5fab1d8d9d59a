/*
 * Every method forwards to the holder: paragraph lookup, paragraph starts and each paragraph's
 * Bidi come from it, and getLayout casts its target.
 */
package unnamed;

import android.text.Layout;

/**
 * The paragraphs of a laid-out text with their Bidi analysis (Compose's LayoutHelper), over a
 * DynamicHolder in its layout-paragraphs role (tag 1), which does the work and caches the Bidi.
 */
public final class BidiParagraphs {
    public final DynamicHolder holder;

    public BidiParagraphs(DynamicHolder holder) {
        this.holder = holder;
    }

    public Layout getLayout() {
        // The holder's target must be an Android Layout, or this cast fails with
        // ClassCastException.
        return (Layout) holder.target;
    }

    /** The paragraph holding offset; upstream picks the earlier paragraph at a boundary. */
    public int paragraphIndex(int offset, boolean upstream) {
        // Only the upstream flag decides which paragraph an offset on a boundary belongs to.
        return holder.findRunIndex(offset, upstream);
    }

    public int paragraphStart(int paragraphIndex) {
        return holder.getRunStart(paragraphIndex);
    }

    /** The paragraph's Bidi, or null when it has a single direction. */
    public java.text.Bidi bidi(int paragraphIndex) {
        return holder.getBidi(paragraphIndex);
    }
}
