/*
 * A TextUi subclass with no instances; all its members come from TextUi.
 */
package unnamed;

/** Material's Text under the name ComposeLambdaBlock calls (see TextUi). */
public final class TextContentKt extends TextUi {
    private TextContentKt() {
    }
}
