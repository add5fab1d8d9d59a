/*
 * Cancellation exception that carries the job it belongs to and compares by message, job and
 * cause.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class JobCancellationException extends CancellationException {
    /**
     * Marked transient, so the job is left out when the exception is serialized.
     */
    public transient final JobHandle job;

    public JobCancellationException(String message, Throwable cause, JobHandle job) {
        super(message);
        this.job = job;
        // The cause is attached only when one is given; a null cause leaves it unset.
        if (cause != null) {
            this.initCause(cause);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else {
            if (other instanceof JobCancellationException) {
                JobCancellationException otherCancellation = (JobCancellationException) other;
                if (Equality.objectEquals(otherCancellation.getMessage(), this.getMessage()) &&
                        Equality.objectEquals(otherCancellation.job, this.job) &&
                        Equality.objectEquals(otherCancellation.getCause(), this.getCause())) {
                    return true;
                }
            }
            return false;
        }
    }

    @Override
    public final Throwable fillInStackTrace() {
        // Does not walk the call stack and leaves an empty trace instead, so creating one stays
        // cheap.
        this.setStackTrace(new StackTraceElement[0]);
        return this;
    }

    @Override
    public final int hashCode() {
        String message = this.getMessage();
        // message and job must be non-null here, because message.getClass() and job.hashCode()
        // throw otherwise; equals tolerates nulls in both.
        message.getClass();
        int result = (message.hashCode() * 31 + this.job.hashCode()) * 31;
        Throwable cause = this.getCause();
        return result + (cause != null ? cause.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return super.toString() + "; job=" + this.job;
    }
}
