/*
 * Home-screen widget provider that writes today's prayer times and dates for the saved city into
 * each widget. Only onUpdate does work; the other lifecycle overrides just pass on to the
 * superclass. For every widget id, onUpdate reloads the asset data and the city id, fills a
 * RemoteViews from today_widget, attaches a tap action that opens MainActivity, and hands the
 * result to AppWidgetManager. MainActivity also calls onUpdate directly after the user picks a
 * city.
 */
package si.melroria.vaktija.si.activity;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RemoteViews;

import java.util.Calendar;

import si.melroria.vaktija.si.R;
import si.melroria.vaktija.si.VaktijaSettings;
import si.melroria.vaktija.si.data.Vaktija;
import si.melroria.vaktija.si.data.VaktijaDate;
import si.melroria.vaktija.si.data.VaktijaStatics;
import si.melroria.vaktija.si.dto.Cities;
import si.melroria.vaktija.si.dto.Days;

public class PraysersWidget extends AppWidgetProvider{
	

	@Override
	public void onReceive(Context context, Intent intent) {
		
		super.onReceive(context, intent);
		
		
	}


	@Override
	public void onAppWidgetOptionsChanged(Context context,
			AppWidgetManager appWidgetManager, int appWidgetId,
			Bundle newOptions) {
		
		super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId,
				newOptions);
	}


	@Override
	public void onRestored(Context context, int[] oldWidgetIds,
			int[] newWidgetIds) {
		super.onRestored(context, oldWidgetIds, newWidgetIds);
	}


	@Override
	public void onEnabled(Context context) {
		super.onEnabled(context);
	}


	@Override
	public void onDeleted(Context context, int[] appWidgetIds) {
		super.onDeleted(context, appWidgetIds);
	}


	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager,
			int[] appWidgetIds) {
		
		for (int i = 0; i < appWidgetIds.length; i++) {
			
			int appWidgetId = appWidgetIds[i];
			
			// Each widget gets a fresh RemoteViews, because updateAppWidget replaces the widget's
			// whole view description.
			RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.today_widget);
		
			Calendar cal = Calendar.getInstance();
			
			int todays_day = cal.get(Calendar.DAY_OF_MONTH);
			int todays_month = cal.get(Calendar.MONTH);
			int todays_year = cal.get(Calendar.YEAR);
			
			// The asset is parsed again for each widget id in the loop.
			Vaktija vaktija = VaktijaSettings.loadVaktija(context);
			Cities city = vaktija == null ? null : vaktija.getCityById(VaktijaSettings.getCityId(context));
			// When no data loads or the saved city is unknown, the time fields keep their layout
			// defaults but the tap action is still set.
			if(city != null){
				
				PrayDayNameDto prayDayName = vaktija.getPrayTimeForToday(city, todays_day, todays_month, todays_year);				
				Days today = prayDayName.day;			
					
				views.setTextViewText(R.id.tvFajr, today.getFajr());
				views.setTextViewText(R.id.tvDuhr, today.getDhuhr());
				views.setTextViewText(R.id.tvAsr, today.getAsr());
				views.setTextViewText(R.id.tvMaghrib, today.getMaghrib());
				views.setTextViewText(R.id.tvIsha, today.getIsha());
				
				VaktijaDate date = vaktija.getDateFor(todays_day, todays_month, todays_year);
				
				String hijriInfo = "";
				
				if(date != null){
					// Same hijri formatting as the main screen: the month text is parsed and used
					// as an index into HIJRI_MONTHS.
					hijriInfo = " - "+date.getHDay() + " " +VaktijaStatics.HIJRI_MONTHS[Integer.parseInt(date.getHMonth())] + " " + date.getHYear();
				}
								
				// The title joins the city name, the day of the month, the day name and the
				// optional hijri part.
				views.setTextViewText(R.id.tvCityDateTitle, city.getName() + ", " + todays_day  + " " + prayDayName.name +  hijriInfo);
				
			}
			
			Intent intent = new Intent(context, MainActivity.class);
			intent.putExtra("vaktija-widget", "");			
			// Every widget uses request code 0 and an intent to the same activity, and extras are
			// not part of PendingIntent matching, so all of them resolve to one PendingIntent.
			// FLAG_IMMUTABLE stops the sender from filling in or changing the intent.
			PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
			
			views.setOnClickPendingIntent(R.id.widgetWrapper, pendingIntent);
						
			// Each widget id is updated separately with its own RemoteViews.
			appWidgetManager.updateAppWidget(appWidgetId, views);	
		}
		
	}

}
