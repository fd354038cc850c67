/*
 * Orders user entries by nickname when the sort key is 0 or by rank when it is 1, reversing the
 * result when not ascending.
 */
package app.ui;

import java.util.Comparator;

class UserEntryComparator implements Comparator 
{
    final int sortKey;
    final boolean ascending;
    final UserListModel owner;

    UserEntryComparator(final UserListModel owner, final int sortKey, final boolean ascending) { 
    	this.owner = owner;
    	this.sortKey = sortKey;
    	this.ascending = ascending; 
    }
    
    public int compare(Object o1, Object o2) 
    {
        UserEntry a =  (UserEntry)o1;
        UserEntry b =  (UserEntry)o2;
        Comparable f1 = null;
        Comparable f2 = null;
        if (sortKey == 0) 
        {
        	f1 = a.getUser().getNickname();
        	f2 = b.getUser().getNickname();
        }
        else 
        if (sortKey == 1)
        {
        	f1 = new Integer(a.getRank());
        	f2 = new Integer(b.getRank());
        }
        // Any other sort key, or a null nickname, leaves a field null and makes the two entries
        // compare as equal.
        if (f1 == null || f2 == null)
        	return 0;
        int i = f1.compareTo(f2);
        // Negating flips the order: ranks 2 and 5 give -1 ascending and 1 descending.
        if (!ascending)
        	i *= -1;
        return i;
    }
}
