package unnamed;

/** A three-argument function under its short name (Kotlin's Function3). */
public interface jd1 extends Descriptor, kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
