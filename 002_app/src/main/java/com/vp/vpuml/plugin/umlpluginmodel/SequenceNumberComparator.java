package com.vp.vpuml.plugin.umlpluginmodel;

import java.util.Comparator;

/**
 * This class is used to compare <code>SequenceMessage</code> and <code>CollaborationMessage</code>.
 * 
 */
public class SequenceNumberComparator implements Comparator{
    /**
     * Compares by the String sequence numbers, level by level ("1.2" is level 1, then 2), each
     * level by its leading digits as a number, then as text: "2" sorts before "10", "1.2" before
     * "1.10".
     */
    public int compare(java.lang.Object o1, java.lang.Object o2) {
        try {
            // Null arguments, mixed kinds and any exception all count as equal, so such elements
            // keep their relative order under a stable sort.
            if (o1 == null || o2 == null) {
                return 0;
            }
            if (o1 instanceof SequenceMessage) {
                if (o2 instanceof SequenceMessage) {
                    SequenceMessage i1 = (SequenceMessage)o1;
                    SequenceMessage i2 = (SequenceMessage)o2;
                    
                    return compareNumbers(i1.getSequenceNumber(), i2.getSequenceNumber());
                }
            }
            if (o1 instanceof CollaborationMessage) {
                if (o2 instanceof CollaborationMessage) {
                    CollaborationMessage i1 = (CollaborationMessage)o1;
                    CollaborationMessage i2 = (CollaborationMessage)o2;
                    
                    return compareNumbers(i1.getSequenceNumber(), i2.getSequenceNumber());
                }
            }
            
            return 0;
        } catch (Exception ex) {
            return 0;
        }
    } 

    private static int compareNumbers(String s1, String s2) {
        String[] p1 = s1.split("\\.");
        String[] p2 = s2.split("\\.");
        for (int i = 0; i < p1.length && i < p2.length; i++) {
            String d1 = p1[i].replaceFirst("\\D.*", "");
            String d2 = p2[i].replaceFirst("\\D.*", "");
            int result = (d1.length() > 0 && d2.length() > 0) ? new java.math.BigInteger(d1).compareTo(new java.math.BigInteger(d2)) : 0;
            if (result == 0) {
                result = p1[i].compareTo(p2[i]);
            }
            if (result != 0) {
                return result;
            }
        }
        return p1.length - p2.length;
    }
}
