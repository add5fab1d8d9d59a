package unnamed

/** LaunchableAppLoader's name for a launcher activity: ActivityLabel (label, class name). */
typealias ActivityEntry = ActivityLabel
