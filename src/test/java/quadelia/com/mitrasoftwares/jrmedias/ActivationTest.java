package quadelia.com.mitrasoftwares.jrmedias;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ActivationTest extends ServerTest {

    static Activation start() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("quadelia.com.mitrasoftwares.jrmedias");
        assertEquals(Activation.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(Activation.class, launch).setup().visible().get();
    }

    static String nextStarted() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void launcherOpensActivationAndEmptyKeySendsNothing() {
        Activation activity = start();
        activity.findViewById(R.id.activate).performClick();
        assertEquals("Enter Key", activity.key_values.getError().toString());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void keyIsSentAndRefused() {
        Activation activity = start();
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setOut(new PrintStream(log, true));
        try {
            activity.key_values.setText(" abc123 ");
            activity.findViewById(R.id.activate).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            System.setOut(out);
        }
        assertTrue(log.toString(), log.toString().contains("GET /json/activation.php key_value=abc123"));
        assertEquals("Invalid key", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
        assertFalse(PreferenceManager.getDefaultSharedPreferences(activity).contains("UserLoggedIn"));
    }

    @Test
    public void onlineOpensPaymentsAndBackOpensDashBoard() {
        Activation activity = start();
        activity.findViewById(R.id.online).performClick();
        assertEquals(Payments.class.getName(), nextStarted());
        activity.onBackPressed();
        assertEquals(DashBoard.class.getName(), nextStarted());
    }
}
