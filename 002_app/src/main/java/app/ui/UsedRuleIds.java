package app.ui;

import java.util.HashMap;
import java.util.Map;

/**
 * The rule ids and id numbers that the other generated id elements hold (BusinessRuleIdManager),
 * each with the element holding it; -1 stands for an id without a number and is not kept.
 */
public class UsedRuleIds {

    private final Map<String, RuleIdElement> ids = new HashMap<String, RuleIdElement>();
    private final Map<Integer, RuleIdElement> numbers = new HashMap<Integer, RuleIdElement>();

    public void addId(String id, RuleIdElement element) {
        // A null id is not stored. Adding an id again replaces the element held for it.
        if (id != null) {
            ids.put(id, element);
        }
    }

    public void addNumber(int number, RuleIdElement element) {
        // -1 marks an id without a number and is skipped, so containsNumber(-1) is always false.
        if (number != -1) {
            numbers.put(Integer.valueOf(number), element);
        }
    }

    public boolean containsId(String id) {
        // A null id answers false, since null is never stored.
        return ids.containsKey(id);
    }

    public boolean containsNumber(int number) {
        return number != -1 && numbers.containsKey(Integer.valueOf(number));
    }
}
