/*
 * Holds one city from the loaded data: its id, used by Vaktija.getCityById, its name, and one
 * minute offset per prayer time. Vaktija.recalcTime adds each offset to the base HH:mm time
 * through Integer.parseInt, so offsets are whole minutes as text and may be negative. An offset
 * that does not parse leaves the base time unchanged.
 */
package si.melroria.vaktija.si.dto;

public class Cities
    {
        private String asr;

        private String sunrise;

        private String isha;

        private String name;

        private String dhuhr;

        /**
         * Compared with equals in getCityById, and the first city with a matching id wins.
         */
        private String cityid;

        /**
         * Minutes added to the base fajr time; the other prayer fields work the same way.
         */
        private String fajr;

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

        public String getName ()
        {
            return name;
        }

        public void setName (String name)
        {
            this.name = name;
        }

        public String getDhuhr ()
        {
            return dhuhr;
        }

        public void setDhuhr (String dhuhr)
        {
            this.dhuhr = dhuhr;
        }

        public String getCityid ()
        {
            return cityid;
        }

        public void setCityid (String cityid)
        {
            this.cityid = cityid;
        }

        public String getFajr ()
        {
            return fajr;
        }

        public void setFajr (String fajr)
        {
            this.fajr = fajr;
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
            return "ClassPojo [asr = "+asr+", sunrise = "+sunrise+", isha = "+isha+", name = "+name+", dhuhr = "+dhuhr+", cityid = "+cityid+", fajr = "+fajr+", maghrib = "+maghrib+"]";
        }
    }
