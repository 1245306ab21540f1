package si.melroria.vaktija.si.dto;

/**
 * Date fields parsed from data; month, year and day are numbers while the Hijri parts are strings.
 */
public class CalendarDto
    {
        private String date;

        /**
         * Kept as a string, unlike month; callers parse it when needed.
         */
        private String hMonth;

        private Integer month;

        private String hDay;

        private Integer year;

        private String hYear;

        /**
         * Text weekday value; nothing here fixes its numbering.
         */
        private String weekday;

        private String time;

        private Integer day;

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

        public Integer getMonth ()
        {
            return month;
        }

        public void setMonth (Integer month)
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

        public Integer getYear ()
        {
            return year;
        }

        public void setYear (Integer year)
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

        public Integer getDay ()
        {
            return day;
        }

        public void setDay (Integer day)
        {
            this.day = day;
        }

        @Override
        public String toString()
        {
            // Debug text only; no field is formatted.
            return "ClassPojo [date = "+date+", hMonth = "+hMonth+", month = "+month+", hDay = "+hDay+", year = "+year+", hYear = "+hYear+", weekday = "+weekday+", time = "+time+", day = "+day+"]";
        }
    }
