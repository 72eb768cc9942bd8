/*
 * Re-exports color resource ids from the R class in the adhost package as fields of this package,
 * so code here can refer to them locally. Each field holds an int resource id, not a color value,
 * and is copied once when this class is initialized.
 */
package com.ss.android.downloadad;

/**
 * The fields are static but not final, so they are not compile-time constants: callers read them
 * at run time instead of having the numbers inlined, and any code can reassign them.
 */
public final class R$color {
	/**
	 * Each name on the left must exist under the same name in the source class or this file stops
	 * compiling; to get the actual color, a caller passes the id to the platform's resource
	 * lookup.
	 */
	public static int appdownloader_detail_download_blue = com.bytedance.sdk.openadsdk.adhost.R.color.appdownloader_detail_download_blue;
	public static int appdownloader_detail_download_blue_pressed = com.bytedance.sdk.openadsdk.adhost.R.color.appdownloader_detail_download_blue_pressed;
	public static int appdownloader_detail_download_divider = com.bytedance.sdk.openadsdk.adhost.R.color.appdownloader_detail_download_divider;
	public static int appdownloader_detail_download_gray = com.bytedance.sdk.openadsdk.adhost.R.color.appdownloader_detail_download_gray;
	public static int appdownloader_detail_download_white = com.bytedance.sdk.openadsdk.adhost.R.color.appdownloader_detail_download_white;
	public static int appdownloader_detail_download_white_pressed = com.bytedance.sdk.openadsdk.adhost.R.color.appdownloader_detail_download_white_pressed;
	public static int appdownloader_notification_material_background_color = com.bytedance.sdk.openadsdk.adhost.R.color.appdownloader_notification_material_background_color;
	public static int appdownloader_notification_title_color = com.bytedance.sdk.openadsdk.adhost.R.color.appdownloader_notification_title_color;
	public static int appdownloader_s1 = com.bytedance.sdk.openadsdk.adhost.R.color.appdownloader_s1;
	public static int appdownloader_s13 = com.bytedance.sdk.openadsdk.adhost.R.color.appdownloader_s13;
	public static int appdownloader_s18 = com.bytedance.sdk.openadsdk.adhost.R.color.appdownloader_s18;
	public static int appdownloader_s4 = com.bytedance.sdk.openadsdk.adhost.R.color.appdownloader_s4;
	public static int appdownloader_s8 = com.bytedance.sdk.openadsdk.adhost.R.color.appdownloader_s8;
}
