/*
 * Re-exports one layout resource id from the adhost R class.
 */
package com.ss.android.downloadad;

public final class R$layout {
	public static int appdownloader_notification_layout = com.bytedance.sdk.openadsdk.adhost.R.layout.appdownloader_notification_layout;
}
