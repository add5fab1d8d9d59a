package unnamed;

/** A filter-list comment line ("!" or "#"). */
public final class CommentLine extends LineResult {
    public static final CommentLine INSTANCE = new CommentLine();

    private CommentLine() {
    }
}
