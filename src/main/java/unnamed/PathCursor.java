/*
 * A mutable cursor over a byte array of slash-separated levels. getStart and getEnd give
 * LevelSegment users the bounds of the current level. Callers check hasMore before each advance.
 */
package unnamed;

/**
 * Walks a topic level by level (HiveMQ's MqttTopicIterator): the current level is
 * bytes[mark, position); limit is where the walk ends.
 */
public final class PathCursor extends LevelSegment {
    public int mark;
    public int position;
    public final int limit;

    public PathCursor(int mark, byte[] bytes, int position, int limit) {
        super(bytes);
        this.mark = mark;
        this.position = position;
        this.limit = limit;
    }

    @Override
    public int getStart() {
        return mark;
    }

    @Override
    public int getEnd() {
        return position;
    }

    public boolean hasMore() {
        return position != limit;
    }

    /** Moves to the next level, up to the next '/' or the end of the bytes. */
    public void advance() {
        // Calling advance at the end throws through TypedDispatcher instead of reading past limit.
        if (!hasMore()) {
            TypedDispatcher.throwNoSuchElement();
        }
        // position sits on the '/' that ends the current level, so +1 skips it. For example, with
        // bytes "a/bc", mark 0, position 1 and limit 4, advance gives mark 2 and position 4, and
        // hasMore is then false.
        int index = position + 1;
        mark = index;
        while (index < bytes.length && bytes[index] != '/') {
            index++;
        }
        position = index;
    }
}
