/*
 * Resolves the FontFamily class and its factory method once, in the constructor, and keeps them in
 * final fields. Subclasses create typefaces and say which method to look up. If either lookup
 * fails, both fields are null, even when the class itself was found.
 */
package unnamed;

/** Makes typefaces through the hidden FontFamily class (TypefaceCompatApi26Impl): the family class and its factory method are looked up once; without them both stay null. */
public abstract class TypefaceFactoryBase {
    public final Class familyClass;
    public final java.lang.reflect.Method createFromFamilies;

    public TypefaceFactoryBase() {
        Class family;
        java.lang.reflect.Method factory;
        try {
            family = Class.forName("android.graphics.FontFamily");
            // This override runs before the subclass's own constructor body, so it cannot rely on
            // that subclass's fields.
            factory = getFamilyFactoryMethod(family);
        } catch (ClassNotFoundException | NoSuchMethodException e) {
            android.util.Log.e("TypefaceCompatApi26Impl", "Unable to collect necessary methods for class " + e.getClass().getName(), e);
            // Only a missing class or a missing method is caught. Any other exception propagates
            // out of the constructor.
            family = null;
            factory = null;
        }
        // Both fields are assigned exactly once, either both set or both null.
        familyClass = family;
        createFromFamilies = factory;
    }

    public abstract android.graphics.Typeface createTypeface(Object family);

    public abstract java.lang.reflect.Method getFamilyFactoryMethod(Class family) throws NoSuchMethodException;
}
