package si.melroria.vaktija.si.dto;

/**
 * One month of base times; month is one-based and name carries the year 2024, e.g. "december 2024".
 */
public class Times {

    /**
     * One-based, while the times array is read by month minus one, so times[5] holds June.
     */
    private int month;

    private String name;

    /**
     * Indexed by day of the month minus 1.
     */
    private Days[] days;

    public int getMonth ()
    {
        return month;
    }

    public String getName ()
    {
        return name;
    }

    public Days[] getDays ()
    {
        return days;
    }
}
