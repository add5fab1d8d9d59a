package unnamed;

/**
 * The composable lambda that ComposeDefaults wraps: default content that emits nothing (the
 * `{}` a slot gets when the caller gives none).
 */
public final class SharedLambda implements Function2 {
    public static final SharedLambda defaultContent = new SharedLambda();

    private SharedLambda() {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (!c.shouldExecute(((Integer) changed) & 1, (((Integer) changed) & 3) != 2)) {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
