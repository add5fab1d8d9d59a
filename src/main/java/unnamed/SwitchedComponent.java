package unnamed;

/** A fresh object handed out by PlatformTextHelper.get, tagged with the kind it was made for; callers use no members. */
public final class SwitchedComponent {
    public final byte kind;

    /**
     * Carries only the kind byte it was made with.
     */
    public SwitchedComponent(byte kind) {
        this.kind = kind;
    }
}
