/*
 * Robolectric tests that run the app's screens against a local WebApiStub, started before each
 * test on a port the system picks, with teliy.base_url pointing at it. Retrofit callbacks are
 * posted to the main looper from other threads, so until() sleeps and drains that looper in turns
 * until a condition holds. page() and grid() use it to wait for filled lists. Robolectric records
 * the intents that clicks would start, and the tests read them and feed them to new activities.
 */
package join.group.teliy;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.WebApiStub;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * The expected name and icon for each adapter position of the category grid, index for index,
     * so both arrays must keep the same order and length.
     */
    static final String[] NAMES = {"Movies", "Fun Chat", "Dating", "Education", "Motivation", "Jobs",
            "Foods", "Games", "Sports", "Marketing", "Deals", "Crypto"};
    static final int[] ICONS = {R.drawable.movies, R.drawable.funchat, R.drawable.dating, R.drawable.education,
            R.drawable.motivate, R.drawable.jobs, R.drawable.foods, R.drawable.games, R.drawable.sports,
            R.drawable.marketing, R.drawable.deals, R.drawable.crypto};

    /**
     * Replaced before each test, so download counts start empty each time.
     */
    WebApiStub stub;

    @Before
    public void startStub() throws Exception {
        stub = new WebApiStub(0);
        // Must be set before any activity is built, since GlobalRetro reads it on every call.
        System.setProperty("teliy.base_url", stub.url());
    }

    @After
    public void stopStub() {
        stub.stop();
        System.clearProperty("teliy.base_url");
    }

    /**
     * Tries up to 250 times, sleeping 20 ms and then running what the main looper holds, about
     * five seconds in all. A condition already true skips the loop, and the final check fails the
     * test if it never held.
     */
    static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    static RecyclerView page(MainActivity main, int id) throws InterruptedException {
        until(() -> main.findViewById(id) != null && ((RecyclerView) main.findViewById(id)).getChildCount() > 0);
        return main.findViewById(id);
    }

    static RecyclerView grid(MainActivity main) throws InterruptedException {
        return page(main, R.id.recyclerv_view);
    }

    /**
     * setup() runs create, start, postCreate, resume and visible, so the activity's requests have
     * been sent when this returns.
     */
    static MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * Expects two columns and twelve items, and after each move every laid-out cell must show the
     * name and icon of its own adapter position.
     */
    @Test
    public void gridShowsTheServedCategoriesWithTheirIconsInTwoColumns() throws Exception {
        RecyclerView grid = grid(launch());
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(12, grid.getAdapter().getItemCount());
        // Moving through the grid rebinds cells from the recycled pool.
        Runnable[] moves = {() -> {}, () -> grid.scrollToPosition(11), () -> grid.scrollToPosition(0), () -> grid.scrollBy(0, 40)};
        for (Runnable move : moves) {
            move.run();
            shadowOf(getMainLooper()).idle();
            for (int i = 0; i < grid.getChildCount(); i++) {
                View cell = grid.getChildAt(i);
                int position = grid.getChildAdapterPosition(cell);
                assertEquals(NAMES[position], text(cell, R.id.image_name));
                ImageView icon = cell.findViewById(R.id.img);
                // Robolectric's shadow records which resource the drawable came from, so an icon
                // left over from another position fails here.
                assertEquals(ICONS[position], shadowOf(icon.getDrawable()).getCreatedFromResId());
            }
        }
    }

    @Test
    public void startReportsOneDownloadAndTakesTheServedAdId() throws Exception {
        // Static, so reset here to keep a value from an earlier test from passing this one.
        MainActivity.AdsId_1 = null;
        grid(launch());
        // Robolectric gives each test a fresh application and preferences, so the second launch,
        // which shares the first one's preferences, must not report again.
        grid(launch());
        assertEquals(Integer.valueOf(1), stub.downloads.get("join.group.teliy"));
        assertEquals("123456789012345_678901234567890", MainActivity.AdsId_1);
    }

    @Test
    public void bannerContainerHidesWhenItsAdFails() throws Exception {
        MainActivity main = launch();
        grid(main);
        View banner = main.findViewById(R.id.banner_container);
        assertEquals(View.VISIBLE, banner.getVisibility());
        // idleFor moves Robolectric's clock two seconds ahead and runs what falls due in that
        // span.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.GONE, banner.getVisibility());
    }

    @Test
    public void leavingBeforeTheRepliesArriveCrashesNothing() throws Exception {
        MainActivity.AdsId_1 = null;
        // Built without visible() and stopped at once, so the ads reply, and with it pages(),
        // comes while the activity is stopped.
        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class).create().start().resume();
        app.pause().stop();
        // AdsId_1 is set just before pages() runs, so this waits for that reply.
        until(() -> MainActivity.AdsId_1 != null);
        MainActivity main = app.restart().resume().visible().get();
        grid(main);
        main.findViewById(R.id.btn_category).performClick();
        // Runs the committed replace now, so anything the new page opens is already there for
        // getLatestDialog.
        main.getSupportFragmentManager().executePendingTransactions();
        Dialog loading = ShadowDialog.getLatestDialog();
        main.findViewById(R.id.btn_info).performClick();
        main.getSupportFragmentManager().executePendingTransactions();
        // The dialog must close even though the info page replaced its page first.
        until(() -> !loading.isShowing());
    }

    @Test
    public void noServerShowsTheConnectionToast() throws Exception {
        stub.stop();
        launch();
        until(() -> "Check your connection and try again.".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void infoPageOpensAnEntrysDetails() throws Exception {
        MainActivity main = launch();
        grid(main);
        main.findViewById(R.id.btn_info).performClick();
        RecyclerView list = page(main, R.id.rv_listItem);
        assertEquals(7, list.getAdapter().getItemCount());
        Fragment info = main.getSupportFragmentManager().findFragmentById(R.id.container);
        // Detaching destroys the fragment's view and attaching builds a new one, so the list must
        // fill again in the same way.
        main.getSupportFragmentManager().beginTransaction().detach(info).commitNow();
        main.getSupportFragmentManager().beginTransaction().attach(info).commitNow();
        list = page(main, R.id.rv_listItem);
        assertEquals(7, list.getAdapter().getItemCount());
        assertEquals("✻  What is Telegram?", text(list.getChildAt(0), R.id.name));
        // Robolectric records the started intent instead of opening the screen, and the intent is
        // then handed to a new InfoDetailsActivity.
        list.getChildAt(1).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        View details = Robolectric.buildActivity(InfoDetailsActivity.class, open).setup().get().getWindow().getDecorView();
        assertEquals("What is Telegram Groups?", text(details, R.id.name));
        assertTrue(text(details, R.id.detail).startsWith("Telegram groups are similar to Telegram channel"));
    }

    @Test
    public void categoryOpensItsGroupsAndAGroupJoinsByItsLink() throws Exception {
        MainActivity main = launch();
        grid(main).getChildAt(3).performClick();
        // The intent carries the name, the id as a string extra and the icon, all of which
        // SubCategoryActivity then uses.
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals("Education", open.getStringExtra("CategoryName_"));
        assertEquals("4", open.getStringExtra("CategoryID_"));
        assertEquals(R.drawable.education, open.getIntExtra("CategoryImg_", 0));

        SubCategoryActivity sub = Robolectric.buildActivity(SubCategoryActivity.class, open).setup().get();
        assertEquals("Education", sub.getTitle());
        RecyclerView groups = sub.findViewById(R.id.recyclerv_view);
        until(() -> groups.getChildCount() > 0);
        assertEquals(2, groups.getAdapter().getItemCount());
        assertEquals("★  Learn English", text(groups.getChildAt(0), R.id.image_name));
        groups.getChildAt(1).performClick();

        JoinGroupActivity group = Robolectric.buildActivity(JoinGroupActivity.class,
                shadowOf(sub).getNextStartedActivity()).setup().get();
        assertEquals("Maths Help", text(group.getWindow().getDecorView(), R.id.image_name));
        assertEquals("Education", text(group.getWindow().getDecorView(), R.id.category));
        group.findViewById(R.id.join).performClick();
        Intent view = shadowOf(group).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://t.me/maths_help_group", view.getDataString());
    }

    @Test
    public void unknownCategoryShowsTheServersMessage() throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), SubCategoryActivity.class)
                .putExtra("CategoryID_", "99").putExtra("CategoryImg_", R.drawable.movies);
        Robolectric.buildActivity(SubCategoryActivity.class, open).setup();
        until(() -> "No such category".equals(ShadowToast.getTextOfLatestToast()));
    }
}
