/*
 * Implements the Kotlin function interfaces for zero, one and two user arguments, each followed by
 * the composer and the changed flags. Every invoke opens a restart group under the lambda's key
 * and, when tracked, records the current recompose scope. It then adds a changed bit for the
 * lambda itself, runs block, and on closing the group registers a restart that re-enters the same
 * overload. The scopes list is state shared between invoke, which adds scopes, and update, which
 * invalidates them.
 */
package unnamed;

import java.util.ArrayList;

/**
 * A composable lambda kept across recompositions (ComposableLambdaImpl). Each call runs block in a
 * restart group of its own; update() with a new block invalidates the scopes that called it, so
 * they run again with the new captured values.
 */
public class ComposableLambda implements Callback2, ComposableContent, Function3Alias, ComposableLambdaImpl, kotlin.jvm.functions.Function3<Object, Object, Object, Object>,
        kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    public final int key;
    private final boolean tracked;
    private Object block;
    /**
     * Recompose scopes that have called this lambda; released scopes are pruned on the next track.
     */
    private final ArrayList<RestartScope> scopes = new ArrayList<>();

    public ComposableLambda(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
        this.tracked = tracked;
    }

    /** The composable this lambda runs. */
    public Object block() {
        return block;
    }

    /** Replaces the block; callers that ran the old one recompose. */
    public void update(Object newBlock) {
        // The same block instance is ignored, so recomposing with an unchanged lambda invalidates
        // nothing.
        if (newBlock == block) {
            return;
        }
        // Replacing a null block invalidates nothing. The loop runs over a copy, so it is
        // unaffected if scopes changes during invalidation.
        boolean hadBlock = block != null;
        block = newBlock;
        if (hadBlock && tracked) {
            for (RestartScope scope : new ArrayList<>(scopes)) {
                scope.invalidate();
            }
        }
    }

    private void track(Composer composer) {
        if (!tracked) {
            return;
        }
        // A scope is added only if it is not already listed, so repeated calls from one scope keep
        // a single entry.
        RestartScope scope = composer.getRecomposeScope();
        if (scope != null) {
            scopes.removeIf(s -> s.released);
            if (!scopes.contains(scope)) {
                scopes.add(scope);
            }
        }
    }

    public Object invoke(Composer composer, int changed) {
        Composer c = composer.startRestartGroup(key);
        track(c);
        // The lambda's own change state takes the bits just after the user arguments: 4 when the
        // composer reports it changed and 2 when not. With one argument these are 32 and 16, with
        // two 256 and 128. Example: changed 0 with a changed lambda gives dirty 4.
        int dirty = changed | (c.changed(this) ? 4 : 2);
        Object result = Composer.invokeFunction2(block, c, dirty);
        RestartScope scope = c.endRestartGroup();
        if (scope != null) {
            // On restart this overload runs again with the composer it is given, its flags with
            // bit 1 set, and the same captured arguments.
            scope.updateScope((kotlin.jvm.functions.Function2<Object, Object, Object>) (nc, nchanged) ->
                    invoke((Composer) nc, ((Integer) nchanged) | 1));
        }
        return result;
    }

    /** invoke(p1, composer, changed) under the name the text field's decoration wrapper uses. */
    public Object render(Object p1, Composer composer, Integer changed) {
        // Unboxes changed, so a null Integer throws.
        return invoke(p1, composer, changed.intValue());
    }

    public Object invoke(Object p1, Composer composer, int changed) {
        Composer c = composer.startRestartGroup(key);
        track(c);
        int dirty = changed | (c.changed(this) ? 32 : 16);
        // Here block must be a Function3; with two arguments a Function4. The unchecked cast
        // throws ClassCastException otherwise.
        Object result = invokeFunction3(block, p1, c, dirty);
        RestartScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateScope((kotlin.jvm.functions.Function2<Object, Object, Object>) (nc, nchanged) ->
                    invoke(p1, (Composer) nc, ((Integer) nchanged) | 1));
        }
        return result;
    }

    public Object invoke(Object p1, Object p2, Composer composer, int changed) {
        Composer c = composer.startRestartGroup(key);
        track(c);
        int dirty = changed | (c.changed(this) ? 256 : 128);
        Object result = invokeFunction4(block, p1, p2, c, dirty);
        RestartScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateScope((kotlin.jvm.functions.Function2<Object, Object, Object>) (nc, nchanged) ->
                    invoke(p1, p2, (Composer) nc, ((Integer) nchanged) | 1));
        }
        return result;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        // Object-typed bridges for the Kotlin interfaces: changed may be any Number, and composer
        // must be a Composer.
        return invoke(p1, p2, (Composer) composer, ((Number) changed).intValue());
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return invoke((Composer) composer, ((Number) changed).intValue());
    }

    @Override
    public Object invoke(Object p1, Object composer, Object changed) {
        return invoke(p1, (Composer) composer, ((Number) changed).intValue());
    }

    @SuppressWarnings("unchecked")
    private static Object invokeFunction4(Object fn, Object a, Object b, Object c, Object d) {
        return ((kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>) fn).invoke(a, b, c, d);
    }

    @SuppressWarnings("unchecked")
    private static Object invokeFunction3(Object fn, Object a, Object b, Object c) {
        return ((kotlin.jvm.functions.Function3<Object, Object, Object, Object>) fn).invoke(a, b, c);
    }
}
