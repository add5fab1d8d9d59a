@file:JvmName("EnvironmentUtils")
@file:JvmMultifileClass

package unnamed

/** The home URL row under the name its restart block (ActionDispatcher kind 8) calls. */
fun preview(changed: Int, composer: ComposeSession) = homeUrlSetting(changed, composer as UiComposer)
