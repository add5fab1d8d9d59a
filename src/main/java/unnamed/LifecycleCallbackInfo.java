/*
 * Groups lifecycle callback methods by the event they answer and invokes a group by reflection.
 * The constructor walks the map b, from method reference to event, and builds a, from each event
 * to the list of references for it; the static a then calls every reference in one list on a
 * receiver, choosing the arguments from each reference's call type.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * a groups the entries of b by their event value, keeping the insertion order within each group.
 */
public final class LifecycleCallbackInfo {
    public final HashMap b;
    public final HashMap a;

    public LifecycleCallbackInfo(HashMap b) {
        this.b = b;
        a = new HashMap<>();
        // Entries arrive in the HashMap's iteration order, so order within a list follows that
        // order; a second reference for the same event just appends to the existing list.
        for (Map.Entry entry : (Set<Map.Entry>) b.entrySet()) {
            Update event = (Update) entry.getValue();

            List methods = (List) a.get(event);
            if (methods == null) {
                methods = new ArrayList<>();
                a.put(event, methods);
            }

            methods.add((LifecycleMethodReference) entry.getKey());
        }
    }

    /**
     * A null list does nothing; callType chooses the arguments passed: 0 gives none, 1 gives
     * source, 2 gives source and event, and any other value calls nothing.
     */
    public static void a(
            List methods,
            LifecycleOwnerAlias source,
            Update event,
            Object receiver
    ) {
        if (methods != null) {
            // iterate over the list backwards
            for (int i = methods.size() - 1; i >= 0; --i) {
                // The last reference in the list is called first, and one that throws ends the
                // loop, so references before it are not called.
                final LifecycleMethodReference reference = (LifecycleMethodReference) methods.get(i);
                Method method = reference.b;
                try {
                    byte callType = reference.a;
                    if (callType != 0) {
                        if (callType != 1) {
                            if (callType == 2) {
                                method.invoke(receiver, source, event);
                            }
                        } else {
                            method.invoke(receiver, source);
                        }
                    } else {
                        // A null argument array makes invoke call the method with no arguments.
                        method.invoke(receiver, null);
                    }
                } catch (InvocationTargetException e) {
                    // Unwraps the cause so the observer's own exception is reported.
                    throw new RuntimeException("Failed to call observer method", e.getCause());
                } catch (IllegalAccessException e) {
                    // Wrapped unchecked so callers need not declare reflection's checked
                    // exception.
                    throw new RuntimeException(e);
                }
            }
        }
    }
}
