package app.ui;

import java.util.HashMap;
import java.util.Map;

/**
 * The use case ids and id numbers that the generated id nodes hold (UseCaseIdManager), each with
 * the node holding it; -1 stands for an id without a number and is not kept.
 */
public class NameIndex {

    private final Map<String, IdNode> names = new HashMap<String, IdNode>();
    private final Map<Integer, IdNode> numbers = new HashMap<Integer, IdNode>();

    public void put(String name, IdNode node) {
        if (name != null) {
            names.put(name, node);
        }
    }

    public void putNumber(int number, IdNode node) {
        if (number != -1) {
            numbers.put(Integer.valueOf(number), node);
        }
    }

    public boolean contains(String name) {
        return names.containsKey(name);
    }

    public boolean containsNumber(int number) {
        return number != -1 && numbers.containsKey(Integer.valueOf(number));
    }
}
