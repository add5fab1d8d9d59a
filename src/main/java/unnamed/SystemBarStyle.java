/*
 * Holds one bar's two scrim colours and the dark-mode check. getScrim picks a colour from the flag
 * the caller passes.
 */
package unnamed;

/**
 * Stand-in for AndroidX SystemBarStyle: the scrim colours of one system bar for light and dark
 * themes, and how to tell whether the theme is dark (read from the resources).
 */
public final class SystemBarStyle {
    public final int lightColor;
    public final int darkColor;
    public final ResourceBooleanProvider detectDarkMode;

    public SystemBarStyle(int lightColor, int darkColor, ResourceBooleanProvider detectDarkMode) {
        this.lightColor = lightColor;
        this.darkColor = darkColor;
        this.detectDarkMode = detectDarkMode;
    }

    public final int getScrim(boolean isDark) {
        // getScrim never consults detectDarkMode itself; the caller decides whether the theme is
        // dark before calling it.
        return isDark ? darkColor : lightColor;
    }
}
