/*
 * composed appends a ComposedModifier that carries a factory. Later, materialize walks the chain
 * and swaps each such element for the modifier its factory builds, working recursively.
 */
package unnamed;

/** Modifier.composed and Composer.materialize (ModifierSupport and ModifierMaterializer inherit them). */
public class ModifierUtils {
    ModifierUtils() {
    }

    @SuppressWarnings("unchecked")
    public static ComposeModifier composed(ModifierBase modifier, Object factory) {
        return modifier.then(new ComposedModifier((kotlin.jvm.functions.Function3<Object, Object, Object, Object>) factory));
    }

    /** Replaces each composed element by what its factory makes in this composition. */
    public static ComposeModifier materialize(ComposeContext composer, ModifierBase modifier) {
        // Fast path: a chain with no ComposedModifier is returned as it is, and no group is
        // started.
        if (modifier.all(new CallbackConsumer() {
            @Override
            public Object invoke(Object element) {
                return !(element instanceof ComposedModifier);
            }
        })) {
            return (ComposeModifier) modifier;
        }
        // The replace group brackets the factory calls, and the endGroup below must pair with it.
        composer.startReplaceGroup(1219399079);
        Object result = modifier.foldIn(ModifierRoot.INSTANCE, new Function2() {
            @Override
            public Object invoke(Object acc, Object element) {
                ModifierBase next = (ModifierBase) element;
                if (element instanceof ComposedModifier composed) {
                    // The factory gets the empty modifier, the composer and 0. Its result is
                    // itself materialized, so nested composed elements are expanded too.
                    next = materialize(composer, (ModifierBase) composed.factory.invoke(ModifierRoot.INSTANCE, composer, 0));
                }
                return ((ModifierBase) acc).then(next);
            }
        });
        composer.endGroup(false);
        return (ComposeModifier) result;
    }
}
