package unnamed

/** LaunchableAppLoader's name for a launcher activity: the first commit's ActivityLabel (label, class name). */
typealias ActivityEntry = ActivityLabel
