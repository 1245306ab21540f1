/*
 * Feeds a ListView with one row per VaktijaItem, showing the gregorian and hijri dates, six prayer
 * times and optional gregorian and hijri events. The items and the day to highlight are fixed at
 * construction, so MainActivity builds a new adapter whenever the month or city changes. getView
 * reuses recycled rows, so it sets each visual property it touches on both branches of every
 * condition.
 */
package si.melroria.vaktija.si.activity;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import si.melroria.vaktija.si.R;
import si.melroria.vaktija.si.data.VaktijaItem;
import si.melroria.vaktija.si.data.VaktijaStatics;

/**
 * List adapter for a month of prayer days, highlighting the row whose day number equals
 * selectedDay.
 */
public class VaktijaItemAdapter extends BaseAdapter{
	
	/**
	 * Day number to highlight, or -1 for none; the constructor always overwrites this default.
	 */
	private int selectedDay = -1;
    private Context context;     
    List<VaktijaItem> items;

    public VaktijaItemAdapter(Context context, List<VaktijaItem> items, int selectedDay) {
        this.context = context;     
        this.items = items;
        this.selectedDay = selectedDay;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
    	// The row position serves as its id, because the items carry no id of their own.
    	return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;

        // Inflates only when the ListView offers no recycled row; passing parent with attachToRoot
        // false gives the row its layout params without adding it to the parent.
        if (v == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            v = inflater.inflate(R.layout.vaktija_item, parent, false);
        }        
        
        VaktijaItem item = (VaktijaItem)getItem(position);
        
        // The match is on text: selectedDay 14 becomes "14" and must equal the stored day string
        // exactly, while -1 becomes "-1" and marks no ordinary day.
        if(item.vaktijaDate.getDay().equals(""+selectedDay)){
        	// Both branches set a color, so a recycled row that was highlighted is reset to white.
        	v.setBackgroundColor(Color.parseColor("#82E0AA"));
        }else{
        	v.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }
          
        TextView tvMontName  = v.findViewById(R.id.tvMontName);
        TextView tvMonthDay  = v.findViewById(R.id.tvMonthDay);
        TextView tvWeekDayName  = v.findViewById(R.id.tvWeekDayName);
        TextView tvHijriDate  = v.findViewById(R.id.tvHijriDate);
        		
        TextView tvZoraTime  = v.findViewById(R.id.tvZoraTime);
        TextView tvVzhodTime  = v.findViewById(R.id.tvVzhodTime);
        TextView tvPoldanTime  = v.findViewById(R.id.tvPoldanTime);
        TextView tvikindijaTime  = v.findViewById(R.id.tvikindijaTime);
        TextView tvAksamTime  = v.findViewById(R.id.tvAksamTime);
        TextView tvJacijaTime  = v.findViewById(R.id.tvJacijaTime);
        
        LinearLayout llEventToday  = v.findViewById(R.id.llEventToday);
        TextView tvEventTitle  = v.findViewById(R.id.tvEventTitle);
        TextView tvEventDescription  = v.findViewById(R.id.tvEventDescription);
        
        LinearLayout llEventTodayHijri  = v.findViewById(R.id.llEventTodayHijri);
        TextView tvEventTitleHijri  = v.findViewById(R.id.tvEventTitleHijri);
        TextView tvEventDescriptionHijri  = v.findViewById(R.id.tvEventDescriptionHijri);
        
        tvMontName.setText(item.vaktijaDay.name);
        // The day name is filled in but hidden on every row.
        tvMontName.setVisibility(View.GONE);
        tvMonthDay.setText(item.vaktijaDate.getDay());
        tvWeekDayName.setText(item.vaktijaDay.day.getWeekdayName());
        // The hijri month text is parsed to an int index into HIJRI_MONTHS; an unparsable or
        // out-of-range value throws out of getView.
        tvHijriDate.setText(item.vaktijaDate.getHDay() + " " +VaktijaStatics.HIJRI_MONTHS[Integer.parseInt(item.vaktijaDate.getHMonth())] + " " +item.vaktijaDate.getHYear());
        tvZoraTime.setText(item.vaktijaDay.day.getFajr());
		tvVzhodTime.setText(item.vaktijaDay.day.getSunrise());
		tvPoldanTime.setText(item.vaktijaDay.day.getDhuhr());
		tvikindijaTime.setText(item.vaktijaDay.day.getAsr());
		tvAksamTime.setText(item.vaktijaDay.day.getMaghrib());
		tvJacijaTime.setText(item.vaktijaDay.day.getIsha());
              
        // Each event block is shown or hidden on every call, so a recycled row never keeps an
        // event from an earlier item.
        if(item.gregorianEvent != null){
        	llEventToday.setVisibility(View.VISIBLE);
        	tvEventTitle.setText(item.gregorianEvent.getName());
        	tvEventDescription.setText(item.gregorianEvent.getDescription());
        }else{
        	llEventToday.setVisibility(View.GONE);
        }
        
        if(item.hijriEvent != null){
        	llEventTodayHijri.setVisibility(View.VISIBLE);
        	tvEventTitleHijri.setText(item.hijriEvent.getName());
        	tvEventDescriptionHijri.setText(item.hijriEvent.getDescription());
        }else{
        	llEventTodayHijri.setVisibility(View.GONE);
        }
        
        return v;
    }

}
