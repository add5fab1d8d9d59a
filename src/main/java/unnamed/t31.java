package unnamed;

/** mutableStateOf under a short name (see Bits). */
public final class t31 {
    private t31() {
    }

    public static mr2 K(Object value) {
        return Bits.mutableStateOf(value);
    }

    /**
     * A number settings row: a text row whose field keeps digits and a leading minus; a number
     * inside min..max (each bound optional) is saved through onChange, other text is not.
     */
    public static void i(String title, String summary, String label, Integer value, String key, boolean restricted,
            Integer min, Integer max, Object modifier, uc1 onChange, Object trailing, ComposeContext composer,
            int changed, int changed1, int defaults) {
        CallbackConsumer keepDigits = new CallbackConsumer() {
            @Override
            public Object invoke(Object text) {
                StringBuilder kept = new StringBuilder();
                String typed = String.valueOf(text);
                for (int i = 0; i < typed.length(); i++) {
                    char c = typed.charAt(i);
                    if (Character.isDigit(c) || (c == '-' && kept.length() == 0)) {
                        kept.append(c);
                    }
                }
                return kept.toString();
            }
        };
        CallbackConsumer save = new CallbackConsumer() {
            @Override
            public Object invoke(Object text) {
                Integer number = ib4.c0(String.valueOf(text));
                if (number != null && (min == null || number >= min) && (max == null || number <= max)) {
                    onChange.i(number);
                }
                return Unit.INSTANCE;
            }
        };
        TextSettings.textFieldSetting(title, summary, label, value == null ? "" : value.toString(), false, modifier, key,
                restricted, null, keepDigits, null, save, null, false, null, trailing, null, null, composer, changed, changed1,
                defaults);
    }
}
