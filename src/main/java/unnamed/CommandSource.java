package unnamed;

import android.content.Context;

/** A context that commands arriving without one may borrow while its condition holds. */
public final class CommandSource {
    public final CommandCondition condition;
    public final Context context;

    public CommandSource(CommandCondition condition, Context context) {
        this.condition = condition;
        this.context = context;
    }
}
