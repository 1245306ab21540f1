package si.melroria.vaktija.si.dto;

/**
 * Root of assets/vaktija.json: the cities with their offsets, a year of base times and the events.
 */
public class VaktijaDto {

    private Cities[] cities;

    /**
     * Read by zero-based month: times[0] is January and times[11] December.
     */
    private Times[] times;

    private Events events;

    public Cities[] getCities ()
    {
        return cities;
    }

    public Times[] getTimes ()
    {
        return times;
    }

    public Events getEvents ()
    {
        return events;
    }
}
