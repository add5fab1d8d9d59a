/*
 * Holds the working storage for one search over the JsonPathProgram taken from the parser's
 * identifierPattern. addThread walks the program from a pc: it recurses through kinds 1, 2, 3, 4
 * and 7, and stores a thread only at the other kinds, in a queue that also rejects repeated pcs.
 * Threads come from a pooled stack and go back to it, so repeated steps do not allocate; clearFrom
 * hands a queue's threads back to the pool. The copy constructor shares every array with its
 * source, so changes made through one state are seen by the other.
 */
package unnamed;

/**
 * The regex machine's working state for one search (RE2's Machine): two thread queues, a pool
 * of free threads and the best match so far. States are kept on a linked stack (next) for reuse.
 */
public final class MatchState {
    public final JsonPathParser parser;
    public final JsonPathProgram program;
    public MatchState next;
    public SavedStateStore current;
    public SavedStateStore pending;
    public StateThread[] threads;
    public int threadCount;
    public boolean matched;
    public int[] captures;
    public int slotCount;

    public MatchState(JsonPathParser parser) {
        this.parser = parser;
        this.program = (JsonPathProgram) parser.identifierPattern;
        int count = program.instructions.length;
        this.current = new SavedStateStore(count);
        this.pending = new SavedStateStore(count);
        this.threads = new StateThread[10];
        // At least two capture slots are always allocated, even when the program declares fewer.
        this.captures = new int[program.slots < 2 ? 2 : program.slots];
    }

    /** A state sharing copy's queues, pool and captures. */
    public MatchState(MatchState copy) {
        this.parser = copy.parser;
        this.program = copy.program;
        this.current = copy.current;
        this.pending = copy.pending;
        this.threads = copy.threads;
        this.threadCount = copy.threadCount;
        this.matched = copy.matched;
        this.captures = copy.captures;
        this.slotCount = copy.slotCount;
    }

    private StateThread alloc(Instruction instruction) {
        StateThread thread;
        if (threadCount > 0) {
            // Reuses the most recently released thread; its old captures stay in place until
            // addThread copies over them.
            thread = threads[--threadCount];
        } else {
            // A new thread's captures array matches this state's captures length, so the copy in
            // addThread always fits.
            thread = new StateThread(captures.length);
        }
        thread.instruction = instruction;
        return thread;
    }

    /** Returns thread to the pool. */
    public void release(StateThread thread) {
        if (threadCount >= threads.length) {
            // The pool doubles when it is full; an eleventh release grows it from 10 slots to 20.
            threads = java.util.Arrays.copyOf(threads, threads.length * 2);
        }
        threads[threadCount++] = thread;
    }

    /** Releases the threads of queue from index from on and empties the queue. */
    public void clearFrom(SavedStateStore queue, int from) {
        // Threads before index from are not released here and stay the caller's responsibility,
        // yet the whole queue is emptied.
        for (int i = from; i < queue.size; i++) {
            StateThread thread = queue.items[i];
            if (thread != null) {
                release(thread);
            }
        }
        queue.size = 0;
    }

    /**
     * Follows the empty-width paths from pc and adds a thread for each instruction that consumes
     * a code point or matches. thread is reused for the first such one; what is not used is
     * returned for the caller to release.
     */
    public StateThread addThread(SavedStateStore queue, int pc, int pos, int[] caps, int flags, StateThread thread) {
        // pc 0 ends a path, and a pc that is already queued is skipped; this stops endless loops
        // through cycles and keeps the thread from the path that reached that pc first.
        if (pc == 0 || queue.contains(pc)) {
            return thread;
        }
        // The pc is recorded before recursing, so any cycle that comes back to it stops at the
        // check above.
        int entry = queue.add(pc);
        Instruction instruction = program.instructions[pc];
        switch (instruction.kind) {
            // Kind 5 takes its place in the queue but adds no thread and follows no further path.
            case 5:
                break;
            case 1:
            // Kinds 1 and 2 follow next before alt, so next's threads come earlier in the queue;
            // the spare thread is passed along, so at most one path can take it.
            case 2:
                thread = addThread(queue, instruction.next, pos, caps, flags, thread);
                thread = addThread(queue, instruction.alt, pos, caps, flags, thread);
                break;
            case 4:
                // Kind 4 continues only if every flag bit it requires is set in flags; instruction
                // flags 0b10 pass with flags 0b11 and stop with 0b01.
                if ((instruction.flags & ~flags) == 0) {
                    thread = addThread(queue, instruction.next, pos, caps, flags, thread);
                }
                break;
            case 7:
                thread = addThread(queue, instruction.next, pos, caps, flags, thread);
                break;
            case 3:
                // Kind 3 writes pos into the slot its flags name, recurses, then restores the old
                // value, so sibling paths see the caps unchanged; the recursion gets null, so the
                // caller's spare thread is kept and returned from this call.
                if (instruction.flags < slotCount) {
                    int old = caps[instruction.flags];
                    caps[instruction.flags] = pos;
                    addThread(queue, instruction.next, pos, caps, flags, null);
                    caps[instruction.flags] = old;
                } else {
                    // Slots at or beyond slotCount are not tracked, so this kind then acts as a
                    // plain jump to next.
                    thread = addThread(queue, instruction.next, pos, caps, flags, thread);
                }
                break;
            default:
                // Any other kind takes the spare thread or a pooled one, copies the first
                // slotCount captures unless the thread already uses caps, stores the thread in the
                // queue entry, and returns null because the spare has been used.
                if (thread == null) {
                    thread = alloc(instruction);
                } else {
                    thread.instruction = instruction;
                }
                if (caps.length > 0 && thread.captures != caps) {
                    System.arraycopy(caps, 0, thread.captures, 0, slotCount);
                }
                queue.items[entry] = thread;
                thread = null;
                break;
        }
        return thread;
    }
}
