/*
 * Starts each screen through Robolectric with Intent extras and runs the main looper until the
 * server's answers have been applied. It then checks list rows, toasts and TextViews. StubServer
 * runs once for the whole class, so the counts it keeps carry over between tests. Helpers read
 * rows as their adapter strings, click the footer row and find the current tab fragment.
 */
package com.ixnevex.cloud.webtv.yunshang;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.ListActivity;
import android.app.ListFragment;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.ixnevex.cloud.webtv.yunshang.news.goodlife.list.GoodLifeListActivity;
import com.ixnevex.cloud.webtv.yunshang.news.information.info.InformationActivity;
import com.ixnevex.cloud.webtv.yunshang.news.titlenews.TitleNewsActivity;
import com.ixnevex.cloud.webtv.yunshang.news.union.government.GovernmentListActivity;
import com.ixnevex.cloud.webtv.yunshang.news.union.government.detail.GovernmentDetailActivity;
import com.ixnevex.cloud.webtv.yunshang.news.union.special.SpecialListActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stub.StubServer;

/** Each screen as Android starts it, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * The expected no-content toast, written as escapes and compared to the toast text as is.
     */
    private static final String NO_CONTENT = "\u6682\u65e0\u4efb\u4f55\u5185\u5bb9\uff01";

    @BeforeClass
    public static void startServer() throws Exception {
        // Started once for all tests, so its view counts persist, and the count test compares
        // before and after.
        StubServer.start();
    }

    // good-life list

    @Test
    public void goodLifeListMarksTopRowsAndAppendsNextPage() throws Exception {
        ListActivity activity = start(GoodLifeListActivity.class, "id", "11");
        // Waiting for the second marked row means both the page and the top count of 2 have
        // arrived, whichever came first.
        await(() -> items(activity.getListAdapter()).contains("[置顶] Market day"));
        assertEquals(Arrays.asList("[置顶] Bridge opens", "[置顶] Market day", "School fair"),
                items(activity.getListAdapter()));
        more(activity.getListView());
        // getListAdapter returns NewsRows itself, without the footer, so 5 means three first-page
        // rows plus two appended.
        await(() -> activity.getListAdapter().getCount() == 5);
        assertEquals(Arrays.asList("Road works", "Rain ahead"), items(activity.getListAdapter()).subList(3, 5));
    }

    @Test
    public void goodLifeListReportsNoContentAndNoMore() throws Exception {
        start(GoodLifeListActivity.class, "id", "99");
        // Id 99 yields no page; toast() waits for the message and resets it for the next check.
        assertEquals(NO_CONTENT, toast());

        ListActivity activity = start(GoodLifeListActivity.class, "id", "12");
        // One row has loaded, so getLastId is set and the footer tap sends a real next-page
        // request.
        await(() -> activity.getListAdapter().getCount() == 1);
        more(activity.getListView());
        assertEquals("no more", toast());
    }

    // news view count

    @Test
    public void titleNewsShowsTitleAndCountsOneView() throws Exception {
        int before = StubServer.views("103");
        Activity activity = start(TitleNewsActivity.class, "id", "103", "title", "School fair");
        // The count rises when the request reaches StubServer; the equality check afterwards shows
        // exactly one request was made.
        await(() -> StubServer.views("103") > before);
        assertEquals(before + 1, StubServer.views("103"));
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The title TextView is the only child of android.R.id.content, placed there by
        // setContentView.
        assertEquals("School fair", ((TextView) content.getChildAt(0)).getText().toString());
    }

    // information menu and its tabs

    @Test
    public void informationShowsSectionsAndChosenSectionsNews() throws Exception {
        Activity activity = start(InformationActivity.class, "id", "1", "type", "0");
        ListView sections = activity.findViewById(R.id.sections);
        // Three rows in the tab mean the first section's fragment has loaded its first page.
        await(() -> sections.getAdapter() != null && tab(activity).getListAdapter().getCount() == 3);
        assertEquals(Arrays.asList("Local", "Services"), items(sections.getAdapter()));
        assertEquals("[置顶] Bridge opens", items(tab(activity).getListAdapter()).get(0));

        // Clicks position 1, the Services section, which replaces the tab; tab(activity) is looked
        // up again in each check.
        sections.performItemClick(null, 1, 1);
        await(() -> items(tab(activity).getListAdapter()).contains("Bus times"));
        // The new tab's advert header carries no text.
        assertEquals("", advert(tab(activity)));
    }

    @Test
    public void informationTabMarksHeaderRowsShowsAdvertsAndAppendsNextPage() throws Exception {
        Activity activity = start(InformationActivity.class, "id", "1", "type", "0");
        // Waits for adverts, page and header count alike, because the three requests finish in any
        // order.
        await(() -> tab(activity) != null && !advert(tab(activity)).isEmpty()
                && items(tab(activity).getListAdapter()).contains("[置顶] Market day"));
        ListFragment tab = tab(activity);
        assertEquals("Fresh milk\nBike shop", advert(tab));
        assertEquals(Arrays.asList("[置顶] Bridge opens", "[置顶] Market day", "School fair"),
                items(tab.getListAdapter()));
        more(tab.getListView());
        await(() -> tab.getListAdapter().getCount() == 5);
        // Rows 3 and 4 are the appended second page; the first three keep their marks.
        assertEquals(Arrays.asList("Road works", "Rain ahead"), items(tab.getListAdapter()).subList(3, 5));
    }

    @Test
    public void informationReportsNoContentForUnknownMenu() throws Exception {
        start(InformationActivity.class, "id", "9", "type", "0");
        // Menu id 9 ends in the no-content toast rather than in sections.
        assertEquals(NO_CONTENT, toast());
    }

    // union screens

    @Test
    public void governmentListShowsSubSections() throws Exception {
        ListActivity activity = start(GovernmentListActivity.class, "id", "2");
        await(() -> activity.getListAdapter() != null);
        // Rows are the SectionBean names, through toString.
        assertEquals(Arrays.asList("Towns", "Offices"), items(activity.getListAdapter()));
    }

    @Test
    public void specialListShowsSubSections() throws Exception {
        ListActivity activity = start(SpecialListActivity.class, "id", "3");
        await(() -> activity.getListAdapter() != null);
        assertEquals(Arrays.asList("Elections"), items(activity.getListAdapter()));
    }

    @Test
    public void unionListsReportNoContentForUnknownSection() throws Exception {
        start(GovernmentListActivity.class, "id", "99");
        // toast() resets after each read, so the second call sees only the special list's toast.
        assertEquals("暂无任何内容！", toast());
        start(SpecialListActivity.class, "id", "99");
        assertEquals("暂无任何内容！", toast());
    }

    @Test
    public void governmentDetailFillsAllFourBlocks() throws Exception {
        Activity activity = start(GovernmentDetailActivity.class, "id", "2");
        // Waits until all four blocks have text, since their four requests finish in any order.
        await(() -> !text(activity, R.id.top).isEmpty() && !text(activity, R.id.middle).isEmpty()
                && !text(activity, R.id.bottom).isEmpty() && !text(activity, R.id.meeting).isEmpty());
        assertEquals("New mayor\nBudget vote", text(activity, R.id.top));
        assertEquals("Open affairs", text(activity, R.id.middle));
        assertEquals("Budget vote\nTown plan", text(activity, R.id.bottom));
        // Multi-item blocks are joined one item per line.
        assertEquals("Room A\nRoom B", text(activity, R.id.meeting));
    }

    @Test
    public void governmentDetailBlocksWithoutDataLeaveTheOthersFilled() throws Exception {
        Activity activity = start(GovernmentDetailActivity.class, "id", "21");
        View meeting = activity.findViewById(R.id.meeting);
        // Also waits for the hidden meeting block, because its failure has no text to wait for.
        await(() -> meeting.getVisibility() == View.GONE && !text(activity, R.id.top).isEmpty()
                && !text(activity, R.id.middle).isEmpty() && !text(activity, R.id.bottom).isEmpty());
        assertEquals("Village hall", text(activity, R.id.top));
        assertEquals("Notices", text(activity, R.id.middle));
        // The bottom block shows the failure message itself in place of items.
        assertEquals("error or no data!", text(activity, R.id.bottom));
    }

    private static <T extends Activity> T start(Class<T> screen, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        // Extras come as key, value pairs, so an odd count throws at extras[i + 1].
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        // setup() runs onCreate through onResume, and each screen sends its requests in onCreate.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Runs the main looper until the answers have arrived, at most ten seconds. */
    private static void await(BooleanSupplier arrived) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        // On timeout the loop just ends, and the following assertion reports the state reached.
        while (!arrived.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            // Answers delivered to the main thread wait as looper messages until this call runs
            // them.
            ShadowLooper.idleMainLooper();
        }
    }

    /** Waits for a toast, and takes it. */
    private static String toast() throws InterruptedException {
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        String text = ShadowToast.getTextOfLatestToast();
        // Reset so that a later toast() waits for a new toast instead of returning this one.
        ShadowToast.reset();
        return text;
    }

    private static List<String> items(ListAdapter adapter) {
        List<String> items = new ArrayList<>();
        // A null adapter gives an empty list, so checks can run before setListAdapter;
        // String.valueOf turns a null item into "null".
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            items.add(String.valueOf(adapter.getItem(i)));
        }
        return items;
    }

    /** Clicks the "more" row at the end of the list. */
    private static void more(ListView list) {
        // ListView's count includes header and footer, so the last position is the footer row.
        list.performItemClick(null, list.getCount() - 1, 0);
    }

    private static ListFragment tab(Activity activity) {
        // Looked up each time, as a section choice replaces the fragment in R.id.content.
        return (ListFragment) activity.getFragmentManager().findFragmentById(R.id.content);
    }

    /** The adverts' text, the header row of a tab's list. */
    private static String advert(ListFragment tab) {
        ListView list = tab.getListView();
        // Position 0 of the ListView's own adapter, which wraps NewsRows with the header and
        // footer, is the advert header view.
        return ((TextView) list.getAdapter().getView(0, null, list)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
