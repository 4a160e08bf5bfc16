/*
 * Drives both screens under Robolectric, starting from the launcher activity named in the
 * manifest, with the shared "tempnumber" preferences seeded by store. The numbers screen reads a
 * JSON list under the key "numbers". Tapping a row starts TempnumbersmsActivity, whose messages
 * come from the key equal to that row's id. Some tests store data before launch and others after
 * it, showing that loading happens at start and again on each refresh.
 */
package t.m.g;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Both screens, started as Android starts the app: from the manifest's launcher activity. */
@RunWith(RobolectricTestRunner.class)
public class TempnumberAppTest {

	/**
	 * The second entry is a placeholder row, whose flag and country must be hidden.
	 */
	private static final String NUMBERS = "[{\"id\":\"7\",\"number\":\"+4915112345\",\"country\":\"Germany\"},"
			+ "{\"id\":\"8\",\"number\":\"No Data Yet\",\"country\":\"None\"}]";
	private static final String MESSAGES = "[{\"message\":\"Your code is 4321\",\"otp\":\"4321\"}]";

	private static void store(String key, String json) {
		// commit writes synchronously, so the data is in place before the activity reads it.
		RuntimeEnvironment.getApplication().getSharedPreferences("tempnumber", Context.MODE_PRIVATE).edit().putString(key, json).commit();
	}

	private static AppCompatActivity launch() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// The package manager resolves the launcher intent from the manifest, and the class is
		// loaded by name rather than fixed in the test.
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		return (AppCompatActivity) Robolectric.buildActivity(launcher, intent).setup().get();
	}

	private static AppCompatActivity openFirstNumber() throws Exception {
		AppCompatActivity numbers = launch();
		ListView list = numbers.findViewById(R.id.listview1);
		shadowOf(list).performItemClick(0);
		// Robolectric records started activities without running them, so the recorded intent is
		// built by hand below.
		Intent started = shadowOf(numbers).getNextStartedActivity();
		assertEquals(TempnumbersmsActivity.class.getName(), started.getComponent().getClassName());
		return Robolectric.buildActivity(TempnumbersmsActivity.class, started).setup().get();
	}

	private static View row(Activity activity, int position) {
		ListView list = activity.findViewById(R.id.listview1);
		// Populating lays out the rows so that getChildAt can return them.
		shadowOf(list).populateItems();
		return list.getChildAt(position);
	}

	private static void swipeToRefresh(Activity activity) throws Exception {
		SwipeRefreshLayout swipe = activity.findViewById(R.id.swiperefreshlayout1);
		// The refresh listener is read from a private field and called directly instead of
		// simulating a swipe. Setting refreshing to true first lets the assertion show that the
		// reload turns the spinner off.
		Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
		listener.setAccessible(true);
		swipe.setRefreshing(true);
		((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
		assertTrue(!swipe.isRefreshing());
	}

	private static void tapToolbarBack(Activity activity) {
		Toolbar toolbar = activity.findViewById(R.id._toolbar);
		// The navigation button is the toolbar's ImageButton child, and every such child is
		// clicked.
		for (int k = 0; k < toolbar.getChildCount(); k++) {
			if (toolbar.getChildAt(k) instanceof ImageButton) {
				toolbar.getChildAt(k).performClick();
			}
		}
	}

	private static String clipboard() {
		ClipboardManager clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager.class);
		// Reads the text of the primary clip's first item, which is what the copy listeners last
		// set.
		return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
	}

	@Test
	public void startOpensNumbersScreenWithToolbarAndEmptyList() throws Exception {
		AppCompatActivity activity = launch();
		assertTrue(activity instanceof TempnumberActivity);
		// Checks that the toolbar sits inside the app bar.
		assertEquals(activity.findViewById(R.id._toolbar), activity.findViewById(R.id._app_bar).findViewById(R.id._toolbar));
		assertEquals("Temp Number", activity.getSupportActionBar().getTitle());
		assertEquals(0, ((ListView) activity.findViewById(R.id.listview1)).getAdapter().getCount());
	}

	@Test
	public void rowsShowCountryNumberAndFlagAndHidePlaceholder() throws Exception {
		// NUMBERS contains exactly one "]", so the replace appends a third entry, Chile, giving
		// the 3 rows asserted below.
		store("numbers", NUMBERS.replace("]", ",{\"id\":\"9\",\"number\":\"+56912345\",\"country\":\"Chile\"}]"));
		AppCompatActivity activity = launch();
		ListView list = activity.findViewById(R.id.listview1);
		assertEquals(3, list.getAdapter().getCount());
		View germany = row(activity, 0);
		assertEquals("Germany", ((TextView) germany.findViewById(R.id.textview1)).getText().toString());
		assertEquals("+4915112345", ((TextView) germany.findViewById(R.id.textview2)).getText().toString());
		// The flag is matched by the drawable's source resource id.
		assertEquals(R.drawable.germany, shadowOf(((android.widget.ImageView) germany.findViewById(R.id.imageview1)).getDrawable()).getCreatedFromResId());
		View placeholder = row(activity, 1);
		assertEquals(View.INVISIBLE, placeholder.findViewById(R.id.imageview1).getVisibility());
		assertEquals(View.INVISIBLE, placeholder.findViewById(R.id.textview1).getVisibility());
		// A row recycled from the placeholder shows its country and flag again, and one recycled
		// for a country with no flag keeps no earlier flag.
		View recycled = list.getAdapter().getView(0, list.getAdapter().getView(1, null, list), list);
		assertEquals(View.VISIBLE, recycled.findViewById(R.id.imageview1).getVisibility());
		assertEquals(View.VISIBLE, recycled.findViewById(R.id.textview1).getVisibility());
		assertEquals(null, ((android.widget.ImageView) list.getAdapter().getView(2, recycled, list).findViewById(R.id.imageview1)).getDrawable());
	}

	@Test
	public void refreshShowsNumberStoredSinceStart() throws Exception {
		AppCompatActivity activity = launch();
		// Storing after launch means the list has 2 rows only because of the refresh.
		store("numbers", NUMBERS);
		swipeToRefresh(activity);
		assertEquals(2, ((ListView) activity.findViewById(R.id.listview1)).getAdapter().getCount());
	}

	@Test
	public void tapOnNumberOpensItsMessages() throws Exception {
		store("numbers", NUMBERS);
		store("7", MESSAGES);
		AppCompatActivity messages = openFirstNumber();
		// "7" is the first row's id, and the title is that row's number.
		assertEquals("7", messages.getIntent().getStringExtra("id"));
		assertEquals("+4915112345", messages.getSupportActionBar().getTitle());
		View message = row(messages, 0);
		assertEquals("Your code is 4321", ((TextView) message.findViewById(R.id.textview1)).getText().toString());
		assertEquals("4321", ((TextView) message.findViewById(R.id.textview2)).getText().toString());
	}

	@Test
	public void tapsCopyCodeAndMessage() throws Exception {
		store("numbers", NUMBERS);
		store("7", MESSAGES);
		View message = row(openFirstNumber(), 0);
		message.findViewById(R.id.textview2).performClick();
		assertEquals("4321", clipboard());
		message.findViewById(R.id.textview1).performClick();
		assertEquals("Your code is 4321", clipboard());
	}

	@Test
	public void refreshShowsMessageStoredSinceOpening() throws Exception {
		store("numbers", NUMBERS);
		AppCompatActivity messages = openFirstNumber();
		// Key "7" is not stored yet, so the "[]" default gives 0 rows until the refresh below.
		assertEquals(0, ((ListView) messages.findViewById(R.id.listview1)).getAdapter().getCount());
		store("7", MESSAGES);
		swipeToRefresh(messages);
		assertEquals(1, ((ListView) messages.findViewById(R.id.listview1)).getAdapter().getCount());
	}

	@Test
	public void toolbarBackAndBackKeyCloseEachScreen() throws Exception {
		store("numbers", NUMBERS);
		Activity numbers = launch();
		tapToolbarBack(numbers);
		assertTrue(numbers.isFinishing());
		Activity messages = openFirstNumber();
		tapToolbarBack(messages);
		assertTrue(messages.isFinishing());
		// Fresh activities are used because the earlier ones are already finishing. Each one
		// receives a full down and up press of the back key.
		for (Activity activity : new Activity[] {launch(), openFirstNumber()}) {
			activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
			activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
			assertTrue(activity.isFinishing());
		}
	}

	@Test
	public void helpersFollowTheirRules() throws Exception {
		TempnumberActivity activity = (TempnumberActivity) launch();
		ListView list = new ListView(activity);
		// Multiple choice mode keeps several checked positions. Checking 2 and 4 and then
		// unchecking 4 leaves only position 2, which the helper returns as the double 2.0.
		list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
		list.setItemChecked(2, true);
		list.setItemChecked(4, true);
		list.setItemChecked(4, false);
		assertEquals(java.util.List.of(2.0), activity.getCheckedItemPositionsToArray(list));
		boolean sawMin = false, sawMax = false;
		// Across 500 draws from 1 to 3, both bounds must appear, which shows that the upper bound
		// is inclusive.
		for (int k = 0; k < 500; k++) {
			int value = activity.getRandom(1, 3);
			assertTrue(value >= 1 && value <= 3);
			sawMin |= value == 1;
			sawMax |= value == 3;
		}
		assertTrue(sawMin && sawMax);
	}
}
