package unnamed;

/** Deletes text around the selection, counted in chars (DeleteSurroundingTextCommand). */
public interface SurroundingDeleteCommand extends EventCallback {
}
