/*
 * Two fixed strings: ten capital H's, and that text joined to a copy of itself by a newline.
 */
package unnamed;

/** The texts TextMeasurer measures for line heights: ten H's on one line, and on two lines. */
public final class SampleText {
    public static final String singleLine = "HHHHHHHHHH";
    public static final String twoLines = singleLine + "\n" + singleLine;

    private SampleText() {
    }
}
