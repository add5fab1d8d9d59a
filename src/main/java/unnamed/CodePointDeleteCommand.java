package unnamed;

/** Deletes text around the selection, counted in code points (DeleteSurroundingCodePointsCommand). */
public interface CodePointDeleteCommand extends EventCallback {
}
