/*
 * Maps navigator names to navigator instances in insertion order, backed by a static cache of
 * class-to-name lookups that all sets share. addNavigator refuses any replacement that involves an
 * attached navigator, and then notifies onAdded. getNavigator, by name or by class, throws when
 * nothing is registered under that name.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for AndroidX Navigation's NavigatorProvider: the navigators a controller knows, by the
 * name in their NavigatorName annotation.
 */
public final class NavigatorSet {
    /**
     * Shared across instances and threads, hence the concurrent map; each class is reflected on
     * only once.
     */
    private static final ConcurrentHashMap<Class<?>, String> NAMES = new ConcurrentHashMap<>();

    public final LinkedHashMap<String, Config> navigators = new LinkedHashMap<>();
    // Called with each navigator as it is added, so the controller can attach its state.
    public java.util.function.Consumer<Config> onAdded;

    public static String nameOf(Class<?> navigatorClass) {
        // A class without the annotation, or with an empty value, throws; computeIfAbsent then
        // stores nothing, so a later call throws again.
        return NAMES.computeIfAbsent(navigatorClass, type -> {
            NavigatorName name = type.getAnnotation(NavigatorName.class);
            if (name == null || name.value().isEmpty()) {
                throw new IllegalArgumentException("No @Navigator.Name annotation found for " + type.getSimpleName());
            }
            return name.value();
        });
    }

    /** Registers the navigator under its name; returns the one it replaces, or null. */
    public Config addNavigator(Config navigator) {
        String name = nameOf(navigator.getClass());
        Config previous = navigators.get(name);
        // Adding the same instance twice returns null and does not call onAdded again.
        if (previous == navigator) {
            return null;
        }
        // A previous navigator that is not attached may be replaced, and it is returned to the
        // caller.
        if (previous != null && previous.isAttached()) {
            throw new IllegalStateException("Navigator " + navigator + " is replacing an already attached " + previous);
        }
        // A navigator that is already attached elsewhere cannot join this set.
        if (navigator.isAttached()) {
            throw new IllegalStateException("Navigator " + navigator + " is already attached to another NavController");
        }
        navigators.put(name, navigator);
        if (onAdded != null) {
            onAdded.accept(navigator);
        }
        return previous;
    }

    public Config getNavigator(String name) {
        Config navigator = navigators.get(name);
        if (navigator == null) {
            throw new IllegalStateException("Could not find Navigator with name \"" + name
                    + "\". You must call NavController.addNavigator() for each navigation type.");
        }
        return navigator;
    }

    public <T extends Config> T getNavigator(Class<T> type) {
        // type.cast throws ClassCastException if the navigator registered under that name is of a
        // different class.
        return type.cast(getNavigator(nameOf(type)));
    }
}
