package unnamed;

/** A vector image (ImageVector) as Icon takes it; the class that builds images is to implement this. */
public interface IconImage {
}
