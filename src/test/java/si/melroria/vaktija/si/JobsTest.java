/*
 * Drives the app end to end under Robolectric and checks each screen against values recomputed
 * straight from src/main/assets/vaktija.json. data() parses that file once, and expectedTime()
 * reads it as the oracle for every time check. Robolectric resets preferences between tests, so
 * each test starts with no saved city. Tests that rely on posted work advance the main looper
 * explicitly, because under the paused looper that work waits until idled.
 */
package si.melroria.vaktija.si;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.FileReader;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.chrono.HijrahDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoField;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import si.melroria.vaktija.si.activity.AboutActivity;
import si.melroria.vaktija.si.activity.LoadingActivity;
import si.melroria.vaktija.si.activity.MainActivity;
import si.melroria.vaktija.si.activity.PraysersWidget;
import si.melroria.vaktija.si.data.VaktijaStatics;

/**
 * One test a job, through the app's activities and widget as Android starts them. Expectations come
 * from the bundled data for today's date.
 */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {

	/**
	 * Parallel with TIME_VIEWS: TIMES[i] is the JSON key whose shifted value must appear in view
	 * TIME_VIEWS[i], so both orders must stay aligned.
	 */
	private static final String[] TIMES = {"fajr", "sunrise", "dhuhr", "asr", "maghrib", "isha"};
	private static final int[] TIME_VIEWS = {R.id.tvFajr, R.id.tvSunrise, R.id.tvDuhr, R.id.tvAsr, R.id.tvMaghrib, R.id.tvIsha};

	private final Application app = RuntimeEnvironment.getApplication();
	private final LocalDate today = LocalDate.now();

	/**
	 * Static so the parse survives JUnit creating a new instance per test; null means not yet
	 * read.
	 */
	private static JsonObject data;

	/** The bundled data, read once. */
	static JsonObject data() throws Exception {
		if (data == null) {
			// The path is relative to the working directory, so tests must run from the module
			// root or the reader throws FileNotFoundException.
			try (FileReader reader = new FileReader("src/main/assets/vaktija.json")) {
				data = JsonParser.parseReader(reader).getAsJsonObject();
			}
		}
		return data;
	}

	static JsonObject city(String cityid) throws Exception {
		for (var city : data().getAsJsonArray("cities")) {
			if (city.getAsJsonObject().get("cityid").getAsString().equals(cityid)) {
				return city.getAsJsonObject();
			}
		}
		// A city id missing from the data fails the test with the id as its message.
		throw new AssertionError(cityid);
	}

	/** Today's base time for the prayer, shifted by the city's offset. */
	static String expectedTime(LocalDate date, String cityid, String prayer) throws Exception {
		// Both indexes are zero-based, so 21 June reads times[5].days[20].
		JsonObject day = data().getAsJsonArray("times").get(date.getMonthValue() - 1).getAsJsonObject()
				.getAsJsonArray("days").get(date.getDayOfMonth() - 1).getAsJsonObject();
		// LocalTime.plusMinutes wraps past midnight and toString prints HH:mm when seconds are
		// zero, so base "05:10" with offset "-3" yields "05:07"; a non-numeric offset throws
		// NumberFormatException here.
		return LocalTime.parse(day.get(prayer).getAsString())
				.plusMinutes(Integer.parseInt(city(cityid).get(prayer).getAsString())).toString();
	}

	private static String text(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}

	private MainActivity main() {
		// setup() drives the activity through create, start, resume and visible, so its views are
		// populated when returned.
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	@Test
	public void launchOpensMainAfterTheSplash() {
		ActivityController<LoadingActivity> loading = Robolectric.buildActivity(LoadingActivity.class).setup();
		// At 2900 ms the splash must still be showing, with no activity started yet.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
		assertNull(shadowOf(loading.get()).getNextStartedActivity());

		// Another 100 ms reaches 3000 ms, by which the splash must have started MainActivity and
		// finished itself.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		assertEquals(MainActivity.class.getName(), shadowOf(loading.get()).getNextStartedActivity().getComponent().getClassName());
		assertTrue(loading.get().isFinishing());
	}

	@Test
	public void todayShowsTheSavedCityDateAndShiftedTimes() throws Exception {
		// With no city saved yet, the screen shows the default city.
		View main = main().getWindow().getDecorView();
		assertEquals("Maribor", text(main, R.id.tvCity));
		HijrahDate hijri = HijrahDate.from(today);
		// Expected line: unpadded Gregorian day, month name, year, then " - ", the Hijri day
		// padded to two digits by "dd", and the Hijri month name and year; both name arrays are
		// indexed by one-based month minus one.
		assertEquals(today.getDayOfMonth() + " " + VaktijaStatics.MONTHS[today.getMonthValue() - 1] + " " + today.getYear()
				+ " - " + DateTimeFormatter.ofPattern("dd").format(hijri) + " "
				+ VaktijaStatics.HIJRI_MONTHS[hijri.get(ChronoField.MONTH_OF_YEAR) - 1] + " " + hijri.get(ChronoField.YEAR),
				text(main, R.id.tvInfoText));
		for (int i = 0; i < TIMES.length; i++) {
			assertEquals(TIMES[i], expectedTime(today, "maribor", TIMES[i]), text(main, TIME_VIEWS[i]));
		}
	}

	@Test
	public void monthTableListsTheChosenMonth() {
		MainActivity main = main();
		Spinner months = main.findViewById(R.id.spnMjeseci);
		ListView list = main.findViewById(R.id.lvMonthsList);
		int current = today.getMonthValue() - 1;
		// Next month, wrapping December (11) to January (0), so the test works in any month.
		int other = (current + 1) % 12;

		assertEquals(today.lengthOfMonth(), list.getAdapter().getCount());
		assertEquals(0xFF82E0AA, rowColor(list, today.getDayOfMonth() - 1));

		months.setSelection(other);
		// setSelection delivers its listener callback through the looper, so idling is needed
		// before the adapter reflects the new month.
		shadowOf(Looper.getMainLooper()).idle();
		LocalDate first = LocalDate.of(today.getYear(), other + 1, 1);
		assertEquals(first.lengthOfMonth(), list.getAdapter().getCount());
		for (int row = 0; row < first.lengthOfMonth(); row++) {
			assertEquals(0xFFFFFFFF, rowColor(list, row));
		}

		// Index 11 is December; row 24 is the 25th, which carries the Christmas event.
		months.setSelection(11);
		shadowOf(Looper.getMainLooper()).idle();
		View christmas = list.getAdapter().getView(24, null, list);
		assertEquals("25", text(christmas, R.id.tvMonthDay));
		assertEquals(View.VISIBLE, christmas.findViewById(R.id.llEventToday).getVisibility());
		assertEquals("Božič", text(christmas, R.id.tvEventTitle));
		assertEquals(View.GONE, list.getAdapter().getView(22, null, list).findViewById(R.id.llEventToday).getVisibility());
	}

	private static int rowColor(ListView list, int row) {
		// Assumes each row background is a ColorDrawable; any other drawable fails with
		// ClassCastException.
		return ((ColorDrawable) list.getAdapter().getView(row, null, list).getBackground()).getColor();
	}

	@Test
	public void tabsSwitchBetweenTodayAndMonth() {
		MainActivity main = main();
		View danasnja = main.findViewById(R.id.llDanasnja);
		View mesecna = main.findViewById(R.id.llMesecna);
		assertEquals(View.VISIBLE, danasnja.getVisibility());
		assertEquals(View.GONE, mesecna.getVisibility());

		// The two tabs toggle the panels exclusively, and switching back restores the starting
		// state.
		main.findViewById(R.id.tvMesecna).performClick();
		assertEquals(View.GONE, danasnja.getVisibility());
		assertEquals(View.VISIBLE, mesecna.getVisibility());

		main.findViewById(R.id.tvDanasnja).performClick();
		assertEquals(View.VISIBLE, danasnja.getVisibility());
		assertEquals(View.GONE, mesecna.getVisibility());
	}

	@Test
	public void choosingACitySavesItAndRefreshesScreenAndWidget() throws Exception {
		AppWidgetManager widgets = AppWidgetManager.getInstance(app);
		// The widget exists before the city changes, so the test can check that the choice also
		// reaches placed widgets.
		int widgetId = shadowOf(widgets).createWidget(PraysersWidget.class, R.layout.today_widget);
		MainActivity main = main();

		main.findViewById(R.id.tvCity).performClick();
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertEquals(data().getAsJsonArray("cities").size(), dialog.getListView().getAdapter().getCount());
		assertEquals("Ljubljana", dialog.getListView().getAdapter().getItem(0));
		shadowOf(dialog).clickOnItem(0);

		assertEquals("Ljubljana", text(main.getWindow().getDecorView(), R.id.tvCity));
		assertEquals(expectedTime(today, "ljubljana", "fajr"), text(main.getWindow().getDecorView(), R.id.tvFajr));
		assertTrue(text(shadowOf(widgets).getViewFor(widgetId), R.id.tvCityDateTitle).startsWith("Ljubljana, "));
		// A fresh MainActivity still shows Ljubljana, so the choice was persisted and not only
		// applied to the open screen.
		assertEquals("Ljubljana", text(main().getWindow().getDecorView(), R.id.tvCity));
	}

	@Test
	public void infoOpensAbout() {
		MainActivity main = main();
		main.findViewById(R.id.ivInfo).performClick();
		// The click only records the start intent; AboutActivity is then built from that intent by
		// hand.
		Intent intent = shadowOf(main).getNextStartedActivity();
		assertEquals(AboutActivity.class.getName(), intent.getComponent().getClassName());
		AboutActivity about = Robolectric.buildActivity(AboutActivity.class, intent).setup().get();
		assertTrue(about.getWindow().getDecorView().findViewById(android.R.id.content).isShown());
	}

	@Test
	public void widgetShowsTodayAndOpensMain() throws Exception {
		AppWidgetManager widgets = AppWidgetManager.getInstance(app);
		// Creating the widget runs the provider's update, so the view is already filled when read.
		View widget = shadowOf(widgets).getViewFor(shadowOf(widgets).createWidget(PraysersWidget.class, R.layout.today_widget));
		String title = text(widget, R.id.tvCityDateTitle);
		assertTrue(title, title.startsWith("Maribor, " + today.getDayOfMonth() + " " + VaktijaStatics.MONTHS[today.getMonthValue() - 1]));
		// The widget has no sunrise view, so these two parallel arrays hold five prayers.
		int[] views = {R.id.tvFajr, R.id.tvDuhr, R.id.tvAsr, R.id.tvMaghrib, R.id.tvIsha};
		String[] prayers = {"fajr", "dhuhr", "asr", "maghrib", "isha"};
		for (int i = 0; i < views.length; i++) {
			assertEquals(expectedTime(today, "maribor", prayers[i]), text(widget, views[i]));
		}

		widget.findViewById(R.id.widgetWrapper).performClick();
		// The start is recorded on the application's shadow rather than an activity's, since the
		// widget has no activity.
		assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
	}
}
