package unnamed;

import com.welravia.mainapp.sollarix.model.DaysOfWeek;

/**
 * The form of a new guest key: the dates and hours it opens on, and the days it is for.
 */
public final class GuestAccessItem implements AdapterItem {
    public String startDate;
    public String endDate;
    public String startTime;
    public String endTime;
    public boolean accessTimeEnabled;
    public boolean accessDaysEnabled = true;
    public DaysOfWeek daysOfWeek = new DaysOfWeek();
}
