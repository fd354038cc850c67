package app.ui;

import java.util.HashMap;
import java.util.Map;

/**
 * The id texts and numbers that the BPIDs in an element's scope hold (BpidManager), each with the
 * BPID holding it; -1 stands for a text without a number and is not kept.
 */
public class UsedIds {

    private final Map<String, Bpid> texts = new HashMap<String, Bpid>();
    private final Map<Integer, Bpid> numbers = new HashMap<Integer, Bpid>();

    public void add(String text, Bpid bpid) {
        // A null text is not stored. Adding a text again keeps only the latest BPID.
        if (text != null) {
            texts.put(text, bpid);
        }
    }

    public void add(int number, Bpid bpid) {
        // -1 is never stored, so contains(-1) is always false.
        if (number != -1) {
            numbers.put(Integer.valueOf(number), bpid);
        }
    }

    public boolean contains(String text) {
        return texts.containsKey(text);
    }

    public boolean contains(int number) {
        // The -1 check matches add, which never stores it.
        return number != -1 && numbers.containsKey(Integer.valueOf(number));
    }
}
