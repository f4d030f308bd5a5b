/*
 * Drives the app's screens under Robolectric and checks what each shows and which activity it
 * starts. Each test builds a fresh activity with launch, clicks a view or presses back, then reads
 * the intent Robolectric recorded as the next started activity. dashboardAt fakes the platform
 * level while the dashboard is built, and answerRating walks the rating dialog that the two rating
 * tests share.
 */
package awdc.androidsdkchecker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * setup runs the create, start and resume steps, so views exist and click listeners are
     * attached before a test touches them.
     */
    private static <T extends Activity> T launch(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    private static Dashboard dashboardAt(int level) {
        int sdk = Build.VERSION.SDK_INT;
        // The fake level is only set while the dashboard is built, so the texts checked later must
        // come from that build. The finally restores the real value even when the launch throws,
        // so later tests see the real level.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", level);
        try {
            return launch(Dashboard.class);
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Checks the target class and that FLAG_ACTIVITY_CLEAR_TOP is set; the bitwise test passes
     * whatever other flags are present.
     */
    private static void assertOpensSetting(Activity from) {
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(Setting.class.getName(), started.getComponent().getClassName());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void dashboardShowsLevels25To31AndDefaultsOtherwise() {
        Dashboard dashboard = dashboardAt(30);
        assertEquals("30", text(dashboard, R.id.info_display));
        assertEquals("Android 11", text(dashboard, R.id.info_version));
        assertEquals("Distribution of this API Upto April 2021 is 7.2%", text(dashboard, R.id.info_Distribution));
        assertEquals("Nougat 7.1", text(dashboardAt(25), R.id.info_version));
        // Level 24 sits just below the range the test name covers, so it must fall to the default
        // text.
        assertEquals("Unknown version", text(dashboardAt(24), R.id.info_version));
    }

    @Test
    public void dashboardSettingImageOpensSetting() {
        Dashboard dashboard = launch(Dashboard.class);
        dashboard.findViewById(R.id.main_setting).performClick();
        assertOpensSetting(dashboard);
    }

    @Test
    public void dashboardBackCloses() {
        Dashboard dashboard = launch(Dashboard.class);
        dashboard.onBackPressed();
        assertTrue(dashboard.isFinishing());
    }

    @Test
    public void settingOpensDonate() {
        Setting setting = launch(Setting.class);
        setting.findViewById(R.id.donate).performClick();
        assertEquals(activity_donate.class.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void donateTolReturnsToSettingAndCloses() {
        activity_donate donate = launch(activity_donate.class);
        donate.findViewById(R.id.tol).performClick();
        assertOpensSetting(donate);
        assertTrue(donate.isFinishing());
    }

    /**
     * Pressing back on the donate screen must raise a dialog titled Rate us, whose given button is
     * then clicked.
     */
    private static activity_donate answerRating(int button) {
        activity_donate donate = launch(activity_donate.class);
        donate.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Rate us", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        dialog.getButton(button).performClick();
        // Draining the main looper runs work the click queued, such as starting an activity,
        // before the caller inspects the screen.
        shadowOf(Looper.getMainLooper()).idle();
        return donate;
    }

    @Test
    public void donateBackAsksForRatingYesOpensStore() {
        Intent started = shadowOf(answerRating(DialogInterface.BUTTON_POSITIVE)).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=awdc.androidsdkchecker", started.getDataString());
    }

    @Test
    public void donateBackAsksForRatingNoOpensSetting() {
        assertOpensSetting(answerRating(DialogInterface.BUTTON_NEGATIVE));
    }
}
