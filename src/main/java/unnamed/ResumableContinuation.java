package unnamed;

/**
 * This is used for suspend-replaying: it stores the given result, marks the state as resumed and runs the state machine again with this continuation.
 */
public final class ResumableContinuation extends ResultHolder {
	/**
	 * The current entry context.
	 */
	public EntryContext context;
	/**
	 * The current owner.
	 */
	public Owner owner;
	/**
	 * The current entry frame.
	 */
	public MutableFlag frame;
	/**
	 * The result of this state machine.
	 */
	public Object result;
	/**
	 * The current state of this state machine.
	 */
	public int resumeState;

	/**
	 * Passes the result state and then runs the state machine at the current state with or without an exception.
	 *
	 * @param result the provided input result
	 * @return the result of the scheduled method
	 */
	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// Setting the sign bit marks the state as resumed; the lower bits keep the label to resume
		// at, so the state machine can tell a replay from a first entry.
		this.resumeState |= Integer.MIN_VALUE;
		// The four leading arguments are null because this continuation carries the saved context,
		// owner and frame for the replay.
		return EnvironmentUtils.run(null,null,null,null, this);
	}

	/**
	 * Creates a resumable continuation.
	 *
	 * @param continuation the continuation this continuation will delegate upon
	 * @see ResultHolder#ResultHolder(Continuation)
	 */
	public ResumableContinuation(Continuation continuation) {
		// The delegate continuation receives the final result once the state machine completes.
		super(continuation);
	}
}
