package unnamed;

/** The resolved direction of a bidi run in a laid-out text. */
public enum ResolvedTextDirection implements ResolvedDirection {
    Ltr, Rtl;

    /** The run direction at a character: right-to-left letters give Rtl, everything else Ltr. */
    public static ResolvedTextDirection of(CharSequence text, int offset) {
        if (offset < 0 || offset >= text.length()) {
            return Ltr;
        }
        byte dir = Character.getDirectionality(text.charAt(offset));
        return dir == Character.DIRECTIONALITY_RIGHT_TO_LEFT || dir == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC ? Rtl : Ltr;
    }
}
