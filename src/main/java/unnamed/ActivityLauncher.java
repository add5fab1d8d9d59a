package unnamed;

/**
 * Static helpers the flattened code reaches under this name. Coroutine part: the element
 * operations of ContextElement and the state a job returns while its children still run.
 */
public final class ActivityLauncher {
    public static final Object ALREADY_COMPLETING = kotlinx.coroutines.JobSupportKt.COMPLETING_WAITING_CHILDREN;

    /** Arrangement.Start, Arrangement.Center and Arrangement.Top. */
    public static final SpacedArrangement start = Arrangements.start;
    public static final SpacedArrangement center = new SpacingSpec(0.0f, new AlignmentSpec((byte) 2));
    public static final VerticalArrangement top = Arrangements.TOP;
    /** A column's and a row's default arrangements (Arrangement.Top, Arrangement.Start). */
    public static final VerticalArrangement verticalArrangement = Arrangements.columnArrangement;
    public static final SpacedArrangement horizontalArrangement = Arrangements.rowArrangement;

    private ActivityLauncher() {
    }

    public static CoroutineContext2 plusElement(CoroutineElement element, CoroutineContext2 context) {
        return Contexts.plus(element, context);
    }

    public static CoroutineContext2 minusKeyElement(CoroutineElement element, CoroutineKey key) {
        return element.getKey().equals(key) ? EmptyContext.INSTANCE : element;
    }

    public static CoroutineElement getElement(CoroutineElement element, CoroutineKey key) {
        return element.getKey().equals(key) ? element : null;
    }

    public static CoroutineContext2 plus(CoroutineContext2 context, kotlin.coroutines.CoroutineContext other) {
        return Contexts.plus(context, other);
    }

    // A context that is not a Java one (a job made by kotlinx, say) plus other.
    public static CoroutineContext2 plus(kotlin.coroutines.CoroutineContext context, kotlin.coroutines.CoroutineContext other) {
        return Contexts.plus(Contexts.of(context), other);
    }

    /**
     * A job's final state as a value (kotlinx's unboxState): the value itself, or for a failure a
     * CompletedFailure carrying its cause.
     */
    public static Object unboxState(Object state) {
        Object value = kotlinx.coroutines.JobSupportKt.unboxState(state);
        if (value instanceof kotlinx.coroutines.CompletedExceptionally && !(value instanceof CompletedFailure)) {
            kotlinx.coroutines.CompletedExceptionally failure = (kotlinx.coroutines.CompletedExceptionally) value;
            return new FailedResult(failure.cause, failure.getHandled());
        }
        return value;
    }

    /** The authenticator mask of a prompt: its own, else strong with crypto or weak, plus device credential when allowed. */
    public static int getAuthenticators(PromptInfoBuilder info, CryptoObjectHolder crypto) {
        if (info != null && info.authenticators != 0) {
            return info.authenticators;
        }
        int authenticators = crypto != null ? 15 : 255;
        if (info != null && info.allowDeviceCredential) {
            authenticators |= 32768;
        }
        return authenticators;
    }

    /** Whether BiometricPrompt accepts this authenticator mask on this API level. */
    public static boolean isSupportedCombination(int authenticators) {
        switch (authenticators) {
            case 15:
            case 255:
            case 32768:
            case 32783:
                return true;
            case 33023:
                return android.os.Build.VERSION.SDK_INT < 28 || android.os.Build.VERSION.SDK_INT > 29;
            default:
                return authenticators == 0;
        }
    }

    public static boolean isDeviceCredentialAllowed(int authenticators) {
        return (authenticators & 32768) != 0;
    }
}
