/*
 * Bundles the item content factory, the item provider taken from it and the subcompose scope, plus
 * a cache of measurables per index.
 */
package unnamed;

/**
 * The scope a lazy list measures its items in when they are composed as they are measured
 * (Compose's LazyLayoutMeasureScopeImpl): each index is subcomposed once and its measurables kept.
 */
public final class LazyLayoutMeasureScope {
    public final ItemContentFactory itemContentFactory;
    public final UiStateFlow itemProvider;
    public final SubcomposeMeasureScope measureScope;
    /** The measurables subcomposed for each index. */
    public final Modifiers placeablesCache = new Modifiers();

    public LazyLayoutMeasureScope(ItemContentFactory itemContentFactory, SubcomposeMeasureScope measureScope) {
        this.itemContentFactory = itemContentFactory;
        // itemProvider is copied once here, so a later reassignment of the factory's field is not
        // seen through this scope.
        this.itemProvider = itemContentFactory.itemProvider;
        this.measureScope = measureScope;
    }
}
