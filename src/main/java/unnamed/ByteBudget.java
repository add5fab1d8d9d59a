package unnamed;

/** The token position of the !#if evaluator: how many tokens the expression used. */
public final class ByteBudget extends Counter {
    /** The int a layout's placement reads under this name (an item's pitch, set while measuring). */
    public int step;
}
