/*
 * Reads the pool size once, at class load, from a system property, falling back to 2 * 1024 *
 * 1024.
 */
package unnamed;

public abstract class JsonPoolConfig {

    public static final int poolSize;

    static {
        Object parsed;
        try {
            String property = System.getProperty("kotlinx.serialization.json.pool.size");
            if (property != null) {
                parsed = StringUtils.toIntOrNull(property);
            } else {
                parsed = null;
            }
        } catch (Throwable e) {
            parsed = new ResultFailure(e);
        }

        // A null parse result, or a failure while reading the property, gives the 2097152 default.
        Integer size = (Integer) (!(parsed instanceof ResultFailure) ? parsed : null);
        poolSize = size != null ? size.intValue() : 2 * 1024 * 1024;
    }
}
