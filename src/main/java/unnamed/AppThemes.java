package unnamed;

/** The app's Material theme under the name the Compose root uses; see ThemeColors.AppTheme. */
public abstract class AppThemes extends ThemeColors {
}
