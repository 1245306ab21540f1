package si.melroria.vaktija.si.dto;

/**
 * Fixed-date Gregorian event; day and month are text without leading zeros, month one-based.
 */
public class Gregorian {

    /**
     * Text, so matching against VaktijaDate's day must keep both in the same unpadded form.
     */
    private String day;

    private String month;

    private String name;

    private String description;

    public String getDay ()
    {
        return day;
    }

    public String getMonth ()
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
