package unnamed;

/** A function of one argument, under its short name; {@link CallbackConsumer} is the full one. */
public interface uc1 extends Descriptor {
    Object i(Object p0);
}
