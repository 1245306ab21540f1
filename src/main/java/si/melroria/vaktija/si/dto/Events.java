package si.melroria.vaktija.si.dto;

/**
 * Holds the Gregorian and Hijri event lists that Vaktija searches in order, taking the first match
 * for each day. toString prints the array references, not their entries.
 */
public class Events {
    private Gregorian[] gregorian;

    private Hijri[] hijri;

    public Hijri[] getHijri() {
        return hijri;
    }

    public void setHijri(Hijri[] hijri) {
        this.hijri = hijri;
    }

    public Gregorian[] getGregorian() {
        return gregorian;
    }

    public void setGregorian(Gregorian[] gregorian) {
        this.gregorian = gregorian;
    }

    @Override
    public String toString() {
        return "ClassPojo [hijri = " + hijri + ", gregorian = " + gregorian + "]";
    }
}
