package unnamed;

/** A back-pressed callback (see ks). */
public interface OnBackPressedCallback {
}
