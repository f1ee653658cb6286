// Stand-in for android.app.wallpaper.WallpaperDescription (API 36): Robolectric 4.18.1's ShadowWallpaperManager names it, SDK 35 has none (robolectric#11520).
package android.app.wallpaper;

public final class WallpaperDescription {
}
