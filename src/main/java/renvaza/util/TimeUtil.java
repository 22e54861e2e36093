/*
 * Static conversions between date and time strings, numbers and Calendar values. dateToSeconds and
 * formatDate work in whole seconds counted from 1970 with their own leap-year arithmetic.
 * parseTime, timeToMillis and formatTime work in milliseconds, and formatDuration writes
 * milliseconds in a T#...ms form. combine and splitDateTime go through java.util.Calendar in the
 * default time zone, combine by formatting both values as strings and reading them back.
 */
package renvaza.util;

import java.util.Calendar;
import java.util.Date;
import java.util.StringTokenizer;

/**
 * {@link TimeUtil} contains date and time conversion utilities.
 */
public class TimeUtil {

    /** convert given date value to seconds since 1970-01-01 */
    public static long dateToSeconds(int aYear,int aMonth,int aDay) {

        int[] daysMonth={31,28,31,30,31,30,31,31,30,31,30,31};
        // Years since 1970 are counted in blocks of four, where the year with a%4 == 2 takes the
        // leap day; quotient is the number of whole blocks.
        int a = aYear-1970;
        int leaps=0;
        int quotient=a/4;    

        // Case 2 is the leap year itself, whose own extra day counts only when aMonth is 3 or
        // more; case 3 lies past one. When a is 3, quotient is 0 and leaps is 1, so days is
        // 3*365+1 = 1096.
        switch (a%4) {
        
            case 0 :    
            case 1 :    
                leaps=quotient;
                break;
            case 2 :    
                if(aMonth < 3) {
                    leaps = quotient;
                } else {
                    leaps = quotient + 1;
                }
            	 
                break;
            case 3 : 
                leaps=quotient+1;
                break;
        
       } // case
       long days=(a*365)+leaps;
       long sbetween= (days*24*3600);
    
       // The months before aMonth (1-based) are added, with February always 28, and the result
       // is in seconds, not milliseconds.
       for(int i=0;i<aMonth-1;i++) {
              sbetween+=daysMonth[i]*24*3600;
       }
       //zerorelativness
       sbetween+=((aDay-1)*24*3600); 
   
       return sbetween;
    }


    /** parse date string which can be: 1970-1-1, 1970-01-01 */
    public static long parseDate(String aDateStr) {
        final int FOUR = 4;
        
        // yyyy-mm-dd
        final int TWO = 2;
        final int ONE =1;
        final int ZERO = 0;
        
        int y=ZERO;
        int n = aDateStr.indexOf('-');
        // The year must be exactly four characters before the first '-', and month and day one or
        // two; the day may also end the string. Any other shape, or a month above 12, returns 0,
        // and non-digits throw NumberFormatException.
        if (n==FOUR) {
            y = new Integer(aDateStr.substring(ZERO,n)).intValue();
            aDateStr = aDateStr.substring(n+ONE);
            // find month position
            n = aDateStr.indexOf('-');
            if (n==ONE || n==TWO) {
                int m = new Integer(aDateStr.substring(ZERO,n)).intValue();
                if (m > 12) return 0;
                aDateStr = aDateStr.substring(n+ONE);
                // find day position
                n = aDateStr.indexOf('-');
                int d;
                if (n==ONE || n==TWO) {
                    d = new Integer(aDateStr.substring(ZERO,n)).intValue();
                } else if ((aDateStr.length()==ONE )
                          || 
                        aDateStr.length()==TWO) {
                            d = new Integer(aDateStr.substring(ZERO,aDateStr.length())).intValue();
                } else 
                    return 0;

                return dateToSeconds(y,m,d);
            }
            else return 0;
        }
        return 0;
    }

    /** convert given time value to milliseconds */
    public static long timeToMillis(int aHour,int aMinute,int aSecond,int aMilli) {

        return ( aHour*3600+aMinute*60+aSecond )*1000+aMilli;
    }


    /** parse time string which can be: 00:00:00.000 , 0:0:0.0 */
    public static long parseTime(String aTimeStr) {
        
        long h,m,s;
        long mSeconds = 0;
        int n = aTimeStr.indexOf(':');
        
        // H[H]:  allow also single h value
        if (n!=1 && n!=2) {
            return 0;
        }
        h = (new Long(aTimeStr.substring(0,n))).longValue();
            
        // assert time string relative position
        aTimeStr = aTimeStr.substring(n+1);
        int length = aTimeStr.length();
        n = aTimeStr.indexOf(':');
        // Minutes end at a second ':' at index 1 or 2, or otherwise make up the whole rest when it
        // is one or two characters long.
        if (n==1||n==2) {
            // find min
            m = ((new Long(aTimeStr.substring(0,n))).longValue());
        } else if (length==1 || length==2) {
            // find min
            m = ((new Long(aTimeStr)).longValue());
        } else  {
            return 0;
        }

        // H[H]:m[m]
        if (length==1 || length==2) {
            // For "12:30" this returns (12*3600 + 30*60)*1000 = 45000000.
            return (h*3600+m*60)*1000;
        }

        // assert time string relative position
        aTimeStr = aTimeStr.substring(n+1);
        length = aTimeStr.length();
        n = aTimeStr.indexOf('.');
        
        // m[m]:s[s]
        if (n==-1 && ((length==1)|| length==2)) {
            s = (new Long(aTimeStr)).longValue();  
            return (h*3600+m*60+s)*1000;
        }

        // m[m]:s[s].S[S]
        if (n!=1 && n!=2) {
            return 0;
        }
        // find secs
        s = (new Long(aTimeStr.substring(0,n))).longValue();
        aTimeStr = aTimeStr.substring(n+1);
        length = aTimeStr.length();
        if (length!=1 && length!=2 && length!=3) {
            return 0;
        }

        // find mSec
        mSeconds = (new Long(aTimeStr)).longValue();  
        // Milliseconds are scaled by their digit count, so "1:2:3.5" gives 3723*1000 + 5*100 =
        // 3723500, and a fraction ".05" adds 50.
        return (h*3600+m*60+s)*1000
                + mSeconds*(long)Math.pow(10.0,(3-length));
    }

    /** 
     * Delivers String representing a Duration dependent on a given Long Value.
     * If duration is zero, then "T#0ms" is returned.
     */
    public static String formatDuration(long aMSeconds) {
        StringBuffer sb = new StringBuffer();
        sb.append("T");
        sb.append("#");
        // check duration
        if(aMSeconds==0) {
            sb.append("0ms");
        } else {
            // split into minutes, seconds and milliseconds
            long mins = aMSeconds/60000;
            // 61500 gives 1 minute, 1 second and 500 ms, written as T#1m1s500ms; zero parts are
            // left out, so 60000 gives T#1m.
            aMSeconds=aMSeconds%60000;
            long secs = (aMSeconds)/1000;
            long mSecs = aMSeconds%1000;
            if (mins!=0) {
                // at least minutes
                sb.append(mins+"m");
            }
            if (secs!=0) {
                // at least seconds
                sb.append(secs+"s");
            }
            if (mSecs!=0) {
                // at least mSeconds
                sb.append(mSecs);
                sb.append("ms");
            }
        }
        return sb.toString();
    }


    /** delivers String dependent on given Long Value. */
    public static String formatTime(long aMSeconds) {
        StringBuffer sb = new StringBuffer();

        //compute hours, minutes, seconds and milliseconds
        long hours = aMSeconds/3600000;
        // Fields are not zero-padded and hours are not reduced modulo 24, so 3723500 gives
        // 1:2:3.500 and 90000000 gives 25:0:0. The fraction has three digits, so 5 ms prints as
        // .005.
        aMSeconds=aMSeconds%3600000;
        long mins = aMSeconds/60000;
        aMSeconds=aMSeconds%60000;
        long secs = (aMSeconds)/1000;
        long mSecs = aMSeconds%1000;
        // format hours, minutes and seconds
        sb.append(hours+":");
        sb.append(mins+":");
        sb.append(secs);
        // if milisecond-value is meaningful, then append milliseconds
        if (mSecs != 0){
            sb.append( "."+(mSecs<10 ? "00" : mSecs<100 ? "0" : "")+mSecs);
        }   
        return sb.toString();
    }


      /** delivers String dependent on given Long Value. */
    public static String formatDate(long aSeconds) {
        long years,months,days;
        int daysMonth[]={31,28,31,30,31,30,31,31,30,31,30,31};
        // The argument is divided by 86400, so it is read as seconds. Days fall into blocks of
        // 1461 days from 1970: the first two years fill 730 days, the leap year runs to 1096, and
        // the fourth year follows.
        days=aSeconds/86400;           //Tage zero-Relativ von 1970-01-01
        long apunkt=((days/1461)*4)+1970;    //gibt den vierjahresabschnitt.
        long rest=days%1461;            //Rest bestimmt das Jahr im vierjahresabschnitt.
        if(rest < 730){                 //365+365
            years=apunkt + rest/365;
            rest=rest%365;
            daysMonth[1]=28;
        }
        else if(rest < 1096) {  
            
            daysMonth[1]=29;
            
            // +366
            years=apunkt + 2; 
            //Rest bestimmt Tage im Monat des Schaltjahres
            rest=rest-730;    
        } else {
            
            // +365
            years=apunkt + 3;
            daysMonth[1]=28; 
            rest=rest-1096;    
        }
        
        long mshelp=rest;
        int counter=0;
        int inc=1;
        int helpCounter=counter;
        // Whole months are subtracted while the rest still covers one. For day 800 the rest is 70
        // in the leap year, and 70-31-29 leaves 10, so months is 2 and the string ends in -3-11.
        while(mshelp>=daysMonth[counter]) {
            helpCounter = counter;
            counter+=inc;
            mshelp-=daysMonth[helpCounter];
        }
        months=counter;
        days=mshelp;
        //assemble date String
        return years+"-"+(months+1)+"-"+(days+1);
    }

    /**
     * Delivers as long the time in milliseconds multiplicand of a given timeunit in String format.
     */     
    public static long parseUnit(String aString) {
        // Only the first letter decides, except that "ms" is told from minutes by its second
        // letter: "ms" gives 1, any other m... gives 60000, s gives 1000, h gives 3600000 and
        // anything else 0. An empty string, or "m" alone, throws StringIndexOutOfBoundsException.
        switch (aString.charAt(0)) {
            case 'm'    :
                if (aString.charAt(1) == 's'){
                    return 1; // if aString[0]=='m'
                } else {                // and
                    return 60000; // aString[1]!='s'
                }
            case 's'    :
                return 1000;
            case 'h'    :
                return 3600000;
        }
        return 0;
    }

	/** combines a date (in seconds rel. 1970) with a time of day (in millis) into milliseconds */	
    public static long combine(long day, long time){
        // day becomes a y-m-d string and time an h:m:s[.ms] string, and both are split back into
        // numbers; the month in that string is 1-based, hence the -1 for Calendar. clear() drops
        // the current time, so the millisecond field starts at zero.
        String dayAsString = formatDate(day);
        StringTokenizer stringTokeniser = new StringTokenizer(dayAsString,"-");
        String hours = formatTime(time); 
        StringTokenizer cutHours = new StringTokenizer(hours,":.");
        Calendar cal = Calendar.getInstance();   
        cal.clear();
        cal.set(new Integer(stringTokeniser.nextToken()).intValue(),
                new Integer(stringTokeniser.nextToken()).intValue()-1,   
                new Integer(stringTokeniser.nextToken()).intValue(),
                new Integer(cutHours.nextToken()).intValue(),
                new Integer(cutHours.nextToken()).intValue(),
                new Integer(cutHours.nextToken()).intValue()
                );
        long result;
        result = cal.getTime().getTime();
        // set takes no milliseconds, so they are added afterwards when formatTime wrote a
        // fraction.
        if (cutHours.hasMoreTokens()){
            result += new Integer(cutHours.nextToken()).intValue();
        }
        return result;
    }

    /**
     * Splits the given date/time value in its parts and places the date-part
     * in aDateSink and the time-part in aTimeSink
     */
    public static void splitDateTime(long aMSeconds,DateTimeSink aDateSink,DateTimeSink aTimeSink){
	// Calendar fields come from the default time zone, and Calendar.MONTH is zero-based, so
	// one is added for dateToSeconds.
	Calendar c = Calendar.getInstance();
	c.setTime(new Date(aMSeconds));
	aDateSink.setValue(TimeUtil.dateToSeconds(c.get(Calendar.YEAR),
						  c.get(Calendar.MONTH)+1,
						  c.get(Calendar.DAY_OF_MONTH)));
	aTimeSink.setValue(TimeUtil.timeToMillis(c.get(Calendar.HOUR_OF_DAY),
						  c.get(Calendar.MINUTE),
						  c.get(Calendar.SECOND),
						  c.get(Calendar.MILLISECOND)));
    }

}

/* TimeUtil */
