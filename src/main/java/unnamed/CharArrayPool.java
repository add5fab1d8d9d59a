/*
 * One shared pool instance holds the reusable arrays in a deque, with totalChars tracking their
 * combined length for the size cap.
 */
package unnamed;

import java.util.ArrayDeque;

/**
 * The JSON writer's shared pool of char buffers (kotlinx's CharArrayPool): arrays returned for
 * reuse and how many chars they hold together, capped at JsonPoolConfig.poolSize. Lock on it.
 */
public final class CharArrayPool {
    public static final CharArrayPool shared = new CharArrayPool();

    public final ArrayDeque<char[]> arrays = new ArrayDeque<>();
    public int totalChars;
}
