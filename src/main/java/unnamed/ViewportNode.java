/*
 * Base for continuation-backed nodes that record an arity in kind. size() reports that value.
 * toString renders the node as a lambda when completion is null and uses the inherited text
 * otherwise.
 */
package unnamed;

public abstract class ViewportNode extends ResultHolder implements Sized {

  public final byte kind;

  public ViewportNode(final int kind, final ContinuationRef completion) {
    super(completion);
    this.kind = (byte) kind;
  }

  @Override
  public final int size() {
    return kind;
  }

  @Override
  public final String toString() {
    String s;
    if (completion == null) {
      ReflectionRegistry.INSTANCE.getClass();
      s = LambdaRenderer.render(this);
    } else {
      s = super.toString();
    }
    return s;
  }
}
