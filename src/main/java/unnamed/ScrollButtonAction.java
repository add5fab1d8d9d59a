/*
 * Composable content for one of two toolbar icon buttons that scroll a WebView: kind 0 shows
 * SCROLL_TOP and any other kind shows SCROLL_BOT. Each branch remembers a PageScrollTask in the
 * composition and rebuilds it only when the WebView instance changes or nothing has been
 * remembered yet. It then draws the icon button with that task as the button's action.
 */
package unnamed;

import android.webkit.WebView;

public final class ScrollButtonAction implements Function2
{
    public final byte kind;
    public final WebView webView;
    public final MutableState state;
    
    public ScrollButtonAction(final WebView webView, final MutableState state, final byte kind) {
        this.kind = kind;
        this.webView = webView;
        this.state = state;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int kind = this.kind;
        final Unit instance = Unit.INSTANCE;
        // Marker compared against rememberedValue to detect that nothing has been remembered yet.
        final Empty default1 = ProtocolDefaults.DEFAULT;
        final MutableState state = this.state;
        final WebView webView = this.webView;
        switch (kind) {
            case 0: {
                final Composer composer = (Composer)o;
                final int intValue = (int)o2;
                // Skips when bits 0x3 equal 2 and the low bit is clear; otherwise it draws the
                // button.
                if (composer.shouldExecute(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    final boolean changed = composer.changed(webView);
                    Object o3 = composer.rememberedValue();
                    // Only webView is checked here, so a new state object alone does not rebuild
                    // the task.
                    if (changed || o3 == default1) {
                        o3 = new PageScrollTask(webView, state, (byte)0);
                        composer.updateRememberedValue(o3);
                    }
                    Sender.iconButton(ToolbarIcon.SCROLL_TOP, false, (Action)o3, 2131230848, composer, 6, 2);
                    return instance;
                }
                composer.skipToGroupEnd();
                return instance;
            }
            // Every non-zero kind uses task mode 1 and the bottom icon.
            default: {
                final Composer composer2 = (Composer)o;
                final int intValue2 = (int)o2;
                if (composer2.shouldExecute(intValue2 & 0x1, (intValue2 & 0x3) != 0x2)) {
                    final boolean changed2 = composer2.changed(webView);
                    Object o4 = composer2.rememberedValue();
                    if (changed2 || o4 == default1) {
                        o4 = new PageScrollTask(webView, state, (byte)1);
                        composer2.updateRememberedValue(o4);
                    }
                    Sender.iconButton(ToolbarIcon.SCROLL_BOT, false, (Action)o4, 2131230847, composer2, 6, 2);
                    return instance;
                }
                composer2.skipToGroupEnd();
                return instance;
            }
        }
    }
}
