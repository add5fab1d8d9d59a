/*
 * A singleton with one static lookup. It reads the distributor table through the subscription
 * database's readable handle, and the stored choice through DistributorRepository.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

/**
 * The UnifiedPush connector's facade (key is its object): which distributor an instance goes
 * through, from the connector's store.
 */
public final class PathPatterns implements PlatformKey {
    public static final PathPatterns key = new PathPatterns();

    private PathPatterns() {
    }

    /**
     * The distributor the instance uses: with acknowledged, only one that confirmed the
     * registration; otherwise the one the settings name, else any the store knows. Null when none.
     * The distributor is the app's, so every instance gets the same one.
     */
    public static String resolve(Context context, String instance, boolean acknowledged) {
        SQLiteDatabase db = SubscriptionDatabase.get(context).database.openHelper.getReadableDatabase();
        if (acknowledged) {
            // Only rows whose ack column is 1 count, and the first such row wins.
            List<DistributorEntry> rows = DatabaseHelper.queryDistributors("ack = ?", new String[] {"1"}, db);
            return rows.isEmpty() ? null : rows.get(0).distributor;
        }
        String chosen = new DistributorRepository(context).getDistributor();
        // An empty stored choice counts as none and falls through to the table.
        if (chosen != null && !chosen.isEmpty()) {
            return chosen;
        }
        // No filter here: the first stored row answers, whatever its ack state.
        List<DistributorEntry> rows = DatabaseHelper.queryDistributors(null, null, db);
        return rows.isEmpty() ? null : rows.get(0).distributor;
    }
}
