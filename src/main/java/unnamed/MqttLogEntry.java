/*
 * An immutable log line. time is System.currentTimeMillis at logging, and MqttManager.log stores
 * an empty message in place of null.
 */
package unnamed;

/**
 * One line of the MQTT log that the MQTT log screen lists.
 */
public final class MqttLogEntry {
    public final long time;
    public final String title;
    public final String message;

    public MqttLogEntry(long time, String title, String message) {
        this.time = time;
        this.title = title;
        this.message = message;
    }
}
