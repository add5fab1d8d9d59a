package unnamed

/** The flow an operator (CatchingFlow) collects from. */
typealias UpstreamFlow = Flow
