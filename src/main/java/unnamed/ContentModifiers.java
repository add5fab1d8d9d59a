/*
 * Adds nothing to PaddingValues; the constructor passes the four edges through in start, top, end,
 * bottom order.
 */
package unnamed;

/** PaddingValues under the name the text field layout's restart lambda (ContentLambda7) gives it. */
public class ContentModifiers extends PaddingValues {
    public ContentModifiers(float start, float top, float end, float bottom) {
        super(start, top, end, bottom);
    }
}
