package unnamed;

import android.content.Context;

/** remember { settings store } for callers holding the composer as be (see ComposeSupport.rememberRepository). */
public final class RepositoryFactory {
    private RepositoryFactory() {
    }

    public static FetchRepository create(Context context, be composer) {
        return ComposeSupport.rememberRepository(context, composer);
    }
}
