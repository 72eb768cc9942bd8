/*
 * Drives the download path end to end under Robolectric against a local HTTP server. setUp starts
 * the server, initialises the manager and creates DownloadHandlerService, and it installs one
 * Recorder as every listener. Each test adds a task through the manager and then waits for the
 * single shared executor to drain, since downloads and completion reporting run there. Assertions
 * read the Recorder's statuses, errors and event strings, and the application's started services
 * and activities.
 */
package com.ss.android.socialbase.appdownloader;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import com.ss.android.socialbase.appdownloader.permission.ActionListener;
import com.ss.android.socialbase.appdownloader.permission.DownloadListener;
import com.ss.android.socialbase.downloader.downloader.DownloadEnvironment;
import com.ss.android.socialbase.downloader.downloader.DownloadRegistry;
import com.ss.android.socialbase.downloader.error.DownloadError;
import com.ss.android.socialbase.downloader.listener.DownloadEventHandler;
import com.ss.android.socialbase.downloader.listener.DownloadStatusListener;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.model.DownloadTask;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class AppDownloadManagerTest {

    private static final String ARCHIVE_TYPE = "application/vnd.android.package-archive";
    /**
     * This is the package name inside the test archive. It differs from the stored
     * "com.example.given", so tests can tell whether the parsed or the stored name was reported.
     */
    private static final String ARCHIVE_PACKAGE = "com.example.downloaded";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final Recorder recorder = new Recorder();
    private HttpServer server;
    private Application app;
    private Activity activity;
    private AppDownloadManager manager;

    @Before
    public void setUp() throws IOException {
        // The archive is read relative to the working directory, so the file must exist before the
        // tests run.
        byte[] archive = Files.readAllBytes(Paths.get("target/test-archive.apk"));
        // Port 0 lets the system pick a free port, and addTask reads the chosen one back through
        // getAddress.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            // /app.apk serves the archive as an installable package and /other serves the same
            // bytes as octet-stream. Any other path gets a 404 with no body.
            String type = path.equals("/app.apk") ? ARCHIVE_TYPE : path.equals("/other") ? "application/octet-stream" : null;
            if (type == null) {
                exchange.sendResponseHeaders(404, -1);
            } else {
                exchange.getResponseHeaders().add("Content-Type", type);
                exchange.sendResponseHeaders(200, archive.length);
                exchange.getResponseBody().write(archive);
            }
            exchange.close();
        });
        server.start();

        app = RuntimeEnvironment.getApplication();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Installs are allowed by default;
        // missingFileReportsNothingAndRefusedInstallOpensUnknownSources turns this off.
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        manager = AppDownloadManager.getInstance();
        manager.init(app);
        // init must have started DownloadHandlerService, and creating it runs onCreate.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(DownloadHandlerService.class.getName(), started.getComponent().getClassName());
        Robolectric.buildService(DownloadHandlerService.class, started).create();
        // The Recorder is also passed to addDownloadTask as the ActionListener, so one object sees
        // the global listener, the action handler and the status changes.
        manager.setDownloadListener(recorder);
        manager.setStatusListener(recorder);
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private DownloadTask addTask(String path) throws InterruptedException {
        DownloadTask task = new DownloadTask("http://127.0.0.1:" + server.getAddress().getPort() + path,
                folder.getRoot().getPath(), "app.apk", "com.example.given");
        manager.addDownloadTask(activity, task, recorder);
        drainExecutor();
        return task;
    }

    /**
     * The executor is single-threaded and runs tasks in order, so once this marker task runs,
     * everything queued before it is done. The test fails if that takes more than 10 seconds.
     */
    private static void drainExecutor() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        DownloadEnvironment.getExecutor().execute(done::countDown);
        assertTrue(done.await(10, TimeUnit.SECONDS));
    }

    private static void startService(Intent intent) throws InterruptedException {
        // startCommand delivers the intent to onStartCommand, and the drain then waits for the
        // work it queues on the executor.
        Robolectric.buildService(DownloadHandlerService.class, intent).create().startCommand(0, 1);
        drainExecutor();
    }

    @Test
    public void downloadReportsThePackageAndStartsTheInstaller() throws Exception {
        addTask("/app.apk");
        // Completion sends event 1 with the archive's package rather than the stored one, because
        // type 1 takes the parsed name. The global listener hears it before the action handler,
        // and the status is already -3.
        assertEquals(asList(1, -3), recorder.statuses);
        assertEquals(asList("listener 1 " + ARCHIVE_PACKAGE, "action 1 " + ARCHIVE_PACKAGE + " -3"), recorder.events);

        // Starting the service that the completion handler asked for must add a type 3 report to
        // both receivers and open the installer.
        startService(shadowOf(app).getNextStartedService());
        assertEquals(asList("listener 1 " + ARCHIVE_PACKAGE, "action 1 " + ARCHIVE_PACKAGE + " -3",
                "listener 3 " + ARCHIVE_PACKAGE, "action 3 " + ARCHIVE_PACKAGE + " -3"), recorder.events);
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals(ARCHIVE_TYPE, install.getType());
        assertEquals(new File(folder.getRoot(), "app.apk").getPath(), install.getData().getPath());
        // NEW_TASK is needed because the install activity is started from a service context, not
        // an activity.
        assertTrue((install.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void httpErrorFailsWithADownloadErrorAndNoEvent() throws Exception {
        addTask("/missing");
        // A 404 gives running then failed (-1). The wrapped IOException's message carries the
        // code, and nothing reaches the completion path.
        assertEquals(asList(1, -1), recorder.statuses);
        assertTrue(recorder.errors.get(0).getCause().getMessage().contains("404"));
        assertTrue(recorder.events.isEmpty());
    }

    @Test
    public void otherContentTypeFinishesWithNoEventAndNoService() throws Exception {
        addTask("/other");
        // The transfer succeeds, but the octet-stream download must not reach the completion
        // handler: no events and no service start.
        assertEquals(asList(1, -3), recorder.statuses);
        assertTrue(recorder.events.isEmpty());
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void notificationDialogStartsTheDownloadOnceWhicheverButton() throws Exception {
        // With notifications off, addTask shows the dialog instead of starting at once, so the
        // drain inside addTask finds nothing to wait for.
        shadowOf(app.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        addTask("/missing");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // Yes opens the settings, and because notifications are still off the request is denied,
        // which still starts the download. Idling the main looper lets the dialog's dismiss
        // callbacks run, and statuses must still show a single start.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        drainExecutor();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
        assertEquals(asList(1, -1), recorder.statuses);

        addTask("/missing");
        // No has no click listener, so the dismiss listener finds the request still pending and
        // denies it, which starts the download without opening any settings screen.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        drainExecutor();
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(asList(1, -1, 1, -1), recorder.statuses);
    }

    @Test
    public void missingFileReportsNothingAndRefusedInstallOpensUnknownSources() throws Exception {
        // With installs refused, the service must open the unknown-sources screen for this package
        // instead of the installer.
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(false);
        DownloadTask task = addTask("/missing");
        // The service is started directly with the failed task's info, since a 404 never triggers
        // completion. No file was saved, so no event may be reported.
        startService(new Intent().putExtra(DownloadHandlerService.EXTRA_DOWNLOAD_INFO, task.getDownloadInfo()));
        assertTrue(recorder.events.isEmpty());
        Intent settings = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, settings.getAction());
        assertEquals("package:" + app.getPackageName(), settings.getDataString());
    }

    @Test
    public void registeredHandlerMapsPackageOpenAndInfoEventsAndIgnoresType2() throws Exception {
        // A failed task still has its handler, since addDownloadTask registers it before the
        // download starts.
        DownloadInfo info = addTask("/missing").getDownloadInfo();
        DownloadEventHandler handler = DownloadRegistry.getInstance(app).getEventHandler(info.getId());
        // Type 2 is ignored. Type 8 reports the stored package name with the given name and extra.
        // Type 9 needs no info and gets the app context that init set in DownloadEnvironment. Type
        // 10 passes the info through.
        handler.onDownloadEvent(2, info, "n", "x");
        handler.onDownloadEvent(8, info, "n", "x");
        handler.onDownloadEvent(9, null, "n", "x");
        handler.onDownloadEvent(10, info, "n", "x");
        assertEquals(asList("package 8 com.example.given n x", "open n true", "info " + info.getId()), recorder.events);
    }

    /** Records what the app's listeners hear, as the calling app would receive it. */
    private static final class Recorder implements ActionListener, DownloadListener, DownloadStatusListener {
        /**
         * Copy-on-write lists are used because callbacks arrive on the executor thread while the
         * test thread reads them.
         */
        final List<String> events = new CopyOnWriteArrayList<>();
        final List<Integer> statuses = new CopyOnWriteArrayList<>();
        final List<DownloadError> errors = new CopyOnWriteArrayList<>();

        @Override
        public void onStatusChanged(DownloadInfo info, DownloadError error, int status) {
            statuses.add(status);
            if (error != null) {
                errors.add(error);
            }
        }

        @Override
        public void onStatusEvent(int id, int type, String name, int status, long downloadTime) {
            events.add("listener " + type + " " + name);
        }

        @Override
        public void onStatus(int type, String name, int status, long downloadTime) {
            events.add("action " + type + " " + name + " " + status);
        }

        @Override
        public void onPackageEvent(int type, String packageName, String name, String extra) {
            events.add("package " + type + " " + packageName + " " + name + " " + extra);
        }

        @Override
        public void onOpen(Context context, String name) {
            // Records whether a context arrived, so event 9 shows as "open n true" once init has
            // set the app context.
            events.add("open " + name + " " + (context != null));
        }

        @Override
        public void onDownloadInfo(DownloadInfo info) {
            events.add("info " + info.getId());
        }

        @Override
        public boolean isEnabled(boolean flag) {
            return flag;
        }

        @Override
        public String getIdentifier() {
            return "recorder";
        }
    }
}
