/*
 * Tests TemplatePreviewActivity against a freshly started Backend. Each test opens the activity
 * through open() with a TemplateDetails from Backend.template, mostly clicks the create button,
 * and checks the outcome. A normal template downloads, unzips into the Template folder and starts
 * CreateVideoActivity. A cancelled download starts nothing. A premium template shows a
 * confirmation dialog first. Offline shows the try-again panel, and back from a notification goes
 * home. UnzipUtil is also tested on its own, with a zip written during the test.
 */
package com.pribelio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.pribelio.activity.CreateVideoActivity;
import com.pribelio.activity.HomeActivity;
import com.pribelio.activity.TemplatePreviewActivity;
import com.pribelio.model.TemplateDetails;
import com.pribelio.utils.Constants;
import com.pribelio.utils.UnzipUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

@RunWith(RobolectricTestRunner.class)
public class TemplatePreviewActivityTest {

    @Before
    public void setUp() throws Exception {
        Backend.start();
    }

    /**
     * The "isNotification" extra is added only when it is true. setup() takes the activity through
     * create, start and resume before it is returned.
     */
    private TemplatePreviewActivity open(TemplateDetails template, boolean fromNotification) {
        Intent intent = new Intent(Intent.ACTION_VIEW).putExtra("template", template);
        if (fromNotification) {
            intent.putExtra("isNotification", true);
        }
        ActivityController<TemplatePreviewActivity> controller = Robolectric.buildActivity(TemplatePreviewActivity.class, intent);
        return controller.setup().get();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so the first non-null one is kept in a
     * one-element array. The lambda cannot assign a local variable, which is why an array is used.
     */
    private static Intent waitForStart(TemplatePreviewActivity activity) throws Exception {
        Intent[] next = new Intent[1];
        Backend.waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void createDownloadsUnzipsAndOpensTheEditor() throws Exception {
        TemplateDetails template = Backend.template("birthday_wishes");
        TemplatePreviewActivity activity = open(template, false);
        activity.findViewById(R.id.createRL).performClick();

        Intent next = waitForStart(activity);
        assertEquals(CreateVideoActivity.class.getName(), next.getComponent().getClassName());
        // The editor receives the same template, id "11", that the preview was opened with.
        assertEquals("11", ((TemplateDetails) next.getSerializableExtra("template")).getId());
        // Unpacked files go into the Template directory, under a folder named after the template's
        // zip file name.
        String folder = Constants.getDirectory("Template") + template.getZipFileName() + File.separator;
        assertTrue(new File(folder + "config.json").isFile());
        assertTrue(new File(folder + "output.mp4").isFile());
    }

    @Test
    public void unzipMakesTheFoldersOfItsEntriesAndReportsAnArchiveItCannotRead() throws Exception {
        File zip = File.createTempFile("template", ".zip");
        // The zip holds a single nested entry and no entry for its "fonts" folder, so unzip has to
        // create that folder itself.
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("fonts/title.ttf"));
            out.write(new byte[]{1, 2, 3});
            out.closeEntry();
        }
        String folder = Constants.getDirectory("Template") + "fonts_pack" + File.separator;
        assertTrue(new UnzipUtil(zip.getPath(), folder).unzip());
        // The entry's 3 bytes are written out in full.
        assertEquals(3, new File(folder + "fonts/title.ttf").length());
        // An archive path that does not exist makes unzip return false instead of throwing.
        assertFalse(new UnzipUtil(zip.getPath() + ".gone", folder).unzip());
    }

    @Test
    public void cancelStopsTheDownloadAndOpensNoEditor() throws Exception {
        TemplatePreviewActivity activity = open(Backend.template("sweet_memories"), false);
        activity.findViewById(R.id.createRL).performClick();
        // The latest dialog is the download progress dialog opened by the create click.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.bt_cancel).performClick();

        // The pause and the idle looper give a cancelled download time to finish or fail. By then
        // the dialog must be closed and no editor started.
        Thread.sleep(1500);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!dialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void premiumTemplateAsksFirstAndUnlocksWithoutAnAd() throws Exception {
        TemplatePreviewActivity activity = open(Backend.template("golden_birthday"), false);
        activity.findViewById(R.id.createRL).performClick();
        Dialog premium = ShadowDialog.getLatestDialog();
        // A premium template shows this dialog first and starts nothing until the user confirms.
        assertTrue(premium.findViewById(R.id.cv_yes).isShown());
        assertNull(shadowOf(activity).getNextStartedActivity());

        premium.findViewById(R.id.cv_yes).performClick();
        assertEquals(CreateVideoActivity.class.getName(), waitForStart(activity).getComponent().getClassName());
    }

    @Test
    public void offlineShowsTryAgainAndBackFromANotificationGoesHome() throws Exception {
        // Backend goes offline before the activity opens, so its first load already shows the
        // no-internet panel.
        Backend.setOnline(false);
        TemplatePreviewActivity activity = open(Backend.template("love_forever"), true);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llyNoInternet).getVisibility());

        // When opened from a notification, back starts HomeActivity and finishes the preview.
        activity.onBackPressed();
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
