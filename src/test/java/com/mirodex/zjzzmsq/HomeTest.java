/*
 * Exercises the home tab of MainActivity under Robolectric, from the hot sizes and category strip
 * through the banner to the size lists that end in SelectMediaActivity. Each test builds
 * MainActivity, finds the attached HomeFragment's root view, and then polls with waitFor until the
 * asynchronous answers have been bound. The helpers only reach list rows through
 * findViewHolderForAdapterPosition, so a row counts only once it is laid out. Outcomes are read
 * from which activity is started next and from the extras it carries. One test swaps the RxJava
 * error handler and restores it in a finally block, so later tests see the default.
 */
package com.mirodex.zjzzmsq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mirodex.zjzzmsq.bean.GoodsBean;
import com.mirodex.zjzzmsq.ui.activity.SelectMediaActivity;
import com.mirodex.zjzzmsq.ui.activity.Size1ListActivity;
import com.mirodex.zjzzmsq.ui.activity.SizeListActivity;
import com.mirodex.zjzzmsq.ui.activity.WebViewActivity;
import com.mirodex.zjzzmsq.ui.adapter.HomeAdapter;
import com.mirodex.zjzzmsq.ui.fragment.HomeFragment;
import com.mirodex.zjzzmsq.utils.AppGlobals;
import com.google.gson.Gson;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Jobs 3 to 5: the home tab, its banner, and the size lists leading to a chosen size. */
@Config(qualifiers = "w360dp-h1600dp")
public class HomeTest extends AppTestBase {

    /**
     * Walks the fragments attached to the support fragment manager and returns the root view of
     * the first HomeFragment. If no HomeFragment is attached, it fails the test with an
     * AssertionError rather than returning null.
     */
    private static View home(ActivityController<MainActivity> main) {
        for (Fragment f : main.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no home tab");
    }

    /** Starts the main screen and waits for the home tab to show its hot sizes. */
    private static View loadedHome() {
        // Logs in before MainActivity is built, so the first home load already has a token.
        // Without a token the tab prompts for login instead, as the token-less test shows.
        login();
        View home = home(Robolectric.buildActivity(MainActivity.class).setup());
        // Both conditions are checked so that the view is returned only after the hot sizes and
        // all 8 category types have been bound, not just one of them.
        waitFor(() -> "一寸".equals(text(home, R.id.one_name)) && typeCount(home) == 8);
        return home;
    }

    private static int typeCount(View home) {
        // A list with no adapter yet counts as 0, so waitFor can keep polling instead of failing
        // with a null pointer.
        RecyclerView.Adapter<?> types = ((RecyclerView) home.findViewById(R.id.type_list_View)).getAdapter();
        return types == null ? 0 : types.getItemCount();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * This helper waits for the row but does not scroll, so only positions that get laid out can
     * be returned. MineTest's row() scrolls first.
     */
    private static View item(View root, int listId, int position) {
        RecyclerView list = root.findViewById(listId);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A size in the goods row (row 1) of the category screen, or null before it is laid out. */
    private static View sizeItem(View sizes, int position) {
        // Adapter position 1 of the outer listView is the row that holds the nested
        // size_list_View, and position indexes into that inner list. A null is returned at either
        // level rather than waiting, so that waitFor conditions can poll it.
        RecyclerView.ViewHolder row = ((RecyclerView) sizes.findViewById(R.id.listView)).findViewHolderForAdapterPosition(1);
        RecyclerView.ViewHolder size = row == null ? null
                : ((RecyclerView) row.itemView.findViewById(R.id.size_list_View)).findViewHolderForAdapterPosition(position);
        return size == null ? null : size.itemView;
    }

    /**
     * Gives null until the size is laid out, so a check such as "驾驶证".equals(sizeName(...)) stays
     * false and keeps the wait going.
     */
    private static String sizeName(View sizes, int position) {
        View size = sizeItem(sizes, position);
        return size == null ? null : text(size, R.id.home_size_title);
    }

    private static int chosenSize() {
        // Waits for SelectMediaActivity to be started and returns the id of the Serializable
        // "GoodsBean" extra; a missing extra would throw at getId.
        return ((GoodsBean) awaitStarted(SelectMediaActivity.class).getSerializableExtra("GoodsBean")).getId();
    }

    private static Dialog loginPrompt() {
        // The one-element array lets the lambda keep the dialog it found, since a lambda cannot
        // assign a local variable. Filtering on al_left_btn skips any other dialog that is
        // showing.
        Dialog[] prompt = new Dialog[1];
        waitFor(() -> (prompt[0] = ShadowDialog.getShownDialogs().stream()
                .filter(d -> d.isShowing() && d.findViewById(R.id.al_left_btn) != null).findFirst().orElse(null)) != null);
        return prompt[0];
    }

    @Test
    public void homeShowsWhatTheStandinSent() {
        View home = loadedHome();
        assertEquals(View.VISIBLE, home.findViewById(R.id.home_recyclerview).getVisibility());
        // The empty layout is expected to be INVISIBLE rather than GONE while the list shows.
        assertEquals(View.INVISIBLE, home.findViewById(R.id.layout_empty).getVisibility());
        assertEquals("25x35", text(home, R.id.one_size));
        assertEquals("二寸", text(home, R.id.two_name));
        assertEquals("身份证", text(home, R.id.three_name));
        // Positions 0 and 7 are the first and last of the eight types that loadedHome waited for.
        assertEquals("常用尺寸", text(item(home, R.id.type_list_View, 0), R.id.home_kind_cell_btn));
        assertEquals("全部场景", text(item(home, R.id.type_list_View, 7), R.id.home_kind_cell_btn));
    }

    @Test
    public void withoutTokenPullAndTapsPromptLoginAndConfirmLogsIn() throws Exception {
        // No login() here, so the tab starts without a token.
        View home = home(Robolectric.buildActivity(MainActivity.class).setup());
        SwipeRefreshLayout refresh = home.findViewById(R.id.refreshLayout);
        pull(refresh);
        loginPrompt().findViewById(R.id.al_left_btn).performClick();
        // Dismissing the prompt with the left button must also stop the refresh indicator that the
        // pull started.
        assertFalse(refresh.isRefreshing());

        home.findViewById(R.id.layout_one_view).performClick();
        loginPrompt().findViewById(R.id.al_left_btn).performClick();
        // Dismissing with the left button leaves the token as the empty string.
        assertEquals("", AppGlobals.getUserToken());
        // No banner has arrived, so the banner row opens nothing.
        item(home, R.id.home_recyclerview, 0).performClick();
        assertNull(nextStarted());

        home.findViewById(R.id.layout_empty).performClick();
        // Only the right button logs in; the token then becomes non-empty asynchronously, hence
        // the wait.
        loginPrompt().findViewById(R.id.al_right_btn).performClick();
        waitFor(() -> !AppGlobals.getUserToken().isEmpty());
    }

    @Test
    public void hotSizesShowAndOpenOnlyTheSizesThatArrived() {
        View home = loadedHome();
        HomeAdapter adapter = (HomeAdapter) ((RecyclerView) home.findViewById(R.id.home_recyclerview)).getAdapter();
        // A one-element list fills only slot one, so a tap on slot two has no data behind it and
        // must start nothing.
        adapter.setHotSizeData(Collections.singletonList(
                new Gson().fromJson("{\"goodsName\":\"大一寸\",\"punchSize\":\"33x48\"}", GoodsBean.class)));
        // Waits until the new data is bound before tapping.
        waitFor(() -> "大一寸".equals(text(home, R.id.one_name)));
        home.findViewById(R.id.layout_two_view).performClick();
        assertNull(nextStarted());
    }

    @Test
    public void aHomeGoneBeforeItsAnswersTakesNoneOfThem() throws Exception {
        login();
        List<Throwable> errors = new ArrayList<>();
        // RxJava routes errors that can no longer be delivered to the plugin error handler.
        // Collecting them here lets the test show that requests failing after the activity is gone
        // reach no subscriber.
        RxJavaPlugins.setErrorHandler(errors::add);
        // A server that takes the requests and never answers; closing it fails them.
        try (ServerSocket silent = new ServerSocket(0)) {
            // MainActivity is set up and destroyed at once while the base URL points at the silent
            // socket, so its requests are still outstanding when it goes away.
            withBaseUrl("http://127.0.0.1:" + silent.getLocalPort() + "/",
                    () -> Robolectric.buildActivity(MainActivity.class).setup().destroy());
            // Closing explicitly here, before the wait, makes the hanging requests fail while the
            // error handler is still installed. Closing again at the end of the try block does
            // nothing.
            silent.close();
            // The real-time sleep gives background threads time to see the failure. Idling the
            // main looper then runs anything they posted back to it.
            Thread.sleep(1000);
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            // Restores the default handler so this collector does not affect later tests.
            RxJavaPlugins.setErrorHandler(null);
        }
        assertEquals(Collections.emptyList(), errors);
    }

    @Test
    public void failedBannerShowsEmptyLayoutWhoseTapRetries() throws Exception {
        login();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        View home = home(main);
        View list = home.findViewById(R.id.home_recyclerview);
        View empty = home.findViewById(R.id.layout_empty);
        // The first load succeeds before the backend is taken down.
        waitFor(() -> list.getVisibility() == View.VISIBLE);

        withBackendDown(() -> {
            // The pause and resume cycle is what makes the tab load again, this time failing.
            main.pause().resume();
            waitFor(() -> empty.getVisibility() == View.VISIBLE);
            assertEquals(View.INVISIBLE, list.getVisibility());
        });
        // Outside the block the backend answers again, so tapping the empty layout retries and the
        // list returns.
        empty.performClick();
        waitFor(() -> list.getVisibility() == View.VISIBLE);
        assertEquals(View.INVISIBLE, empty.getVisibility());
    }

    @Test
    public void bannerTapOpensItsPage() {
        View home = loadedHome();
        // Adapter position 0 of the home list is the banner row.
        item(home, R.id.home_recyclerview, 0).performClick();
        Intent page = awaitStarted(WebViewActivity.class);
        String url = page.getStringExtra("web_url");
        assertTrue(url, url.endsWith("/page/guide"));
        // Builds WebViewActivity from the very intent that was started, to check that it loads
        // exactly the URL it was given.
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, page).setup().get();
        assertEquals(url, shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void hotSizeOpensSelectMediaWithIt() {
        View home = loadedHome();
        // Slot two holds "二寸", which becomes the title of the selection screen.
        home.findViewById(R.id.layout_two_view).performClick();
        SelectMediaActivity select = follow(SelectMediaActivity.class);
        assertEquals("二寸", text(select.getWindow().getDecorView(), R.id.tv_title));
    }

    @Test
    public void allSizesListLeadsToAChosenSize() {
        View home = loadedHome();
        home.findViewById(R.id.addCamera).performClick();
        // The camera button opens the full size list; only its start is checked here.
        awaitStarted(SizeListActivity.class);
        // Type 7 is the last type and also opens SizeListActivity, which is followed here.
        item(home, R.id.type_list_View, 7).performClick();
        View sizes = follow(SizeListActivity.class).getWindow().getDecorView();
        // Waits for all 8 sizes; position 5 is "护照", whose GoodsBean id is 6.
        waitFor(() -> ((RecyclerView) sizes.findViewById(R.id.listView)).getAdapter().getItemCount() == 8);
        View passport = item(sizes, R.id.listView, 5);
        assertEquals("护照", text(passport, R.id.home_size_title));
        passport.performClick();
        assertEquals(6, chosenSize());
    }

    @Test
    public void categoryListShowsTheTappedCategoryAndSwitches() {
        View home = loadedHome();
        // Type 1 opens Size1ListActivity with kind tab 1 selected. Inner position 2 of that kind's
        // goods row is chosen and carries id 8.
        item(home, R.id.type_list_View, 1).performClick();
        View sizes = follow(Size1ListActivity.class).getWindow().getDecorView();
        waitFor(() -> "驾驶证".equals(sizeName(sizes, 1)));
        assertTrue(item(sizes, R.id.kind_list_View, 1).findViewById(R.id.home_kind_cell_btn).isSelected());
        sizeItem(sizes, 2).performClick();
        assertEquals(8, chosenSize());

        // Switching to kind 2 rebinds the goods row; inner position 1 then becomes "小一寸" with id
        // 3.
        item(sizes, R.id.kind_list_View, 2).performClick();
        waitFor(() -> "小一寸".equals(sizeName(sizes, 1)));
        sizeItem(sizes, 1).performClick();
        assertEquals(3, chosenSize());

        // Binding another tab again leaves the strip where it is.
        RecyclerView kinds = sizes.findViewById(R.id.kind_list_View);
        // Waits for the strip's scroll to the selected tab to end. It then rebinds the last
        // visible tab and forces a synchronous measure and layout at the current size, so that any
        // scroll the rebind started would be visible at once.
        waitFor(() -> !kinds.getLayoutManager().isSmoothScrolling());
        kinds.getAdapter().notifyItemChanged(((LinearLayoutManager) kinds.getLayoutManager()).findLastVisibleItemPosition());
        kinds.measure(View.MeasureSpec.makeMeasureSpec(kinds.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(kinds.getHeight(), View.MeasureSpec.EXACTLY));
        kinds.layout(kinds.getLeft(), kinds.getTop(), kinds.getRight(), kinds.getBottom());
        assertFalse(kinds.getLayoutManager().isSmoothScrolling());
    }
}
