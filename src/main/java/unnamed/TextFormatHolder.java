/*
 * Wraps a ScreenLabelProvider built from the variant byte and forwards every invoke to it with the
 * same scope, composer and changed arguments.
 */
package unnamed;

/** A preset button's content (label and value) under the name the preset rows use; the variants are ScreenLabelProvider's. */
public final class TextFormatHolder implements AnchorAnimatable {
    private final ScreenLabelProvider content;

    public TextFormatHolder(byte variant) {
        this.content = new ScreenLabelProvider(variant);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return content.invoke(scope, composer, changed);
    }
}
