/*
 * Maps numeric kinds to settings routes and composes a generic screen for each: a title bar, the
 * kind's setting rows, then a navigation footer. All of these sit in one replace group keyed by
 * the route's hash. route throws IllegalArgumentException for an unmapped kind, so Screen fails
 * before composing anything. Titles come from SettingsHome.titleRes, falling back to the route
 * text, except for kind 20, which uses the web view's own navigation item.
 */
package unnamed

/**
 * The settings routes with no screen of their own: each lists the rows for
 * its route (the rows that read and write the route's keys) under a title bar, then the Done footer.
 */
object SettingsRouteRows {
    @JvmStatic
    fun route(kind: Int): String = when (kind) {
        15 -> "settings/web-content"
        18 -> "settings/web-browsing/site-permissions"
        20 -> "settings/web-engine"
        22 -> "settings/web-lifecycle"
        25 -> "settings/device"
        26 -> "settings/device/owner"
        27 -> "settings/js-script"
        29 -> "settings/mqtt/home-assistant"
        2 -> "settings/mqtt/restrictions"
        7 -> "settings/mqtt/topics/subscribe/response"
        8 -> "settings/mqtt/topics/subscribe/command"
        9 -> "settings/mqtt/topics/subscribe/settings"
        10 -> "settings/mqtt/topics/subscribe/request"
        12 -> "settings/unifiedpush"
        14 -> "settings/about"
        else -> throw IllegalArgumentException("No settings route for kind $kind")
    }

    @JvmStatic
    fun Screen(kind: Int, navController: AppNavController, composer: Composer) {
        // This is called before startReplaceGroup, so an unknown kind throws without leaving a
        // group open.
        val route = route(kind)
        composer.startReplaceGroup(route.hashCode())
        // For example, kind 10 gives "settings/mqtt/topics/subscribe/request", which titleRes maps
        // to the shared subscribe string, so kinds 7 to 10 all show the same title.
        val title = SettingsHome.titleRes(route)
        if (kind == 20) {
            // The web engine's title bar with its clear cache, form data and SSL preferences actions.
            NavigationHelper.WebViewNavigationItem(navController, composer, 0)
        } else {
            StateUtils.topBar(navController, if (title != 0) UiKit.stringResource(title, composer) else route, false, null, null, null,
                composer, 0, 60)
        }
        // The rows come between the title bar and the footer, in the order the kind's branch lists
        // them.
        rows(kind, navController, composer)
        ScreenParts.navigationFooter(navController, composer, 0)
        // This closes the group opened with the route's hash, after the footer, so the whole
        // screen sits inside it.
        composer.endGroup(false)
    }

    /**
     * Dispatches on the same kinds as route; the when has no else branch, so a kind missing here
     * composes no rows.
     */
    private fun rows(kind: Int, navController: AppNavController, c: Composer) {
        when (kind) {
            // The site-permissions screen shows one list composable instead of separate setting
            // rows.
            18 -> NavigationHelper.WebPermissionsList(ModifierRoot.INSTANCE, c, 0)
            15 -> {
                homeUrlSetting(0, c)
                Equality.WebContentLocalFilesSetting(0, c)
                // The cast requires the AppNavController to also be a NavController.
                DomainUtils.ContentSection(navController as NavController, c, 0)
            }
            20 -> {
                ListFactory.EnableJavascriptSetting(0, c)
                ListFactory.DisplayZoomControlsSetting(0, c)
                NavigationHelper.WebSslErrorModePreference(0, c)
                ErrorHandler.mutualTlsSetting(0, c)
            }
            22 -> {
                resetOnInactivitySetting(0, c)
                NavigationHelper.WebRefreshOnNetworkPreference(0, c)
                WebRefreshSetting(0, c)
            }
            25 -> {
                IntentExtras.keepScreenOnSetting(0, c)
                Equality.DeviceAuthPasswordSetting(0, c)
                ListFactory.CustomUnlockShortcutSetting(0, c)
                // The device screen ends with a card that opens the owner subscreen (kind 26);
                // SettingsHome builds it, so it matches the settings list cards.
                SettingsHome.row("settings/device/owner", c)
            }
            26 -> {
                Equality.DhizukuPermissionSetting(0, c)
                LockTaskHomeSetting(0, c)
                IntentExtras.lockTaskOverviewSetting(0, c)
                NavigationHelper.GlobalActionsPreference(0, c)
                ErrorHandler.lockTaskSystemInfoSetting(0, c)
                LockTaskRows.content(c)
            }
            27 -> Equality.BrightnessApiSetting(0, c)
            29 -> NavigationHelper.MqttHomeAssistantStatusPreference(0, c)
            2 -> {
                NavigationHelper.MqttRequestResponsePreference(0, c)
                MqttPacketSizeSetting(0, c)
                IntentExtras.topicAliasMaximumSetting(0, c)
            }
            7 -> {
                responseTopicSetting(0, c)
                UiHelpers.PublishResponseQosSetting(0, c)
            }
            8 -> {
                UiHelpers.SubscribeQosSetting(0, c)
                retainHandlingSetting(0, c)
            }
            9 -> {
                ErrorHandler.mqttSubscribeTopicSetting(0, c)
                IntentExtras.retainHandlingSetting(0, c)
            }
            10 -> {
                MqttSubscribeSetting(0, c)
                NavigationHelper.MqttRetainHandlingPreference(0, c)
            }
            12 -> {
                UnifiedPushHelpers.UnifiedPushContent(0, c)
                ComposeScreens.pushSettingsSection(0, c)
            }
            14 -> UpdateStatus.UpdateRow(c)
        }
    }
}
