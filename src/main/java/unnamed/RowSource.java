package unnamed;

/** A selectable chip's colours (Material's SelectableChipColors) as its restart block names them; nothing reads them. */
public interface RowSource {
}
