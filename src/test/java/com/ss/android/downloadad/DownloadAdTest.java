/*
 * Checks the generated resource classes and the config builders under Robolectric. Every id field
 * must resolve to a resource entry of the same name. The notification layout must contain a view
 * for every R$id field, and each build() call must create a fresh config object.
 */
package com.ss.android.downloadad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;

import com.ss.android.downloadad.config.AdEventConfig;
import com.ss.android.downloadad.config.DownloadAdConfig;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DownloadAdTest {

    @Test
    public void everyIdResolvesAndTheLayoutHoldsEveryView() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Resources resources = context.getResources();
        for (Class<?> type : new Class<?>[] {R$color.class, R$drawable.class, R$id.class, R$layout.class, R$string.class, R$style.class}) {
            for (Field field : type.getFields()) {
                // getResourceEntryName maps the int id back to its name, so a field that points at
                // the wrong resource fails here.
                assertEquals(field.getName(), resources.getResourceEntryName(field.getInt(null)));
            }
        }
        assertEquals("Yes", context.getString(R$string.appdownloader_notification_request_btn_yes));
        assertNotNull(context.getDrawable(R$drawable.appdownloader_action_bg));

        View root = LayoutInflater.from(context).inflate(R$layout.appdownloader_notification_layout, null);
        for (Field field : R$id.class.getFields()) {
            // The field name is the assertion message, so a missing view is named in the failure.
            assertNotNull(field.getName(), root.findViewById(field.getInt(null)));
        }
    }

    @Test
    public void buildersGiveANewConfigEachCall() {
        AdEventConfig.Builder event = new AdEventConfig.Builder().setAdId(1).setUrl("u").setAutoDownload(true);
        // assertNotSame checks identity only, so two build() calls on one builder must return
        // distinct objects.
        assertNotSame(event.build(), event.build());
        DownloadAdConfig.Builder download = new DownloadAdConfig.Builder().setRetryCount(2).setAutoInstall(true);
        assertNotSame(download.build(), download.build());
    }
}
