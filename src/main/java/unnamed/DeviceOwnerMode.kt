package unnamed

/** The management type under the name the Kotlin files use. */
typealias DeviceOwnerMode = ManagementType
