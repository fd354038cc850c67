package app.ui;

import java.util.HashMap;
import java.util.Map;

/**
 * The requirement id texts and numbers that the tracked id nodes hold (RequirementIdManager), each
 * with the node holding it; -1 stands for a text without a number and is not kept.
 */
public class IdSet {

    private final Map<String, ReqIdElement> texts = new HashMap<String, ReqIdElement>();
    /**
     * Texts and numbers are kept apart; adding a text or number again replaces its node.
     */
    private final Map<Integer, ReqIdElement> numbers = new HashMap<Integer, ReqIdElement>();

    public void add(String text, ReqIdElement node) {
        if (text != null) {
            texts.put(text, node);
        }
    }

    public void add(int number, ReqIdElement node) {
        // -1 is never kept, so contains(-1) is always false.
        if (number != -1) {
            numbers.put(Integer.valueOf(number), node);
        }
    }

    public boolean contains(String text) {
        // Null texts are never added, so contains(null) is false.
        return texts.containsKey(text);
    }

    public boolean contains(int number) {
        return number != -1 && numbers.containsKey(Integer.valueOf(number));
    }
}
