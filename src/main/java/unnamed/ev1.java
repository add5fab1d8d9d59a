package unnamed;

/** rememberSaveable's savers under a short name: E is autoSaver (the value is saved as it is). */
public final class ev1 {
    public static final nw2 E = new AutoSaver();

    private ev1() {
    }

    private static final class AutoSaver extends nw2 {
        AutoSaver() {
            super(new Function2<Object, Object, Object>() {
                @Override
                public Object invoke(Object scope, Object value) {
                    return value;
                }
            }, new CallbackConsumer() {
                @Override
                public Object invoke(Object value) {
                    return value;
                }
            });
        }
    }
}
