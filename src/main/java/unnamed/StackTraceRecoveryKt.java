/*
 * A static initializer that sets a to 0, builds a stack trace element from the initializer's own
 * frame, and resolves two class names, putting a literal name in place of any getCanonicalName
 * call that throws.
 */
package unnamed;

public abstract class StackTraceRecoveryKt {
    public static final int a;

    static {
        a = 0;
        final Throwable t = new Exception();
        final String simpleName = a35.class.getSimpleName();
        // Element 0 of a freshly created exception's trace is the frame that created it, here this
        // static initializer.
        final StackTraceElement stackTraceElement = t.getStackTrace()[0];
        new StackTraceElement("_COROUTINE.".concat(simpleName), "_", stackTraceElement.getFileName(), stackTraceElement.getLineNumber());
        Object canonicalName;
        try {
            canonicalName = jt.class.getCanonicalName();
        }
        catch (final Throwable e) {
            canonicalName = new ResultFailureImpl(e);
        }
        // A thrown failure is wrapped in ResultFailureImpl. When ResultExceptions.a returns
        // non-null, the literal name replaces the wrapper, so the String cast below is not handed
        // a ResultFailureImpl.
        if (ResultExceptions.a(canonicalName) != null) {
            canonicalName = "kotlin.coroutines.jvm.internal.BaseContinuationImpl";
        }
        final String continuationClassName = (String)canonicalName;
        Object canonicalName2;
        try {
            canonicalName2 = StackTraceRecoveryKt.class.getCanonicalName();
        }
        catch (final Throwable e) {
            canonicalName2 = new ResultFailureImpl(e);
        }
        if (ResultExceptions.a(canonicalName2) != null) {
            canonicalName2 = "kotlinx.coroutines.internal.StackTraceRecoveryKt";
        }
        final String recoveryClassName = (String)canonicalName2;
    }
}
