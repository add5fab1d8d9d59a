/*
 * Immutable record of a finished continuation: its result plus the cancellation handler,
 * cancellation callback, idempotent-resume token and cancellation cause. A mask-taking constructor
 * and copy build instances, and the set bits choose, field by field, a null default or the
 * existing value. equals, hashCode and toString cover all five fields.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class CompletionState {
    public final Object result;
    public final CancelHandler cancelHandler;
    public final CallbackConsumer onCancellation;
    public final Object idempotentResume;
    public final Throwable cancelCause;

    /**
     * Each set mask bit drops the matching argument: bit 2 nulls cancelHandler, bit 4 nulls
     * onCancellation and bit 16 nulls cancelCause, while idempotentResume is always null here. For
     * example, mask 6 keeps only result and cancelCause.
     */
    public CompletionState(Object result, CancelHandler cancelHandler, CallbackConsumer onCancellation, CancellationException cancelCause, int mask) {
        this(result, (mask & 2) != 0 ? null : cancelHandler, (mask & 4) != 0 ? null : onCancellation, null, (mask & 16) != 0 ? null : cancelCause);
    }

    public CompletionState(Object result, CancelHandler cancelHandler, CallbackConsumer onCancellation, Object idempotentResume, Throwable cancelCause) {
        this.result = result;
        this.cancelHandler = cancelHandler;
        this.onCancellation = onCancellation;
        this.idempotentResume = idempotentResume;
        this.cancelCause = cancelCause;
    }

    /**
     * Copies result, onCancellation and idempotentResume from the source, and the mask picks the
     * rest: bit 2 keeps the source's cancelHandler instead of the argument, and bit 16 keeps the
     * source's cancelCause instead of the exception. With mask 0 both arguments replace the
     * source's values, even when they are null.
     */
    public static CompletionState copy(CompletionState completionState, CancelHandler cancelHandler, CancellationException cancellationException, int mask) {
        Object result = completionState.result;
        if ((mask & 2) != 0) {
            cancelHandler = completionState.cancelHandler;
        }
        CancelHandler handler = cancelHandler;
        CallbackConsumer onCancellation = completionState.onCancellation;
        Object idempotentResume = completionState.idempotentResume;
        Throwable cause = cancellationException;
        if ((mask & 16) != 0) {
            cause = completionState.cancelCause;
        }
        return new CompletionState(result, handler, onCancellation, idempotentResume, cause);
    }

    /**
     * Compares all five fields in declaration order through Equality.objectEquals and stops at the
     * first mismatch.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompletionState)) {
            return false;
        }
        CompletionState completionState = (CompletionState) obj;
        if (!Equality.objectEquals(this.result, completionState.result)) {
            return false;
        }
        if (!Equality.objectEquals(this.cancelHandler, completionState.cancelHandler)) {
            return false;
        }
        if (!Equality.objectEquals(this.onCancellation, completionState.onCancellation)) {
            return false;
        }
        if (!Equality.objectEquals(this.idempotentResume, completionState.idempotentResume)) {
            return false;
        }
        if (!Equality.objectEquals(this.cancelCause, completionState.cancelCause)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the five fields in declaration order as h = h * 31 + fieldHash, using 0 for a null
        // field; for example, all fields null gives 0.
        int hash;
        Object result = this.result;
        int causeHash = 0;
        if (result == null) {
            hash = 0;
        } else {
            hash = result.hashCode();
        }
        int acc = hash * 31;
        CancelHandler handler = this.cancelHandler;
        if (handler == null) {
            hash = 0;
        } else {
            hash = handler.hashCode();
        }
        int acc2 = (acc + hash) * 31;
        CallbackConsumer onCancellation = this.onCancellation;
        if (onCancellation == null) {
            hash = 0;
        } else {
            hash = onCancellation.hashCode();
        }
        int acc3 = (acc2 + hash) * 31;
        Object idempotentResume = this.idempotentResume;
        if (idempotentResume == null) {
            hash = 0;
        } else {
            hash = idempotentResume.hashCode();
        }
        hash = (hash + acc3) * 31;
        Throwable cause = this.cancelCause;
        if (cause != null) {
            causeHash = cause.hashCode();
        }
        return hash + causeHash;
    }

    @Override
    public final String toString() {
        return "CompletedContinuation(result=" + this.result + ", cancelHandler=" + this.cancelHandler + ", onCancellation=" + this.onCancellation + ", idempotentResume=" + this.idempotentResume + ", cancelCause=" + this.cancelCause + ')';
    }
}
