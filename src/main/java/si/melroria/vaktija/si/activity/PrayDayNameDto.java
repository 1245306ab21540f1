/*
 * Pairs one day's prayer times with the day name shown next to the day number.
 */
package si.melroria.vaktija.si.activity;

import si.melroria.vaktija.si.dto.Days;

public class PrayDayNameDto {
	public Days day;
	public String name;
}
