/*
 * Request for the launchable-package list that exposes its message fields under AppConfig's names.
 * The name is the message ID, and the packages and excluded packages are the target instances and
 * usernames. The title and summary read and write the response topic and correlation data, the
 * only mutable fields. A null data object is replaced by one with filtering off, so data is never
 * null.
 */
package unnamed;

import java.util.Set;

/**
 * The "get_launchable_packages" request: the common request elements (see AppConfig) and its data,
 * whether to list only the packages allowed in lock-task mode.
 */
public final class LaunchablePackagesRequest implements AppConfig {
    public final String messageId;
    public final Set targetInstances;
    public final Set targetUsernames;
    public String responseTopic;
    public String correlationData;
    public final LaunchablePackagesRequestData data;

    public LaunchablePackagesRequest(String messageId, Set targetInstances, Set targetUsernames, String responseTopic,
                                     String correlationData, LaunchablePackagesRequestData data) {
        this.messageId = messageId;
        this.targetInstances = targetInstances;
        this.targetUsernames = targetUsernames;
        this.responseTopic = responseTopic;
        this.correlationData = correlationData;
        this.data = data == null ? new LaunchablePackagesRequestData(false) : data;
    }

    @Override
    public String getName() {
        return messageId;
    }

    @Override
    public Set getPackages() {
        return targetInstances;
    }

    @Override
    public Set getExcludedPackages() {
        return targetUsernames;
    }

    @Override
    public String getTitle() {
        return responseTopic;
    }

    @Override
    public String getSummary() {
        return correlationData;
    }

    @Override
    public void setTitle(String title) {
        this.responseTopic = title;
    }

    @Override
    public void setSummary(String summary) {
        this.correlationData = summary;
    }

    @Override
    public String toString() {
        // Always gives the command name, never the field values.
        return "get_launchable_packages";
    }
}
