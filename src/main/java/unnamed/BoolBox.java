package unnamed;

/** A shared boolean (Kotlin's Ref.BooleanRef) under the name the request engine uses. */
public final class BoolBox extends BoolHolder {
}
