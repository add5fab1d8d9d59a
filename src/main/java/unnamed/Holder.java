package unnamed;

public abstract class Holder {

    public static final gf0 encoder;

    static {
        TaggedFunction taggedFunction = new TaggedFunction((byte) 11);
        encoder = new gf0(taggedFunction);
    }
}
