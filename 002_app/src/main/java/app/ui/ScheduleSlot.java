/*
 * Contract for a schedule entry with a level, a count, a date, a label and an enabled flag, each
 * exposed as a getter and setter pair.
 */
package app.ui;

import java.util.Date;

public interface ScheduleSlot {
    public void setLevel(int category);
    public int getLevel();
    public void setCount(int job);
    public int getCount();
    public void setDate(Date time);
    public Date getDate();
    public String getLabel();
    public void setLabel(String label);
    public void setEnabled(boolean enabled);
    public boolean isEnabled();
}
