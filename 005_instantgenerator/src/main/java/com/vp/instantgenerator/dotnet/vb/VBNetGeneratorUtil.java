/*
 * Sets a name's first letter by visibility: upper case only for exactly "Public", lower case
 * otherwise. For example, "count" with "Public" gives "Count".
 */
package com.vp.instantgenerator.dotnet.vb;

public class VBNetGeneratorUtil {
    
    public static String getVPDotNetConvertionName(String s, String visibility) {
        // An empty string throws here, since charAt(0) needs one character.
        char c = s.charAt(0);
        if ("Public".equals(visibility)) {
            c = Character.toUpperCase(c);
        }
        else {
            c = Character.toLowerCase(c);
        }
        
        if (s.length() > 1) {
            return c + s.substring(1);
        }
        else {
            return c + "";
        }
    }
}
