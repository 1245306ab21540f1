/*
 * Walks the real start path without hard-coded classes: it resolves the launcher activity from the
 * package manager, lets the splash run its delay, and follows the intent the splash started to the
 * main screen. It prints that screen's city, date line, six times and month row count, then places
 * the widget and prints its title and five times.
 */
package si.melroria.vaktija.si;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import si.melroria.vaktija.si.activity.PraysersWidget;

/**
 * The app's start, with Robolectric as the Android host: launches the app as the launcher does,
 * prints the main screen and places the home-screen widget. Not a test; it asserts nothing.
 * Run it with: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// The launcher class comes from the manifest's launch intent, so this follows whichever
		// activity is declared there.
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		Activity loading = Robolectric.buildActivity(launcher, launch).setup().get();
		// Three seconds covers the splash delay, after which it has started the next activity.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

		Intent next = shadowOf(loading).getNextStartedActivity();
		Class<? extends Activity> nextClass = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
		// Built with the splash's own intent so any extras it passes reach the main screen.
		View main = Robolectric.buildActivity(nextClass, next).setup().get().getWindow().getDecorView();
		System.out.println(launcher.getSimpleName() + " -> " + nextClass.getSimpleName());
		System.out.println(text(main, R.id.tvCity));
		System.out.println(text(main, R.id.tvInfoText));
		int[] times = {R.id.tvFajr, R.id.tvSunrise, R.id.tvDuhr, R.id.tvAsr, R.id.tvMaghrib, R.id.tvIsha};
		// Parallel to times: labels[i] names the value shown in times[i].
		int[] labels = {R.string.prayName_fajr, R.string.prayName_sunrise, R.string.prayName_dhuhr,
				R.string.prayName_asr, R.string.prayName_maghrib, R.string.prayName_isha};
		for (int i = 0; i < times.length; i++) {
			System.out.println("  " + app.getString(labels[i]) + ": " + text(main, times[i]));
		}
		System.out.println("month list: " + ((ListView) main.findViewById(R.id.lvMonthsList)).getAdapter().getCount() + " rows");

		// Creating the widget runs its update, so the view is filled when read.
		int widgetId = shadowOf(AppWidgetManager.getInstance(app)).createWidget(PraysersWidget.class, R.layout.today_widget);
		View widget = shadowOf(AppWidgetManager.getInstance(app)).getViewFor(widgetId);
		System.out.println("widget: " + text(widget, R.id.tvCityDateTitle));
		// The widget has no sunrise field, hence five ids.
		int[] widgetTimes = {R.id.tvFajr, R.id.tvDuhr, R.id.tvAsr, R.id.tvMaghrib, R.id.tvIsha};
		StringBuilder line = new StringBuilder("  ");
		for (int id : widgetTimes) {
			line.append(text(widget, id)).append("  ");
		}
		System.out.println(line);
	}

	/**
	 * Returns the CharSequence as-is; println and append convert it to text.
	 */
	private static CharSequence text(View view, int id) {
		return ((TextView) view.findViewById(id)).getText();
	}
}
