package unnamed;

import android.content.Context;

/** Something that holds the context its resource ids are looked up in. */
public class ResourceContextHolder {
    public final Context context;

    public ResourceContextHolder(Context context) {
        this.context = context;
    }
}
