package unnamed;

/** Material's TextButton with a border argument, under the name its callers use (see ButtonUi). */
public final class Buttons extends ButtonUi {
    private Buttons() {
    }

    public static void textButton(Object onClick, oe2 modifier, boolean enabled, Object shape, Object colors, Object border,
            Object content, ComposeContext composer, int changed, int defaults) {
        TextButton(onClick, modifier, enabled, shape, colors, content, composer, changed, defaults);
    }
}
