/*
 * Pins the rules the job tests rest on, by calling the data layer directly or forcing bad input.
 * Each test checks one rule: an unknown saved city, offset arithmetic, date rollover with
 * zero-based months, and event matching. The event test uses JobsTest.data() as an independent
 * reading of the bundled JSON.
 */
package si.melroria.vaktija.si;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.chrono.HijrahDate;
import java.time.temporal.ChronoField;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

import si.melroria.vaktija.si.activity.MainActivity;
import si.melroria.vaktija.si.activity.PraysersWidget;
import si.melroria.vaktija.si.data.Vaktija;
import si.melroria.vaktija.si.data.VaktijaDate;
import si.melroria.vaktija.si.data.VaktijaItem;
import si.melroria.vaktija.si.dto.Cities;
import si.melroria.vaktija.si.dto.Days;

/**
 * The rules and error paths that the jobs rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

	private final Application app = RuntimeEnvironment.getApplication();
	private final Vaktija vaktija = VaktijaSettings.loadVaktija(app);

	@Test
	public void unknownSavedCityShowsTheCheckMessageAndLeavesTheWidgetBlank() {
		VaktijaSettings.setCityId(app, "atlantis");
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertEquals(app.getString(R.string.checkConnectionMsg), ((TextView) main.findViewById(R.id.tvInfoText)).getText().toString());

		ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
		View widget = widgets.getViewFor(widgets.createWidget(PraysersWidget.class, R.layout.today_widget));
		// With no city, the widget title stays empty, yet a click still opens the main screen.
		assertEquals("", ((TextView) widget.findViewById(R.id.tvCityDateTitle)).getText().toString());
		widget.findViewById(R.id.widgetWrapper).performClick();
		assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void cityOffsetsWrapPastMidnightAndBadOffsetsAreIgnored() {
		Cities city = new Cities();
		// A non-numeric offset must leave fajr at its base time rather than throw.
		city.setFajr("x");
		city.setIsha("600");
		Days base = vaktija.getVaktijaDto().getTimes()[5].getDays()[20];
		// Day 21 and month index 5 mirror times[5].days[20], the base row read just above.
		Days shifted = vaktija.getPrayTimeForToday(city, 21, 5, 2024).day;
		assertEquals(base.getFajr(), shifted.getFajr());
		// Expected isha after wrapping: base "22:00" is 1320 minutes, plus 600 is 1920, minus 1440
		// gives 480, printed "08:00"; the single subtraction assumes base isha is at or after
		// 14:00.
		int isha = Integer.parseInt(base.getIsha().substring(0, 2)) * 60 + Integer.parseInt(base.getIsha().substring(3)) + 600 - 24 * 60;
		assertEquals(String.format("%02d:%02d", isha / 60, isha % 60), shifted.getIsha());
	}

	@Test
	public void dateRollsOverAndKeepsHijriMonthZeroBased() {
		// Day 32 of month index 0 rolls over to 1 February 2025; the returned month is zero-based
		// too, so February reads "1".
		VaktijaDate date = vaktija.getDateFor(32, 0, 2025);
		assertEquals("1", date.getDay());
		assertEquals("1", date.getMonth());
		assertEquals("2025", date.getYear());
		HijrahDate hijri = HijrahDate.from(LocalDate.of(2025, 2, 1));
		// The Hijri month is stored zero-based, hence the minus one against java.time's one-based
		// field.
		assertEquals(hijri.get(ChronoField.MONTH_OF_YEAR) - 1, Integer.parseInt(date.getHMonth()));
		assertEquals(hijri.get(ChronoField.DAY_OF_MONTH), Integer.parseInt(date.getHDay()));
	}

	@Test
	public void eventsMatchOnlyTheirOwnDayAndMonth() throws Exception {
		JsonObject events = JobsTest.data().getAsJsonObject("events");
		// Keys are "day.month" with one-based months, for example "25.12".
		Set<String> gregorian = keys(events, "gregorian");
		Set<String> hijri = keys(events, "hijri");
		Cities city = vaktija.getCityById("maribor");
		int seenGregorian = 0, seenHijri = 0;
		for (int month = 0; month < 12; month++) {
			// Months go in zero-based; the keys below add one to both calendars' months to match
			// the event data.
			List<VaktijaItem> items = vaktija.prepareVaktijaItemsFw(city, month);
			for (VaktijaItem item : items) {
				boolean g = gregorian.contains(item.vaktijaDate.getDay() + "." + (month + 1));
				boolean h = hijri.contains(Integer.parseInt(item.vaktijaDate.getHDay()) + "." + (Integer.parseInt(item.vaktijaDate.getHMonth()) + 1));
				// Checked both ways: an item carries an event exactly when its date matches a key.
				assertEquals(g, item.gregorianEvent != null);
				assertEquals(h, item.hijriEvent != null);
				seenGregorian += g ? 1 : 0;
				seenHijri += h ? 1 : 0;
			}
		}
		// Each Gregorian key date occurs once across the twelve months, so the match count must
		// equal the number of distinct keys.
		assertEquals(gregorian.size(), seenGregorian);
		// A Hijri date can fall zero, one or two times in a Gregorian year, so only at least one
		// match is required.
		assertNotEquals(0, seenHijri);
	}

	private static Set<String> keys(JsonObject events, String calendar) {
		Set<String> keys = new HashSet<>();
		for (JsonElement event : events.getAsJsonArray(calendar)) {
			keys.add(event.getAsJsonObject().get("day").getAsString() + "." + event.getAsJsonObject().get("month").getAsString());
		}
		return keys;
	}
}
