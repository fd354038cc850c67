/*
 * Orders strings longest first, e.g. "abc" before "ab". Equal lengths compare as 0, and objects
 * that are not strings fail the cast.
 */
package app.ui;

import java.util.Comparator;

class LengthDescComparator
    implements Comparator
{
    private final DiagramView view;

    LengthDescComparator(DiagramView view)
    {
        this.view = view;
    }

    public int compare(Object object, Object object1)
    {
        int length = ((String)object).length();
        int length1 = ((String)object1).length();
        if(length > length1)
            return -1;
        return length >= length1 ? 0 : 1;
    }
}
