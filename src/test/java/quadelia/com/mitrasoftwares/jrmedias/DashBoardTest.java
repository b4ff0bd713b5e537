package quadelia.com.mitrasoftwares.jrmedias;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DashBoardTest extends ServerTest {

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static String text(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    // taps the row's image and opens the video it leads to
    static void watch(RecyclerView list, int row, String title, String synopsis) {
        list.getChildAt(row).findViewById(R.id.moveImageView).performClick();
        DisplayHomeVideos video = start(DisplayHomeVideos.class, next());
        assertEquals(title, video.title.getText().toString());
        assertEquals(synopsis, video.synopsis.getText().toString());
        assertEquals("http://media-service.example/media/" + title + ".mp4", shadowOf(video.videoView).getVideoURIString());
    }

    @Test
    public void loadsSliderAndListAndPlaysVideo() {
        DashBoard activity = start(DashBoard.class, null);
        assertEquals(2, activity.viewPager.getAdapter().getCount());
        assertEquals("http://media-service.example/media/Harbour.png", ((AdapterImageAdapterForHome) activity.viewPager.getAdapter()).mData.get(0));
        assertEquals(2, activity.mRecyclerView.getChildCount());
        assertEquals("Harbour", text(activity.mRecyclerView, 0, R.id.titleOfImage));
        assertEquals("Meadow", text(activity.mRecyclerView, 1, R.id.titleOfImage));
        watch(activity.mRecyclerView, 1, "Meadow", "Wind moving through a summer meadow.");
    }

    @Test
    public void viewAllListsHomeContentAndPlaysVideo() {
        start(DashBoard.class, null).view_all.performClick();
        Intent intent = next();
        assertEquals("http://media-service.example/json/home.php", intent.getStringExtra("urlToLoad"));
        RecyclerView list = start(AllHomeScreenContent.class, intent).findViewById(R.id.recycler_view);
        assertEquals(2, list.getChildCount());
        String[] titles = {"Harbour", "Meadow"};
        for (int row = 0; row < 2; row++) {
            assertEquals(titles[row], text(list, row, R.id.titleOfImage));
            assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date(new File("stubs/media/" + titles[row] + ".mp4").lastModified())),
                    text(list, row, R.id.added_date));
        }
        watch(list, 0, "Harbour", "Boats rocking at a quiet harbour at dawn.");
    }

    @Test
    public void replyWithoutHomeLeavesListsEmpty() {
        Intent intent = new Intent().putExtra("urlToLoad", "http://media-service.example/json/activation.php");
        RecyclerView list = start(AllHomeScreenContent.class, intent).findViewById(R.id.recycler_view);
        assertEquals(0, list.getChildCount());
        server.stop(0);
        DashBoard activity = start(DashBoard.class, null);
        assertEquals(0, activity.viewPager.getAdapter().getCount());
        assertEquals(0, activity.mRecyclerView.getChildCount());
    }

    @Test
    public void noNetworkShowsSlowConnection() {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        start(DashBoard.class, null);
        assertEquals("Slow Internet Connection", ShadowToast.getTextOfLatestToast());
    }
}
