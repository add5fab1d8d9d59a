/*
 * Creates a Typeface by reflectively calling Typeface's declared createFromFamiliesWithDefault,
 * passing one family object in a single-element array and the name sans-serif.
 */
package unnamed;

import android.graphics.Typeface;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveTypefaceFactory extends TypefaceFactoryBase {
    @Override
    public final Typeface createTypeface(Object o) {
        try {
            Object families = Array.newInstance(familyClass, 1);
            Array.set(families, 0, o);
            // invoke gets null as receiver, which reflection accepts for static methods;
            // reflective failures are rethrown unchecked.
            return (Typeface) createFromFamilies.invoke(null, families, "sans-serif", -1, -1);
        } catch (IllegalAccessException | InvocationTargetException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final Method getFamilyFactoryMethod(Class family) throws NoSuchMethodException {
        // The parameter type is an array of family, whose class is obtained by creating a
        // one-element array.
        Class familiesArray = Array.newInstance(family, 1).getClass();
        Method m = Typeface.class.getDeclaredMethod("createFromFamiliesWithDefault", familiesArray, String.class, int.class, int.class);
        m.setAccessible(true);
        return m;
    }
}
