package unnamed;

/** A Modifier.semantics block: run on the node's semantics receiver to set its properties. */
public interface SemanticsBlock extends kotlin.jvm.functions.Function1<Object, Object> {
}
