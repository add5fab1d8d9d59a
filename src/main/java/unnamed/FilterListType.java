package unnamed;

/** The filter-list source type under the name the add-list menu uses; the constants are SourceType's. */
public interface FilterListType extends ArticleItem {
}
