/*
 * Names the node setter type and carries a coroutine-context fold step.
 */
package unnamed;

/** A name of the node setter (see NodeSetter). */
public interface ComposeNodeRef extends NodeSetter {
    // Context fold operation: true once an element is a copyable thread-context element.
    Function2<Object, Object, Object> HAS_COPYABLE_ELEMENT = new Function2<>() {
        @Override
        public Object invoke(Object found, Object element) {
            // Folding from false, the result turns true at the first copyable element and stays
            // true; found must be a Boolean.
            return (Boolean) found || element instanceof kotlinx.coroutines.CopyableThreadContextElement;
        }
    };
}
