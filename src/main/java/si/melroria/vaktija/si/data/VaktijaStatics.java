/*
 * Fixed display labels. The Gregorian and Hijri month names are in calendar order, so a zero-based
 * month indexes them directly. There are also short weekday names and a prayer-key map whose keys
 * match the Days and Cities field names.
 */
package si.melroria.vaktija.si.data;

import java.util.HashMap;
import java.util.Map;

public class VaktijaStatics {

    public static String[] MONTHS = {"januar", "februar", "marec", "april", "maj","junij", "julij", "avgust","september", "oktober", "november", "december"};
    public static String[] HIJRI_MONTHS = {"muharrem", "safar", "rebi-ul-evvel", "rebi-ul-ahir", "dzumade-l-ula", "dzumade-l-uhra", "redzeb", "sa'ban","ramazan", "sevval", "zu-l-kade", "zu-l-hidzdze"};
    public static String[] DNEVI_KRATKO = {"Ned", "Pon", "Tor", "Sre", "Čet", "Pet", "Sob"};
    public static final Map<String, String> SALATS = new HashMap<>();
    static {
        SALATS.put("fajr", "Sabah");
        SALATS.put("sunrise", "Vzhod sonca");
        SALATS.put("dhuhr", "Poldan");
        SALATS.put("asr", "Ikindija");
        SALATS.put("maghrib", "Aksam");
        SALATS.put("isha", "Jacija");
    }
}
