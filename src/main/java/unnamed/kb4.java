package unnamed;

/** The serial kinds under a short name: k is ENUM (see DescriptorKind). */
public final class kb4 {
    public static final HandleFailure k = DescriptorKind.ENUM;

    private kb4() {
    }
}
