/*
 * Turns the loaded prayer data into per-day results for one city. prepareVaktijaItemsFw walks each
 * day of a month and calls getDateFor for Gregorian and Hijri dates, getPrayTimeForToday for
 * city-shifted times, and two event lookups. Every method reads the VaktijaDto in the field.
 * Months passed in are zero-based, as in Calendar, while stored Times and event months are
 * one-based and are matched by adding one.
 */
package si.melroria.vaktija.si.data;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.chrono.HijrahChronology;
import java.time.chrono.HijrahDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import si.melroria.vaktija.si.activity.PrayDayNameDto;
import si.melroria.vaktija.si.dto.Cities;
import si.melroria.vaktija.si.dto.Days;
import si.melroria.vaktija.si.dto.Gregorian;
import si.melroria.vaktija.si.dto.Hijri;
import si.melroria.vaktija.si.dto.Times;
import si.melroria.vaktija.si.dto.VaktijaDto;

public class Vaktija {
    private VaktijaDto vaktijaDto;

    public Vaktija(VaktijaDto v) {this.vaktijaDto = v;}

    public VaktijaDto getVaktijaDto() {
        return vaktijaDto;
    }

    public void setVaktijaDto(VaktijaDto vaktijaDto) {
        this.vaktijaDto = vaktijaDto;
    }

    /**
     * Takes the first Times entry whose month is month + 1, then that month's entry for the
     * 1-based day, and shifts each prayer time by the city's offset. The day field is not copied,
     * and recalcData replaces weekdayName.
     */
    public PrayDayNameDto getPrayTimeForToday(Cities city, int day, int month, int year ){

        Times monthTimes = null;
        Times[] allMonths = getVaktijaDto().getTimes();
        for(int i = 0;i<allMonths.length;i++) {
            if( allMonths[i].getMonth() == month + 1) {
                monthTimes = allMonths[i];
                break;
            }
        }

        // If no Times entry matched, monthTimes is null and this throws; a day past the month's
        // stored days throws ArrayIndexOutOfBounds.
        Days baseDay = monthTimes.getDays()[day - 1];
        Days	cityDay = new Days();

        // Base times are shifted by the city's per-prayer minute offsets
        try{
            // With a null city, cityDay stays an empty Days, so all times and weekday fields are
            // null.
            if(city != null) {
                cityDay.setFajr(recalcTime(baseDay.getFajr(), city.getFajr()));
                cityDay.setSunrise(recalcTime(baseDay.getSunrise(), city.getSunrise()));
                cityDay.setDhuhr(recalcTime(baseDay.getDhuhr(), city.getDhuhr()));
                cityDay.setAsr(recalcTime(baseDay.getAsr(), city.getAsr()));
                cityDay.setMaghrib(recalcTime(baseDay.getMaghrib(), city.getMaghrib()));
                cityDay.setIsha(recalcTime(baseDay.getIsha(), city.getIsha()));
                cityDay.setWeekdayName(baseDay.getWeekdayName());
                cityDay.setWeekday(baseDay.getWeekday());
                cityDay.setJummah(baseDay.getJummah());
            }
        }catch(Exception e){}

        PrayDayNameDto todaysPraying = new PrayDayNameDto();
        todaysPraying.day = cityDay;
        todaysPraying.name = monthTimes.getName();
        todaysPraying = recalcData(todaysPraying, day, month, year);
        return todaysPraying;
    }

    /**
     * The lenient Calendar takes a zero-based month and rolls overflowing days forward. Example:
     * day 1, month 0, year 2025 is a Wednesday, DAY_OF_WEEK 4, so index 3 gives "Sre". Changes
     * today in place and returns it.
     */
    public PrayDayNameDto recalcData(PrayDayNameDto today, int day, int month, int year){
        Calendar cal = Calendar.getInstance();
        cal.set(year,month,day);
        // Month names in the data carry the year 2024; show the requested year instead
        today.name = today.name.replace("2024",""+year);
        int dayOfWeek = cal.get(Calendar.DAY_OF_WEEK);

        // DAY_OF_WEEK runs 1 = Sunday to 7 = Saturday, so index 0 is "Ned".
        String dn = VaktijaStatics.DNEVI_KRATKO[dayOfWeek-1];
        today.day.setWeekdayName(dn);
        return today;
    }


    /**
     * Returns the first city whose cityid equals the argument, in array order, or null when none
     * does.
     */
    public Cities getCityById(String cityId){
        for(int i = 0 ;i< vaktijaDto.getCities().length;i++){
            if(vaktijaDto.getCities()[i].getCityid().equals(cityId)){
                return vaktijaDto.getCities()[i];
            }
        }
        return null;

    }

    /**
     * Adds diff minutes and prints only HH:mm, so results wrap at midnight: "23:50" plus "20"
     * gives "00:10", and "05:30" plus "-15" gives "05:15". If either value fails to parse, timeIn
     * comes back unchanged.
     */
    private String recalcTime(String timeIn, String diff){

        try{
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");

            Date d = sdf.parse(timeIn);


            Calendar cal = Calendar.getInstance();
            cal.setTime(d);
            cal.add(Calendar.MINUTE, Integer.parseInt(diff));
            timeIn = sdf.format(cal.getTime());

        }catch (Exception e){}
        return timeIn;
    }

    /**
     * A lenient Calendar normalises the date first, so day 32 of month 0 becomes February 1. The
     * same day is then converted to the Hijrah calendar. Gregorian and Hijri months come back
     * zero-based, weekday runs from 1 (Sunday) to 7, and date and time hold the same Date.toString
     * text.
     */
    public VaktijaDate getDateFor(int day, int month, int year){

        Calendar cal = Calendar.getInstance();
        cal.set(year,month,day);

        LocalDate ld = LocalDate.of(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH)+1, cal.get(Calendar.DAY_OF_MONTH));
        HijrahDate hijrahDate = HijrahChronology.INSTANCE.date(ld);

        // "dd" gives a padded day such as "05", which callers parse back to an int.
        DateTimeFormatter formatter_hday = DateTimeFormatter.ofPattern("dd");
        DateTimeFormatter formatter_hmonth = DateTimeFormatter.ofPattern("MM");
        DateTimeFormatter formatter_hyear = DateTimeFormatter.ofPattern("yyyy");

        String hday = formatter_hday.format(hijrahDate);
        String hmonth = formatter_hmonth.format(hijrahDate);
        String hyear = formatter_hyear.format(hijrahDate);

        VaktijaDate todayDate = new VaktijaDate();
        todayDate.setHDay(hday);
        // Hijri month is stored zero-based
        todayDate.setHMonth(""+ (Integer.parseInt(hmonth)-1));
        todayDate.setHYear(hyear);
        todayDate.setTime(cal.getTime().toString());
        todayDate.setWeekday(""+cal.get(Calendar.DAY_OF_WEEK));
        todayDate.setMonth(""+cal.get(Calendar.MONTH));
        todayDate.setYear(""+cal.get(Calendar.YEAR));
        todayDate.setDay(""+cal.get(Calendar.DAY_OF_MONTH));
        todayDate.setDate(""+cal.getTime().toString());

        return todayDate;

    }

    /**
     * Builds one item per day of the given zero-based month in the current year; a month outside 0
     * to 11 gives an empty list. February 2024, for example, yields 29 items.
     */
    public List<VaktijaItem> prepareVaktijaItemsFw( Cities city, int month ){

        int year = Calendar.getInstance().get(Calendar.YEAR);
        List<VaktijaItem> result = new ArrayList<VaktijaItem>();
        for(int i = 0 ;i< 12; i++ ){
            if(i == month){
                int daysInMonth = new GregorianCalendar(year, i, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
                for (int j = 1; j <= daysInMonth; j++) {
                    VaktijaItem item = new VaktijaItem();
                    item.vaktijaDate = getDateFor(j, i, year);
                    item.vaktijaDay = getPrayTimeForToday(city,j,i,year);
                    item.gregorianEvent = getGregorianEvent(j,i+1);
                    // The stored Hijri month is zero-based, so hMonth "8" is looked up as month 9.
                    item.hijriEvent = getHijriEventFor(Integer.parseInt(item.vaktijaDate.getHDay()),Integer.parseInt(item.vaktijaDate.getHMonth())+1);
                    result.add(item);
                }
            }
        }
        return result;
    }

    /**
     * Returns the first event with this day and one-based month, or null.
     */
    private Hijri getHijriEventFor(int hday, int hmonth){
        Hijri[] all = this.vaktijaDto.getEvents().getHijri();
        for(int i = 0; i< all.length; i++){
            if(all[i].getDay()==hday&& all[i].getMonth()==hmonth){
                return all[i];
            }

        }
        return null;
    }

    /**
     * Compares as strings, so stored values must be unpadded: day "5" matches 5, but "05" never
     * does.
     */
    private Gregorian getGregorianEvent(int dday, int dmonth){
        Gregorian[] all = this.vaktijaDto.getEvents().getGregorian();
        for(int i = 0; i< all.length; i++){
            if(all[i].getDay().equals(""+dday)&& all[i].getMonth().equals(""+dmonth)){
                return all[i];
            }

        }
        return null;
    }


}
