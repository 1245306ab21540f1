/*
 * Carries one day's Gregorian and Hijri parts as getDateFor fills them. Nothing is derived here,
 * so every format below comes from that method, and callers must parse numbers back out.
 */
package si.melroria.vaktija.si.data;

/**
 * Date fields set by Vaktija.getDateFor; every part, Gregorian and Hijri, is kept as a string.
 */
public class VaktijaDate
    {
        /**
         * Holds the same Date.toString text as time.
         */
        private String date;

        /**
         * Kept as a string, like month; callers parse it when needed.
         */
        private String hMonth;

        /**
         * Zero-based Gregorian month, so "0" is January.
         */
        private String month;

        /**
         * Two-digit Hijri day from the "dd" pattern, for example "05".
         */
        private String hDay;

        private String year;

        /**
         * Four-digit Hijri year from the "yyyy" pattern.
         */
        private String hYear;

        /**
         * Runs from 1 for Sunday to 7 for Saturday, as in Calendar.DAY_OF_WEEK.
         */
        private String weekday;

        private String time;

        /**
         * Day of month without padding, for example "5".
         */
        private String day;

        public String getDate ()
        {
            return date;
        }

        public void setDate (String date)
        {
            this.date = date;
        }

        public String getHMonth ()
        {
            return hMonth;
        }

        public void setHMonth (String hMonth)
        {
            this.hMonth = hMonth;
        }

        public String getMonth ()
        {
            return month;
        }

        public void setMonth (String month)
        {
            this.month = month;
        }

        public String getHDay ()
        {
            return hDay;
        }

        public void setHDay (String hDay)
        {
            this.hDay = hDay;
        }

        public String getYear ()
        {
            return year;
        }

        public void setYear (String year)
        {
            this.year = year;
        }

        public String getHYear ()
        {
            return hYear;
        }

        public void setHYear (String hYear)
        {
            this.hYear = hYear;
        }

        public String getWeekday ()
        {
            return weekday;
        }

        public void setWeekday (String weekday)
        {
            this.weekday = weekday;
        }

        public String getTime ()
        {
            return time;
        }

        public void setTime (String time)
        {
            this.time = time;
        }

        public String getDay ()
        {
            return day;
        }

        public void setDay (String day)
        {
            this.day = day;
        }

        /**
         * Lists every field after a fixed prefix.
         */
        @Override
        public String toString()
        {
            return "ClassPojo [date = "+date+", hMonth = "+hMonth+", month = "+month+", hDay = "+hDay+", year = "+year+", hYear = "+hYear+", weekday = "+weekday+", time = "+time+", day = "+day+"]";
        }
    }
