package unnamed;

/** Where a line's ellipsis comes from; the default is the layout's own. */
public interface EllipsisSource {
}
