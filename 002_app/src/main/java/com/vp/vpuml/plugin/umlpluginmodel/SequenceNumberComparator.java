package com.vp.vpuml.plugin.umlpluginmodel;

import java.util.Comparator;

/**
 * This class is used to compare <code>SequenceMessage</code> and <code>CollaborationMessage</code>.
 * 
 */
public class SequenceNumberComparator implements Comparator{
    /** Orders the sequence numbers' digit runs by their value. */
    private final app.ui.NaturalOrderComparator numbers = new app.ui.NaturalOrderComparator();

    /**
     * Compares by the String sequence numbers, digit run by digit run, each by its value: "2"
     * sorts before "10", "1.2" before "1.10".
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
                    
                    return numbers.compare(i1.getSequenceNumber(), i2.getSequenceNumber());
                }
            }
            if (o1 instanceof CollaborationMessage) {
                if (o2 instanceof CollaborationMessage) {
                    CollaborationMessage i1 = (CollaborationMessage)o1;
                    CollaborationMessage i2 = (CollaborationMessage)o2;
                    
                    return numbers.compare(i1.getSequenceNumber(), i2.getSequenceNumber());
                }
            }
            
            return 0;
        } catch (Exception ex) {
            return 0;
        }
    } 
}
