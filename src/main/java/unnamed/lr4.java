package unnamed;

/** Another name for {@link Unit}. */
public interface lr4 {
    lr4 a = Unit.INSTANCE;
}
