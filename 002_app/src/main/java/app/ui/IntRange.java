/*
 * Integer range whose overlap test treats start as inclusive and end as exclusive: [0,5) and [5,8)
 * do not overlap, while [0,5) and [4,8) do.
 */
package app.ui;

class IntRange
{
    private int start;
    private int end;

    public IntRange(int start, int end)
    {
        super();
        this.start = start;
        this.end = end;
    }

    public boolean overlaps(IntRange otherRange)
    {
        if (this.start <= otherRange.start)
        {
            return this.end > otherRange.start;
        }
        return this.start < otherRange.end;
    }
}
