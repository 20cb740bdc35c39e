/*
 * Robolectric tests that drive the main screen, the brand picker and the history screen through
 * real view clicks, then check what each screen shows and which activity it starts. The shared
 * helpers click a dialog button and drain the main looper, and they pop the next started activity
 * intent from the application shadow. SettingsTest and ToolsTest call these helpers too. Several
 * tests depend on the device order from DataUtils, where row 1 is 电视. Others depend on preferences
 * starting out empty, so that a stored history appears only after a brand is picked or addHistory
 * is called.
 */
package com.quarevex.sjwnykqml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarevex.sjwnykqml.activity.BlankActivity;
import com.quarevex.sjwnykqml.activity.SelectActivity;
import com.quarevex.sjwnykqml.adapter.ContactAdapter;
import com.quarevex.sjwnykqml.adapter.HomeFragmentAdapter;
import com.quarevex.sjwnykqml.bean.DeviceInfo;
import com.quarevex.sjwnykqml.fragment.DeviceListFragment;
import com.quarevex.sjwnykqml.fragment.FunsFragment;
import com.quarevex.sjwnykqml.utils.Lauar;
import com.quarevex.sjwnykqml.utils.SharePreferenceUtils;
import com.quarevex.sjwnykqml.utils.StringUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * The start, the home page, the brand picker and the history screen.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Idling the main looper after the click runs the work posted by the button, such as starting
     * an activity, before the caller asserts anything.
     */
    static void answerDialog(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Each call removes the intent it returns from the recorded queue, and it returns null when
     * nothing new was started; deviceRowOpensPickerOnlyWhenConfirmed relies on that null.
     */
    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * findViewByPosition returns only rows that are laid out, so this works here because the four
     * device rows fit on the screen after setup.
     */
    private static View homeRow(MainActivity activity, int position) {
        RecyclerView rv = activity.findViewById(R.id.rv_device);
        return rv.getLayoutManager().findViewByPosition(position);
    }

    @Test
    public void startShowsHomeAndEachTabShowsItsPage() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // fragments is indexed by tab: 0 is home, 1 is tools and 2 is the settings page, and each
        // tab click shows its page and hides the previous one.
        assertTrue(activity.fragments[0].isVisible());
        activity.findViewById(R.id.tab_tools).performClick();
        assertTrue(activity.fragments[1].isVisible());
        assertFalse(activity.fragments[0].isVisible());
        // The first tools grid holds 6 items; ToolsTest reaches the next six through the second
        // grid.
        assertEquals(6, ((FunsFragment) activity.fragments[1]).gv_funs.getAdapter().getCount());
        activity.findViewById(R.id.tab_mine).performClick();
        assertTrue(activity.fragments[2].isVisible());
        assertFalse(activity.fragments[1].isVisible());
        activity.findViewById(R.id.tab_home).performClick();
        assertTrue(activity.fragments[0].isVisible());
    }

    @Test
    public void homeListsDeviceTypesAndTodaysDates() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        String[] types = {"空调", "电视", "机顶盒", "投影仪"};
        for (int i = 0; i < types.length; i++) {
            // Rows appear in the order returned by DataUtils.getAllDeviceInfo.
            assertEquals(types[i], ((TextView) homeRow(activity, i).findViewById(R.id.tv_name)).getText().toString());
        }
        Date now = new Date();
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(now), ((TextView) activity.findViewById(R.id.tv_date1)).getText().toString());
        // Only the shape of the lunar text is checked, since today's lunar date changes; an
        // optional 闰 is followed by the month characters, 月, and a two-character day.
        assertTrue(((TextView) activity.findViewById(R.id.tv_date2)).getText().toString().matches("闰?[正二三四五六七八九十一]+月[初十廿二三][一二三四五六七八九十]"));
        assertEquals(StringUtils.getWeekOfDate(now), ((TextView) activity.findViewById(R.id.tv_date3)).getText().toString());
    }

    @Test
    public void lunarAndWeekdayRules() {
        // Covers the day-10 special case, a leap month prefix, and the general formula, where day
        // 21 gives 廿一.
        assertEquals("十一月初十", Lauar.getLunar("2026", "12", "18"));
        assertEquals("闰六月初一", Lauar.getLunar("2025", "7", "25"));
        assertEquals("六月廿一", Lauar.getLunar("2025", "7", "15"));
        // The GregorianCalendar month argument 11 is December, because that class counts months
        // from 0.
        assertEquals("星期五", StringUtils.getWeekOfDate(new GregorianCalendar(2026, 11, 18).getTime()));
        assertEquals("星期日", StringUtils.getWeekOfDate(new GregorianCalendar(2026, 11, 20).getTime()));
    }

    @Test
    public void deviceRowOpensPickerOnlyWhenConfirmed() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The whole row area and the add icon each open the same confirmation dialog, so both are
        // exercised here.
        homeRow(activity, 1).findViewById(R.id.rl_device).performClick();
        answerDialog(AlertDialog.BUTTON_NEGATIVE);
        // Cancelling starts nothing.
        assertNull(nextStarted());
        homeRow(activity, 1).findViewById(R.id.img_add).performClick();
        answerDialog(AlertDialog.BUTTON_POSITIVE);
        Intent intent = nextStarted();
        assertEquals(SelectActivity.class.getName(), intent.getComponent().getClassName());
        // The picker receives the row's type name under the "type" extra.
        assertEquals("电视", intent.getStringExtra("type"));
    }

    @Test
    public void pickedBrandIsStoredAndShownInTheLastUsedPanel() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Tapping tv_open shows the last-used panel, which shows the empty view and its
        // placeholder text while no history exists.
        homeRow(home, 1).findViewById(R.id.tv_open).performClick();
        assertEquals(View.VISIBLE, homeRow(home, 1).findViewById(R.id.rl_empty).getVisibility());
        assertEquals("暂无上次使用设备", ((TextView) homeRow(home, 1).findViewById(R.id.tv_devices)).getText().toString());

        Intent intent = new Intent(home, SelectActivity.class).putExtra("type", "电视");
        SelectActivity select = Robolectric.buildActivity(SelectActivity.class, intent).setup().get();
        RecyclerView brands = select.findViewById(R.id.recyclerView);
        // Child 0 is the "C" section header, and child 1 is the first brand under it, 创维.
        assertEquals("C", ((TextView) brands.getChildAt(0)).getText().toString());
        brands.getChildAt(1).performClick();
        // Picking a brand stores a history entry and closes the picker, and the stored entry
        // carries the type's home icon.
        assertTrue(select.isFinishing());
        DeviceInfo stored = SharePreferenceUtils.getHistories(select).get(0);
        assertEquals("电视/创维/" + R.drawable.home_tv, stored.getTypeName() + "/" + stored.getBrandName() + "/" + stored.getResourceId());

        // A fresh activity is needed so that the panel rereads the preferences written by the
        // picker.
        home = Robolectric.buildActivity(MainActivity.class).setup().get();
        homeRow(home, 1).findViewById(R.id.tv_open).performClick();
        assertEquals("创维", ((TextView) homeRow(home, 1).findViewById(R.id.tv_devices)).getText().toString());
        // The last-used icon starts a screen with the stored type.
        homeRow(home, 1).findViewById(R.id.img_devices).performClick();
        assertEquals("电视", nextStarted().getStringExtra("type"));
    }

    private static String rowText(ContactAdapter adapter, int position) {
        // Creates and binds a holder directly, without any layout, so header and brand rows can be
        // read by position; both kinds are expected to be a bare TextView.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), adapter.getItemViewType(position));
        adapter.onBindViewHolder(holder, position);
        return ((TextView) holder.itemView).getText().toString();
    }

    @Test
    public void contactSectionsKeepNamesThatShareAPinyin() {
        ContactAdapter adapter = new ContactAdapter(null, RuntimeEnvironment.getApplication(),
                new ArrayList<>(Arrays.asList("海信", "TCL", "海欣", "123", "澳柯玛")), "电视");
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            rows.add(rowText(adapter, i));
        }
        // Letters come first in alphabetical order and # for non-letters comes last; the two names
        // that share the pinyin haixin both stay under H, in input order. Positions count headers
        // too: A 0, 澳柯玛 1, H 2, 海信 3, 海欣 4, T 5, TCL 6, # 7, 123 8.
        assertEquals(Arrays.asList("A", "澳柯玛", "H", "海信", "海欣", "T", "TCL", "#", "123"), rows);
        assertEquals(2, adapter.getScrollPosition("H"));
        assertEquals(7, adapter.getScrollPosition("#"));
        // A letter with no section gives -1.
        assertEquals(-1, adapter.getScrollPosition("B"));
    }

    @Test
    public void historyScreenShowsAllDevicesAndTheHistory() {
        BlankActivity blank = Robolectric.buildActivity(BlankActivity.class).setup().get();
        HomeFragmentAdapter pages = (HomeFragmentAdapter) blank.viewPager.getAdapter();
        // The pager opens on page 1, the history page, rather than page 0, the page of all
        // devices.
        assertEquals(1, blank.viewPager.getCurrentItem());
        assertEquals("历史设备", pages.getPageTitle(1));
        DeviceListFragment history = (DeviceListFragment) pages.getItem(1);
        // With no stored history, the empty view is the list's only child.
        assertEquals(history.emptyView, history.recyclerView.getChildAt(0));
        DeviceListFragment all = (DeviceListFragment) pages.getItem(0);
        assertEquals(4, all.recyclerView.getAdapter().getItemCount());
        // Item 2 of the all-devices list is 机顶盒, and confirming the dialog starts the picker with
        // that type.
        all.recyclerView.getChildAt(2).performClick();
        answerDialog(AlertDialog.BUTTON_POSITIVE);
        assertEquals("机顶盒", nextStarted().getStringExtra("type"));

        SharePreferenceUtils.addHistory(blank, new DeviceInfo("投影仪", "极米", R.drawable.home_pro_jector));
        // The activity is rebuilt so that the history page reloads the entry just added.
        blank = Robolectric.buildActivity(BlankActivity.class).setup().get();
        history = (DeviceListFragment) ((HomeFragmentAdapter) blank.viewPager.getAdapter()).getItem(1);
        assertEquals(1, history.recyclerView.getChildCount());
        assertEquals("投影仪", ((TextView) history.recyclerView.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
    }
}
