package unnamed;

/** A parsed point in time; the only caller so far reports a parse failure instead of building one. */
public final class InstantValue {
}
