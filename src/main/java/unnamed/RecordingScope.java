package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The scope items record into; recording is true while a pass runs, and what the items record is
 * collected in order.
 */
public class RecordingScope {
    public boolean recording;
    public final List<Object> recorded = new ArrayList<>();
}
