/*
 * Reads the holder's fourth slot as a list of ParagraphBlock and returns, as a boxed Float, the
 * largest minimum width (kind 0) or maximum width (kind 1); any other kind throws.
 */
package unnamed;

import java.util.List;

/**
 * The lazy values of a DynamicHolder in its annotated-text paragraphs role (tag 3), switched on
 * kind (a merged lambda): kind 0 is the widest paragraph's minimum intrinsic width, kind 1 its
 * maximum one (MultiParagraphIntrinsics); 0 without paragraphs.
 */
public final class KindProvider implements Action {
    public final DynamicHolder holder;
    public final byte kind;

    public KindProvider(DynamicHolder holder, byte kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
            case 1: {
                // Starting at 0 makes an empty list give 0 and lets no negative width win; for
                // example, widths 40 and 75 give 75.
                float widest = 0f;
                for (Object block : (List) holder.fourth) {
                    ParagraphIntrinsicsImpl info = ((ParagraphBlock) block).info;
                    widest = Math.max(widest, kind == 0 ? info.getMinIntrinsicWidth() : info.getMaxIntrinsicWidth());
                }
                return widest;
            }
            default:
                throw new IllegalStateException("No value of kind " + kind);
        }
    }
}
