/*
 * Abstract subtype of Insets that also implements InsetBound, adding only a package-private
 * constructor.
 */
package unnamed;

/** Another name for Insets (four integer edges). */
public abstract class InsetsValue extends Insets implements InsetBound {
    InsetsValue(int left, int top, int right, int bottom) {
        super(left, top, right, bottom);
    }
}
