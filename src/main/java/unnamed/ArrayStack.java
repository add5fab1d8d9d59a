package unnamed;

/** The open !#if blocks while includes are expanded, innermost last; as ConditionStack. */
public final class ArrayStack extends ConditionStack {
}
