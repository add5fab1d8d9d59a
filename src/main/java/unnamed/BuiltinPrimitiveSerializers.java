/*
 * Maps four Kotlin classes to their built-in serializers. The static initializer fills the map,
 * and the LinkedHashMap keeps that insertion order when iterated.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * kotlinx's built-in primitive serializers by the Kotlin class they serialize; a new primitive
 * descriptor may not reuse one of their serial names.
 */
public final class BuiltinPrimitiveSerializers {
    /**
     * The map is public and mutable, so anything put into it changes what every later reader sees.
     */
    public static final Map<kotlin.reflect.KClass, KSerializer> a = new LinkedHashMap<>();

    static {
        a.put(KClassLookup.get(String.class), StringSerializer.INSTANCE);
        a.put(KClassLookup.get(Integer.class), IntSerializer.INSTANCE);
        a.put(KClassLookup.get(Long.class), LongSerializer.INSTANCE);
        a.put(KClassLookup.get(Boolean.class), BooleanSerializer.INSTANCE);
    }

    private BuiltinPrimitiveSerializers() {
    }
}
