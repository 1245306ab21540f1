/*
 * One row of a month view: the day's dates, its city prayer times, and the matching Gregorian and
 * Hijri events, which are null when none matches.
 */
package si.melroria.vaktija.si.data;

import si.melroria.vaktija.si.activity.PrayDayNameDto;
import si.melroria.vaktija.si.dto.Gregorian;
import si.melroria.vaktija.si.dto.Hijri;

public class VaktijaItem {
    public VaktijaDate vaktijaDate;
    public PrayDayNameDto vaktijaDay;
    public Gregorian gregorianEvent;
    public Hijri hijriEvent;
}
