/*
 * Read-only holder for one Hijri event: day and month are ints, unlike the Gregorian event's text
 * fields, and it has no setters.
 */
package si.melroria.vaktija.si.dto;

/**
 * Fixed-date Hijri event; month is one-based.
 */
public class Hijri {

    private int day;

    private int month;

    private String name;

    private String description;

    public int getDay ()
    {
        return day;
    }

    public int getMonth ()
    {
        return month;
    }

    public String getName ()
    {
        return name;
    }

    public String getDescription ()
    {
        return description;
    }
}
