package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

/** Small one-argument functions without captured state; kind selects which. */
public class ResourceBooleanProvider implements CallbackConsumer {
    public final byte kind;

    public ResourceBooleanProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 5:
                // Filters out null entries (used with a filter-not sequence).
                return arg == null;
            case 13: {
                // True when the resources are in night mode: the bars then get light content.
                Configuration configuration = ((Resources) arg).getConfiguration();
                return (configuration.uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
            }
            case 25:
                // The default click handler: does nothing.
                return Unit.INSTANCE;
            default:
                // Kinds 8 and 14: the value itself.
                return arg;
        }
    }

    public final Object read(Resources resources) {
        return invoke(resources);
    }
}
