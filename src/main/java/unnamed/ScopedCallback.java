/*
 * A two-argument callable that carries a target object and the identity data naming it. Equality,
 * hashing and size come from that data. invoke either runs the target as a composable block, with
 * kind 0, or launches a fling coroutine on the target node's scope.
 */
package unnamed;

import java.io.Serializable;

public final class ScopedCallback implements Function2, Sized, Serializable {

  public final Object target;
  public final Class type;
  public final String name;
  public final String descriptor;
  public final boolean nullable;
  public final byte tag;
  public final int hashSeed;
  public final byte kind;

  public ScopedCallback(
      int arity,
      Object target,
      Class type,
      String name,
      String descriptor,
      int flags,
      byte kind) {
    this.kind = kind;
    this.target = target;
    this.type = type;
    this.name = name;
    this.descriptor = descriptor;
    this.nullable = (false);
    // The arity is stored as a byte, and size() reports it.
    this.tag = Integer.valueOf(arity).byteValue();
    // Drops the lowest flag bit; for example flags 5 gives a hashSeed of 2.
    this.hashSeed = (flags >> 1);
  }

  @Override
  public final int size() {
    return tag;
  }

  @Override
  public final boolean equals(Object obj) {
    boolean is;
    if (this == obj) {
      is = true;
    } else if (obj instanceof ScopedCallback) {
      // Every identity field except kind is compared, so two callbacks that differ only in kind
      // are equal; a null target, type, name or descriptor would throw here.
      ScopedCallback callbackRef = (ScopedCallback)obj;
      is = this.nullable == (callbackRef.nullable);
      is = is && this.tag == (callbackRef.tag);
      is = is && this.hashSeed == (callbackRef.hashSeed);
      is = is && target.equals(callbackRef.target);
      is = is && type.equals(callbackRef.type);
      is = is && name.equals(callbackRef.name);
      is = is && descriptor.equals(callbackRef.descriptor);
    } else {
      is = false;
    }
    return is;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    final byte which = kind;
    Object result;
    UnitResult done = UnitResult.INSTANCE;

    final Object receiver = this.target;
    switch (which) {
      case 0 -> {
        ComposerContext composer = (ComposerContext) p1;
        // The second argument must be a Number; its int value goes to the block together with the
        // composer.
        int count = ((Number) p2).intValue();

        ((ComposableBlock)(receiver)).invoke(count, composer);

        result = done;
      }
      default -> {

        final long velocity;
        velocity = ((VelocityValue) p1).packed;

        final ContinuationRef continuation;
        continuation = (ContinuationRef) p2;

        final ScrollableNode node;
        node = (ScrollableNode) receiver;

        // Any kind other than 0 treats the first argument as a packed velocity and the target as a
        // scroll node, then starts the fling asynchronously and returns at once.
        ScrollFlingCoroutine flingTask = new ScrollFlingCoroutine(node, velocity, null, (byte) 2);
        Equality.launch(node.scopeProvider.getScope(), null, flingTask, 3);
        result = done;
      }
    }
    return result;
  }

  @Override
  public final int hashCode() {
    int target = this.target.hashCode(),
        type = this.type.hashCode(),
        nullable = (this.nullable ? 1231 : 1237),
        tag = this.tag,
        hashSeed = this.hashSeed;

    // Folds the fields in the order target, type, name, descriptor, nullable, tag, hashSeed, using
    // multiplier 31, which matches the fields equals compares.
    int i9 = 31 * (type + 31 * target);

    i9 = StyleMerger.mixHash(i9, 31, name);

    i9 = StyleMerger.mixHash(i9, 31, descriptor) + nullable;

    i9 = 31 * i9 + tag;

    i9 = 31 * i9 + hashSeed;

    return i9;
  }

  @Override
  public final String toString() {
    ReflectionRegistry.INSTANCE.getClass();
    // Rendered as a lambda description rather than with the default Object string.
    return LambdaRenderer.render(this);
  }
}
