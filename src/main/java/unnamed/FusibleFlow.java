package unnamed;

/** A flow that a buffer or a context can be fused onto (kotlinx's FusibleFlow). */
public interface FusibleFlow extends FlowRef {
}
