/*
 * Main screen showing today's prayer times for the saved city and a month-long list of days.
 * onCreate loads the Vaktija model once into mVaktija, fills the today panel through
 * refreshTodaysPrayTimes and the list through listOtherDaysFw, and then wires the listeners. Both
 * fill methods read the city id from VaktijaSettings on every call, so a city change takes effect
 * by saving the new id and calling them again. selectedMonth is shared state: the spinner writes
 * it and listOtherDaysFw reads it.
 */
package si.melroria.vaktija.si.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.Calendar;
import java.util.List;

import si.melroria.vaktija.si.R;
import si.melroria.vaktija.si.VaktijaSettings;
import si.melroria.vaktija.si.data.Vaktija;
import si.melroria.vaktija.si.data.VaktijaDate;
import si.melroria.vaktija.si.data.VaktijaItem;
import si.melroria.vaktija.si.data.VaktijaStatics;
import si.melroria.vaktija.si.dto.Cities;
import si.melroria.vaktija.si.dto.Days;

public class MainActivity extends Activity {
	
	private TextView tvInfoText;
	private TextView tvCity;
	private ImageView ivInfo;
	private ListView lvMonthsList;
	private TextView tvFajr;
	private TextView tvSunrise;
	private TextView tvDuhr;
	private TextView tvAsr;
	private TextView tvMaghrib;
	private TextView tvIsha;
	private Vaktija mVaktija;
	private Spinner spnMjeseci;
	private LinearLayout llDanasnja;
	private LinearLayout llMesecna;
	
	private TextView tvDanasnja;
	private TextView tvMesecna;
		
	/**
	 * Zero-based month index as Calendar uses it, for example 0 for the first month; -1 only until
	 * onCreate sets it.
	 */
	private int selectedMonth = -1;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_main);
								
		selectedMonth = Calendar.getInstance().get(Calendar.MONTH);				
				
		// Views must be looked up before the fill methods run, because both write into them.
		findViews();
			
		mVaktija = VaktijaSettings.loadVaktija(getApplicationContext());		
		refreshTodaysPrayTimes();
		listOtherDaysFw();
			
		setUIEvents();

	}
	
	private void setUIEvents(){
		tvCity.setOnClickListener(new OnClickListener() {	
			@Override
			public void onClick(View v) {
				
				// Names are collected in the same order as the cities array, so a dialog index
				// maps straight back to its city.
				final String [] cityNames = new String[mVaktija.getVaktijaDto().getCities().length];
					for (int i = 0; i < mVaktija.getVaktijaDto().getCities().length; i++) {
						cityNames[i] = mVaktija.getVaktijaDto().getCities()[i].getName();
				}
				
				AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
			    builder.setTitle("Mesto");				
			    builder.setItems(cityNames, new DialogInterface.OnClickListener() {
			           public void onClick(DialogInterface dialog, int which) {
			        	   // which is the index of the tapped row; the same index in the cities
			        	   // array gives the id to save.
			        	   final String selectedCityId = mVaktija.getVaktijaDto().getCities()[which].getCityid();
			        	   VaktijaSettings.setCityId(getApplicationContext(), selectedCityId);
			        	   
			        	   refreshTodaysPrayTimes();
			        	   listOtherDaysFw();
			        	   
			        	   //refresh widget
			        	   int[] appWidgetIds = AppWidgetManager.getInstance(getApplication()).getAppWidgetIds(new ComponentName(getApplication(), PraysersWidget.class));
							// Each placed home-screen widget is redrawn at once with the new city
							// by calling onUpdate directly, one id at a time.
							for (int appWidgetId : appWidgetIds) {
								PraysersWidget praysersWidget = new PraysersWidget();
								praysersWidget.onUpdate(MainActivity.this, AppWidgetManager.getInstance(MainActivity.this), new int[] { appWidgetId });
							}
			           }
			    });
			    builder.show();				        
			}
		});
		
		ivInfo.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getBaseContext(), AboutActivity.class);
				startActivity(intent);
			}
		});
				
		// The spinner position is used directly as the month index, so MONTHS must be in calendar
		// order starting at index 0.
		spnMjeseci.setAdapter(new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, VaktijaStatics.MONTHS));				
		spnMjeseci.setOnItemSelectedListener(new OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parentView,
					View selectedView, int position, long id) {		
				
				selectedMonth = position;			
				listOtherDaysFw();
				
			}        
			@Override
			public void onNothingSelected(AdapterView<?> parentView) {
			}
		});
		
		int currentMonth = Calendar.getInstance().get(Calendar.MONTH);
		// Keeps the spinner showing the same month that onCreate already put in selectedMonth.
		spnMjeseci.setSelection(currentMonth);
		
		tvDanasnja.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				llDanasnja.setVisibility(View.VISIBLE);
				llMesecna.setVisibility(View.GONE);
				// The active tab gets the darker green and the other tab the lighter one; the
				// monthly handler below mirrors this.
				tvDanasnja.setBackgroundColor(Color.parseColor("#196F3D"));
				tvMesecna.setBackgroundColor(Color.parseColor("#52BE80"));
			}
		});
		
		tvMesecna.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				llDanasnja.setVisibility(View.GONE);
				llMesecna.setVisibility(View.VISIBLE);
				
				tvMesecna.setBackgroundColor(Color.parseColor("#196F3D"));
				tvDanasnja.setBackgroundColor(Color.parseColor("#52BE80"));
			}
		});
	}
		
	private void findViews(){
		
		tvInfoText = findViewById(R.id.tvInfoText);
		tvCity = findViewById(R.id.tvCity);
		
		// This placeholder stays if refreshTodaysPrayTimes does nothing, which happens when
		// mVaktija is null.
		tvInfoText.setText("Nalaganje...");
		
		tvFajr = findViewById(R.id.tvFajr);
		tvSunrise= findViewById(R.id.tvSunrise);
		tvDuhr= findViewById(R.id.tvDuhr);
		tvAsr= findViewById(R.id.tvAsr);
		tvMaghrib= findViewById(R.id.tvMaghrib);
		tvIsha= findViewById(R.id.tvIsha);
		
		ivInfo = findViewById(R.id.ivInfo);
		lvMonthsList = findViewById(R.id.lvMonthsList);
		spnMjeseci = findViewById(R.id.spnMjeseci);
		
		llDanasnja = findViewById(R.id.llDanasnja);
		llMesecna = findViewById(R.id.llMesecna);
		
		tvDanasnja = findViewById(R.id.tvDanasnja);
		tvMesecna = findViewById(R.id.tvMesecna);
		
		
	}
	
	private void refreshTodaysPrayTimes(){
		if(mVaktija != null){
			// Any exception while resolving the city, the day or the hijri date replaces the info
			// line with the checkConnectionMsg text; time fields not yet reached keep their
			// earlier text.
			try{
								
				Calendar cal = Calendar.getInstance();
				
				int todays_day = cal.get(Calendar.DAY_OF_MONTH );
				int todays_month = cal.get(Calendar.MONTH);
				int todays_year = cal.get(Calendar.YEAR);
				
				Cities city = mVaktija.getCityById(VaktijaSettings.getCityId(getApplicationContext()));
				tvCity.setText(city.getName());
				
				PrayDayNameDto prayDayName = mVaktija.getPrayTimeForToday(city,todays_day,todays_month,todays_year);
				Days today = prayDayName.day;
				
				VaktijaDate date = mVaktija.getDateFor(todays_day, todays_month, todays_year);
				
				String hijriInfo = "";
				if(date != null){
					// The hijri month text is parsed as an int and used as an index, so "9"
					// selects HIJRI_MONTHS[9]; a non-numeric or out-of-range value throws into the
					// catch below.
					hijriInfo = " - " + date.getHDay()+" " + VaktijaStatics.HIJRI_MONTHS[Integer.parseInt(date.getHMonth())] + " " + date.getHYear();
				}
				
				// Shows the day of the month, the day name from the lookup, and the hijri part
				// only when a date was found.
				tvInfoText.setText(todays_day + " " + prayDayName.name + hijriInfo);
				
				tvFajr.setText(today.getFajr());
				tvSunrise.setText(today.getSunrise());
				tvDuhr.setText(today.getDhuhr());
				tvAsr.setText(today.getAsr());
				tvMaghrib.setText(today.getMaghrib());
				tvIsha.setText(today.getIsha());
				
			}catch(Exception ex){
				tvInfoText.setText(getString(R.string.checkConnectionMsg));
			}
		}		
	}
	
	private void listOtherDaysFw(){
	
		Cities city = mVaktija.getCityById(VaktijaSettings.getCityId(getApplicationContext()));
		
		if(mVaktija != null){
		
			int todays_day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
			int todays_month = Calendar.getInstance().get(Calendar.MONTH);	
	
			// Only the current month gets a highlighted row. With today being day 14 of month
			// index 2, selecting index 2 passes 14, and any other month passes -1. The year is not
			// compared.
			int what_day_is_selected = selectedMonth != todays_month ? -1 : todays_day ; 
			
			// A new adapter is built on every call, replacing the previous list contents.
			List<VaktijaItem> vaktijaItems = mVaktija.prepareVaktijaItemsFw(city, selectedMonth);								
										
			VaktijaItemAdapter vaktijaItemAdapter = new VaktijaItemAdapter(getApplicationContext(), vaktijaItems, what_day_is_selected);
			lvMonthsList.setAdapter(vaktijaItemAdapter);
		
		}
		
	}



}
