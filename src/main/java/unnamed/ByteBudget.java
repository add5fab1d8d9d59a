package unnamed;

/** The token position of the !#if evaluator: how many tokens the expression used. */
public final class ByteBudget extends Counter {
}
