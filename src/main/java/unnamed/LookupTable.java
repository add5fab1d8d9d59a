/*
 * Invoke never branches on kind and always builds the name map, a new HashMap on each call. Each
 * element's annotations are asked reflectively for a names() array. Every name is then mapped to
 * the element's index, with a check that no two elements claim the same name.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds a lookup table, chosen by kind. Kind 22: a descriptor's alternative element names
 * (deserializationNamesMap): each name that an element annotation lists in its names() (as
 * kotlinx's JsonNames does), mapped to the element index.
 */
public final class LookupTable implements Action {
    public final SerialDescriptorAlias descriptor;
    public final JsonAlias json;
    public final byte kind;

    public LookupTable(SerialDescriptorAlias descriptor, JsonAlias json, byte kind) {
        this.descriptor = descriptor;
        this.json = json;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Map<String, Integer> names = new HashMap<>();
        if (!(descriptor instanceof SerialDescriptor)) {
            // A descriptor of any other type gives an empty map, not an error.
            return names;
        }
        SerialDescriptor serial = (SerialDescriptor) descriptor;
        for (int index = 0; index < serial.getElementsCount(); index++) {
            List annotations = serial.getElementAnnotations(index);
            for (Object annotation : annotations) {
                for (String name : alternativeNames(annotation)) {
                    // put runs before the check, so on a clash the later index has already
                    // replaced the earlier one when the exception is thrown.
                    Integer previous = names.put(name, index);
                    // A name listed twice for one element passes, and only a second element
                    // claiming it fails. With element 0 "id" naming "key" and element 1 "code"
                    // also naming "key", put returns 0 while index is 1, and the message names
                    // "code", then "id".
                    if (previous != null && previous != index) {
                        throw new JsonDecodingException("The suggested name '" + name + "' for property " + serial.getElementName(index)
                                + " is already one of the names for property " + serial.getElementName(previous)
                                + " in " + serial.getSerialName());
                    }
                }
            }
        }
        return names;
    }

    /**
     * An annotation with no public names() method, or whose names() returns something other than
     * String[], contributes no names.
     */
    private static String[] alternativeNames(Object annotation) {
        try {
            Method method = annotation.getClass().getMethod("names");
            Object value = method.invoke(annotation);
            return value instanceof String[] ? (String[]) value : new String[0];
        } catch (ReflectiveOperationException e) {
            return new String[0];
        }
    }
}
