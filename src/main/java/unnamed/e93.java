package unnamed;

/** PathSegment under the short name its arc and line commands extend. */
public abstract class e93 extends PathSegment {
    public e93(int flags) {
        super(flags);
    }
}
