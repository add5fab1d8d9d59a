package unnamed;

/** The draw scope a drawer is set up with: the holder, the parent hook and the current-drawer reference (kind 4). */
public final class sz3 {
    public final TaggedHolder holder;
    public final TextInputCallback parent;
    public final yj3 drawer;
    public final byte kind;

    public sz3(TaggedHolder holder, TextInputCallback parent, yj3 drawer, byte kind) {
        this.holder = holder;
        this.parent = parent;
        this.drawer = drawer;
        this.kind = kind;
    }
}
