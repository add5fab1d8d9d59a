/*
 * Forwards the details dialog's count rows to a ScreenContentLambda3 built once in the
 * constructor. Each invoke passes the scope, composer and changed flags straight through and
 * returns that body's result.
 */
package unnamed;

import java.text.NumberFormat;
import java.util.Map;

/**
 * The filter-list details dialog's count rows under the name the dialog builds them by: the body
 * is ScreenContentLambda3's (tag 9 the partly-loaded count, tag 10 the skip reasons), called with
 * the column scope, the composer and the changed flags.
 */
public final class SummaryLambda implements AnchorAnimatable {
    private final ScreenContentLambda3 body;

    /**
     * The tag selects which ScreenContentLambda3 body runs, and arg1 and arg2 carry whatever that
     * tag's body reads.
     */
    public SummaryLambda(Object arg1, Object arg2, byte tag) {
        this.body = new ScreenContentLambda3(arg1, arg2, tag);
    }

    /** The skip-reason rows (tag 10): the count of each reason, formatted with format. */
    public SummaryLambda(Map skipReasons, NumberFormat format) {
        this.body = new ScreenContentLambda3(skipReasons, format);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return body.invoke(scope, composer, changed);
    }
}
