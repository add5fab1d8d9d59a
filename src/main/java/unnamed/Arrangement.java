/*
 * Holds shared alignment constants, several of them aliases of the same LayoutConstants objects,
 * plus unrelated members: the lock_device handler, a drawable icon composable and two forwarders
 * for the MQTT service. startService follows the coroutine frame pattern: it reuses or creates a
 * ServiceStartContinuation, stores its inputs there, checks the command's target filters and then
 * calls DevicePolicyManager.lockNow. DrawableIcon opens a restart group and registers a
 * ComposeContentFactory so it can redraw with the same drawable.
 */
package unnamed;

/**
 * Layout alignments under the names the screens read them by (Alignment.CenterVertically,
 * Alignment.Start, Alignment.TopStart...); see LayoutConstants.
 */
public class Arrangement {
    public static final VerticalAlign verticalTop = LayoutConstants.TOP;
    public static final VerticalAlign verticalCenter = new VerticalAlign(0f);
    /** Alignment.CenterVertically under the name the row screens read. */
    public static final VerticalAlign centerVertically = verticalCenter;
    public static final HorizontalAlign horizontalStart = LayoutConstants.START;
    /** horizontalStart under the name the attached alignment reads. */
    public static final HorizontalAlign start = horizontalStart;
    public static final HorizontalAlign horizontalCenter = LayoutConstants.CENTER_HORIZONTALLY;
    /** A column's default horizontal alignment (Start). */
    public static final HorizontalAlign columnAlignment = LayoutConstants.START;
    /** Centred across a column (Alignment.CenterHorizontally). */
    public static final HorizontalAlign CENTER = LayoutConstants.CENTER_HORIZONTALLY;
    public static final BiasAlign2D boxCenter = LayoutConstants.CENTER;
    public static final BiasAlign2D TOP_START = LayoutConstants.TOP_START;

    /**
     * The lock_device command as the MQTT service runs it (a suspend function whose frame is
     * ServiceStartContinuation): a command for another instance or user is ignored, otherwise the
     * screen is locked through the device policy manager (device owner or active admin needed;
     * a refusal is logged). It completes without suspending and returns Unit.
     */
    public Object startService(android.content.Context context, LockDeviceConfig command, kotlin.coroutines.Continuation<?> continuation) {
        ServiceStartContinuation frame;
        // A frame whose label has the sign bit set is being resumed; clearing that bit lets it be
        // reused, otherwise a fresh frame captures context and command so later steps read them
        // from the frame.
        if (continuation instanceof ServiceStartContinuation resumed && (resumed.label & Integer.MIN_VALUE) != 0) {
            resumed.label -= Integer.MIN_VALUE;
            frame = resumed;
        } else {
            // Only a continuation that is a ResultHolder is passed on as the new frame's
            // completion; any other becomes null.
            frame = new ServiceStartContinuation(this, continuation instanceof ResultHolder holder ? holder : null);
            frame.context = context;
            frame.config = command;
        }
        // Both stores are built fresh from the frame's context on every call, including a resumed
        // one.
        frame.viewModel = new ConfigSource(frame.context);
        frame.client = new SystemSettingsStore(frame.context);
        java.util.Set<?> instances = frame.config.getWhitelist();
        java.util.Set<?> users = frame.config.getBlacklist();
        // Each filter applies only when present and non-empty: a getWhitelist set lacking this app
        // instance id, or a getBlacklist set lacking the configured username, ends the command
        // without locking. For example, with no instance set and users {"kiosk"}, the screen locks
        // only when the username is kiosk.
        if ((instances != null && !instances.isEmpty() && !instances.contains(frame.client.getAppInstanceId()))
                || (users != null && !users.isEmpty() && !users.contains(frame.viewModel.getUsername()))) {
            return Unit.INSTANCE;
        }
        // lockNow throws SecurityException when the app lacks the device admin rights to lock; it
        // is caught and logged, so the command still completes with Unit.
        try {
            ((android.app.admin.DevicePolicyManager) frame.context.getSystemService(android.content.Context.DEVICE_POLICY_SERVICE)).lockNow();
        } catch (SecurityException e) {
            MqttManager.log("command failed", "lock_device: " + e.getMessage(), android.util.Log.INFO);
        }
        return Unit.INSTANCE;
    }

    /** A drawable shown as an icon at this alignment: an Image-role node (the pixels are the renderer's). */
    public void DrawableIcon(android.graphics.drawable.Drawable drawable, Composer composer, int changed) {
        composer.startRestartGroup(-1127424337);
        // 4 marks drawable as a changed instance and 2 as unchanged. With changed 0 and the same
        // drawable, dirty is 2 and (dirty & 3) == 2, so nothing is reported changed; a new
        // drawable gives 4, and 4 & 3 = 0, which differs from 2.
        int dirty = changed | (composer.changedInstance(drawable) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // The node is given only a group key and the root modifier; the drawable itself is not
            // passed here.
            ImageComposables.imageNode(composer, -1127424336, ModifierRoot.INSTANCE);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // ComposeContentFactory receives this, the drawable and kind 24, and is what the
            // composer calls to redraw the icon.
            scope.updateScope(new ComposeContentFactory(this, drawable, (byte) 24));
        }
    }

    /** Alignment.CenterVertically as the label rows read it. */
    public static final VerticalAlign ALIGNMENT = verticalCenter;

    /** The vertical alignment of a list row's icon and texts: centred. */
    public static final VerticalAlign rowAlignment = verticalCenter;

    /**
     * A command the MQTT service applies while it runs without the kiosk activity
     * (MqttEventCollector kind 0): what a context can do (a web view showing handled the rest in
     * the dispatch).
     */
    public static void handleMessage(uk.belvetix.webviewkiosk.services.MqttForegroundService service, MqttPublish payload, CommandType source) {
        // All the work happens in AppHelpers.applyCommand, which gets the same three arguments.
        AppHelpers.applyCommand(service, payload, source);
    }

    /** A request the MQTT service answers while it runs without the kiosk activity (kind 1). */
    public static void handleAck(uk.belvetix.webviewkiosk.services.MqttForegroundService service, ProviderSettings request) {
        // All the work happens in AppHelpers.answerRequest, which gets the service and request as
        // given.
        AppHelpers.answerRequest(service, request);
    }
}
