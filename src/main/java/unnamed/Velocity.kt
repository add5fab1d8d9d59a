package unnamed

/** Compose's Velocity under its own name: the tree's boxed velocity (as PackedVector is). */
typealias Velocity = VelocityValue
