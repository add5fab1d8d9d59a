/*
 * Continuation for SuspendingReader.read that carries fields for saved values between suspensions;
 * resuming feeds the result back into read.
 */
package unnamed;

import java.util.LinkedHashMap;
import kotlin.DeepRecursiveScope;

public final class SuspendContinuation extends ResultHolder {
    public final SuspendingReader machine;
    public Object value;
    public SuspendingReader stateMachine;
    public DeepRecursiveScope<kotlin.Unit, JsonElement> state;
    public int signature;
    public String label;
    public LinkedHashMap savedFields;

    public SuspendContinuation(SuspendingReader stateMachine, Continuation resultContinuation) {
        super(resultContinuation);
        this.machine = stateMachine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Sets the top bit of signature while keeping its low bits, then re-enters read with null
        // and this object.
        this.signature |= Integer.MIN_VALUE;
        return this.machine.read(null, this);
    }
}
