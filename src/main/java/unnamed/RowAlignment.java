package unnamed;

/** A row's vertical alignment under the name the file info card types it (VerticalAlign is the class). */
public interface RowAlignment {
}
