/*
 * Runs each content block in list order, passing a changed mask of 0, when the composer says to
 * execute; otherwise it skips to the end of the group.
 */
package unnamed;

import java.util.List;

/** Kind 6: a layout's several contents in one block (composer, changed): runs each in turn. */
public final class ListContentLambda implements Function2 {
    private final List contents;
    private final byte kind;

    public ListContentLambda(List contents, byte kind) {
        this.contents = contents;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The low bit of changed, and whether its low two bits differ from 2, decide execution;
        // for example, changed 2 passes 0 and false.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            for (Object content : contents) {
                ((ComposableBlock) content).invoke((Composer) composer, 0);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
