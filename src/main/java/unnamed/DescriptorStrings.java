/*
 * Builds the same text as DescriptorImpl.toString for any SerialDescriptor; a class A with one Int
 * element x gives "A(x: kotlin.Int)".
 */
package unnamed;

/** The text of a class descriptor: its name, then each element's name and descriptor name. */
public final class DescriptorStrings {
    private DescriptorStrings() {
    }

    public static String describe(SerialDescriptor descriptor) {
        StringBuilder out = new StringBuilder(descriptor.getSerialName()).append('(');
        for (int i = 0; i < descriptor.getElementsCount(); i++) {
            // The separator goes before every element but the first, so none trails.
            if (i > 0) {
                out.append(", ");
            }
            out.append(descriptor.getElementName(i)).append(": ").append(descriptor.getElementDescriptor(i).getSerialName());
        }
        return out.append(')').toString();
    }
}
