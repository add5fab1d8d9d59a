/*
 * Navigator registered under the name "composable", whose destinations are composable screens.
 */
package unnamed;

/**
 * Stand-in for AndroidX Navigation Compose's ComposeNavigator ("composable"): its destinations
 * are composables that the NavHost shows.
 */
@NavigatorName("composable")
public final class ComposeScreenNavigator extends Config {
    @Override
    public Destination createDestination() {
        // Each new destination gets an IdentifierImpl with an empty block that only returns Unit.
        return new IdentifierImpl(this, new ComposableBlock(0,
                (kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>) (scope, entry, composer, changed) -> Unit.INSTANCE, false));
    }
}
