/*
 * Holds one day's entry from a month's Times data, or the city-adjusted copy built from it. Prayer
 * times are HH:mm strings. Vaktija.getPrayTimeForToday shifts each one by the city offset and
 * copies weekday, weekdayName and jummah unchanged, but never copies day. When no city is given,
 * every field stays null in the copy.
 */
package si.melroria.vaktija.si.dto;

public class Days {

    private String asr;

    private String sunrise;

    private String isha;

    private String jummah;

    private String weekday;

    private String dhuhr;

    /**
     * recalcData replaces this with a short label from DNEVI_KRATKO, whatever the source data
     * held.
     */
    private String weekdayName;

    /**
     * Must be HH:mm, since recalcTime parses and prints that form; a time in another form is
     * passed through unshifted.
     */
    private String fajr;

    private String day;

    private String maghrib;

    public String getAsr ()
    {
        return asr;
    }

    public void setAsr (String asr)
    {
        this.asr = asr;
    }

    public String getSunrise ()
    {
        return sunrise;
    }

    public void setSunrise (String sunrise)
    {
        this.sunrise = sunrise;
    }

    public String getIsha ()
    {
        return isha;
    }

    public void setIsha (String isha)
    {
        this.isha = isha;
    }

    public String getJummah ()
    {
        return jummah;
    }

    public void setJummah (String jummah)
    {
        this.jummah = jummah;
    }

    public String getWeekday ()
    {
        return weekday;
    }

    public void setWeekday (String weekday)
    {
        this.weekday = weekday;
    }

    public String getDhuhr ()
    {
        return dhuhr;
    }

    public void setDhuhr (String dhuhr)
    {
        this.dhuhr = dhuhr;
    }

    public String getWeekdayName ()
    {
        return weekdayName;
    }

    public void setWeekdayName (String weekdayName)
    {
        this.weekdayName = weekdayName;
    }

    public String getFajr ()
    {
        return fajr;
    }

    public void setFajr (String fajr)
    {
        this.fajr = fajr;
    }

    public String getDay ()
    {
        return day;
    }

    public void setDay (String day)
    {
        this.day = day;
    }

    public String getMaghrib ()
    {
        return maghrib;
    }

    public void setMaghrib (String maghrib)
    {
        this.maghrib = maghrib;
    }

    @Override
    public String toString()
    {
        return "ClassPojo [asr = "+asr+", sunrise = "+sunrise+", isha = "+isha+", jummah = "+jummah+", weekday = "+weekday+", dhuhr = "+dhuhr+", weekdayName = "+weekdayName+", fajr = "+fajr+", day = "+day+", maghrib = "+maghrib+"]";
    }
}
