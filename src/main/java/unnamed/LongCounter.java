package unnamed;

/**
 * Counter over a long value. add accepts an arbitrary increment.
 */
public interface LongCounter {
    void add(final long counterIncrement);

    void increment();

    long value();
}
