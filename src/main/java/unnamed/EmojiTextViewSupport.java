/*
 * Keeps a TextView's emoji handling in step with one enabled flag. When the flag is on, the view's
 * transformation method is wrapped in an EmojiTextTransformation and this helper's
 * EmojiInputFilter is appended to its filters. When it is off, the wrapper is unwrapped and emoji
 * filters are stripped. setEnabled changes the flag and reapplies both, while onStateChanged
 * reapplies only the transformation, and only when given true.
 */
package unnamed;

import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.SparseArray;
import android.widget.TextView;

public final class EmojiTextViewSupport extends ComposableHelper {

    public final EmojiInputFilter emojiFilter;

    public final TextView textView;

    public boolean transformationEnabled;

    public EmojiTextViewSupport(final TextView textView) {
        this.textView = textView;
        // Starts enabled, so the first setEnabled(true) or onStateChanged(true) installs emoji
        // handling.
        transformationEnabled = true;
        emojiFilter = new EmojiInputFilter(textView);
    }

    @Override
    public final void onStateChanged(final boolean enabled) {
        if (enabled) {
            applyTransformation();
        }
    }

    @Override
    public final void setEnabled(final boolean enabled) {
        transformationEnabled = enabled;
        applyTransformation();
        textView.setFilters(applyFilters(textView.getFilters()));
    }

    public final void applyTransformation() {
        final TransformationMethod currentMethod = textView.getTransformationMethod();
        final TransformationMethod methodToUse;
        if (transformationEnabled) {
            // A password method is left as is, so masked text is not wrapped, and an existing
            // EmojiTextTransformation is kept so one wrapper is never nested inside another.
            if ((currentMethod instanceof EmojiTextTransformation) ||
                    (currentMethod instanceof PasswordTransformationMethod)) {
                methodToUse = currentMethod;
            } else {
                methodToUse = new EmojiTextTransformation(currentMethod);
            }
        } else {
            if (currentMethod instanceof EmojiTextTransformation) {
                // Restores the method that was stored when the wrapper was created.
                methodToUse = ((EmojiTextTransformation) currentMethod).originalTransformationMethod;
            } else {
                methodToUse = currentMethod;
            }
        }
        textView.setTransformationMethod(methodToUse);
    }

    @Override
    public final InputFilter[] applyFilters(final InputFilter[] filters) {
        // When disabled, every EmojiInputFilter is removed, not only this helper's instance, and
        // the same array comes back when there is none.
        if (!transformationEnabled) {
            // Example: for filters [A, E, B] with an EmojiInputFilter at index 1, key 1 is
            // recorded, giving a new array of length 2 that holds [A, B] in their original order.
            final SparseArray<EmojiInputFilter> indices = new SparseArray<>(1);
            for (int i = 0; i < filters.length; i++) {
                if (filters[i] instanceof EmojiInputFilter){
                    indices.put(i, (EmojiInputFilter) filters[i]);
                }
            }
            if (indices.size() == 0) {
                return filters;
            }
            final int len = filters.length;
            final InputFilter[] newFilter = new InputFilter[filters.length - indices.size()];
            int newEd = 0;
            for (int i = 0; i < len; i++) {
                if (indices.indexOfKey(i) >= 0) continue;
                newFilter[newEd++] = filters[i];
            }
            return newFilter;
        } else {
            // Append the emoji filter unless it is already installed
            final int len = filters.length;
            for (int i = 0; i < len; i++) {
                // This is an identity check, so a different EmojiInputFilter instance does not
                // count and this helper's own filter is still appended after it.
                if (filters[i] == emojiFilter) {
                    return filters;
                }
            }
            final InputFilter[] newFilter =
                    new InputFilter[filters.length + 1];
            System.arraycopy(filters, 0, newFilter, 0, len);
            newFilter[len] = emojiFilter;
            return newFilter;
        }
    }
}
