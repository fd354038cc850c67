package app.ui;

import java.util.Comparator;

class VersionComparator implements Comparator
{
    
    final VersionTable owner;
    
    
    VersionComparator(VersionTable owner)
    {
        this.owner = owner;
    }
    
    
    /**
     * Compares dotted numeric versions part by part, so "1.10" sorts after "1.9".
     */
    public int compare(Object o1, Object o2)
    {
        VersionEntry v1 = (VersionEntry)o1;
        VersionEntry v2 = (VersionEntry)o2;
        return compareVersions(new StringBuffer(v1.value), new StringBuffer(v2.value));
    }
    
    
    /**
     * Both buffers are consumed as parts are read. A non-numeric or empty part reads as -1, so a
     * version that runs out first sorts after the other, and equal versions return 0.
     */
    private int compareVersions(StringBuffer versionNumberLeft, StringBuffer versionNumberRight)
    {
        int left = parseVersionPart(versionNumberLeft);
        int right = parseVersionPart(versionNumberRight);
        
        // When both run out together the versions are equal; otherwise the right side is checked first.
        if (left < 0 && right < 0)
        {
            return 0;
        }
        if (right < 0)
        {
            return -1;
        }
        else if (left < 0)
        {
            return 1;
        }
        if (left == right)
        {
            return compareVersions(versionNumberLeft, versionNumberRight);
        }
        else
        {
            // Subtraction is safe here because both parts are non-negative ints.
            return (left - right);
        }
    }
    
    
    
    private int parseVersionPart(StringBuffer versionNumber)
    {
        int index = versionNumber.indexOf(".");
        String versionPart = null;
        if (index > -1)
        {
            versionPart = versionNumber.substring(0, index);
            // also drop the separator so the next call reads the next number
            versionNumber.delete(0, index + 1);	
        }
        else
        {
            versionPart = versionNumber.toString();
            versionNumber.delete(0, versionNumber.length());
        }
        try
        {
            return Integer.parseInt(versionPart);
        }
        catch (Exception e)
        {
            return -1;
        }
    }
    
}
