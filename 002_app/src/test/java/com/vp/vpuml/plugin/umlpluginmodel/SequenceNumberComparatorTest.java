/*
 * Checks that SequenceNumberComparator sorts stub messages by their dotted numbers, read as
 * numbers part by part.
 */
package com.vp.vpuml.plugin.umlpluginmodel;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

class SequenceNumberComparatorTest {

    /**
     * Each proxy answers getSequenceNumber with the given text and returns null for every other
     * method, so the sort can depend only on that number.
     */
    private static SequenceMessage message(final String number) {
        return (SequenceMessage) Proxy.newProxyInstance(SequenceMessage.class.getClassLoader(),
                new java.lang.Class<?>[] {SequenceMessage.class},
                (proxy, method, args) -> method.getName().equals("getSequenceNumber") ? number : null);
    }

    @Test
    void sortsMessagesInNumberOrder() {
        String[] numbers = {"10", "2", "1.10", "1", "1.2"};
        List<SequenceMessage> messages = new ArrayList<SequenceMessage>();
        for (String number : numbers) {
            messages.add(message(number));
        }
        Collections.sort(messages, new SequenceNumberComparator());
        List<String> sorted = new ArrayList<String>();
        for (SequenceMessage m : messages) {
            sorted.add(m.getSequenceNumber());
        }
        // Plain string order would give "1", "1.10", "1.2", "10", "2", so this result shows each
        // part compared as a number: 2 before 10 and 1.2 before 1.10.
        assertEquals(Arrays.asList("1", "1.2", "1.10", "2", "10"), sorted);
    }
}
