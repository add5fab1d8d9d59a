package unnamed;

/** The state of a lazy layout (LazyLayoutState) as UiHelpers.LazyItems takes it. */
public interface LazyState extends ItemStyle {
}
