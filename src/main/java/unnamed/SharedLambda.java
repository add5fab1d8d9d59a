/*
 * Defines the shared two-argument lambda type and its single default content that emits nothing.
 */
package unnamed;

/**
 * A two-argument lambda shared as one instance (Kotlin's Function2 as these files type it): the
 * layout node's setters (LayoutNodeSetter) and defaultContent, the composable lambda that
 * ComposeDefaults wraps.
 */
public interface SharedLambda extends Function2<Object, Object, Object> {
    /**
     * Created once when the interface initialises; the private constructor keeps this the only
     * DefaultContent.
     */
    SharedLambda defaultContent = new DefaultContent();

    /** Default content that emits nothing (the `{}` a slot gets when the caller gives none). */
    final class DefaultContent implements SharedLambda {
        private DefaultContent() {
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            Composer c = (Composer) composer;
            // Bit 0 of changed and whether its low two bits differ from 2 go to shouldExecute; for
            // changed 2 these are 0 and false, for 3 they are 1 and true.
            if (!c.shouldExecute(((Integer) changed) & 1, (((Integer) changed) & 3) != 2)) {
                c.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
    }
}
