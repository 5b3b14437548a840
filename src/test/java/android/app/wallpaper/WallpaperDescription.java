package android.app.wallpaper;

/**
 * Robolectric 4.18.1's wallpaper shadow names this SDK 36 class; on SDK 35 the test class path
 * supplies it so that WallpaperManager can be used.
 */
public final class WallpaperDescription {
}
