/*
 * The LOCAL key's factory creates a new ColorUtils from ColorUtils.fromArgb(0xff000000) on each
 * call; the package-private constructor lets ContentColorKey extend this class.
 */
package unnamed;

/** LocalContentColor: the colour text and icons take when they are given none (black by default). */
public class ContentColorLocal {
    public static final CompositionLocalKey LOCAL = new CompositionLocalKey(new Action() {
        @Override
        public Object invoke() {
            return new ColorUtils(ColorUtils.fromArgb(0xff000000));
        }
    }, (byte) 0);

    ContentColorLocal() {
    }
}
