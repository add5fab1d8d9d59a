/*
 * Holds both collaborators in final fields set once. provider is kept as an Action, so the current
 * item provider is fetched each time it is invoked rather than fixed at construction.
 */
package unnamed;

/**
 * A lazy layout's item content factory (LazyLayoutItemContentFactory): provider gives the current
 * item provider (a UiStateFlow), key is the saveable state holder the items keep their state in.
 */
public final class StateSource {
    public final Action provider;
    public final SaveableStateHolder key;

    public StateSource(Action provider, SaveableStateHolder key) {
        this.provider = provider;
        this.key = key;
    }
}
