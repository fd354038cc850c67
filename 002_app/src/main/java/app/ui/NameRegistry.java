package app.ui;

import java.util.HashMap;
import java.util.Map;

/**
 * The id names and id numbers that the elements of generated ids hold (ActorManager), each with
 * the element holding it; -1 stands for a name without a number and is not kept.
 */
public class NameRegistry {

    private final Map<String, ActorIdElement> names = new HashMap<String, ActorIdElement>();
    private final Map<Integer, ActorIdElement> numbers = new HashMap<Integer, ActorIdElement>();

    public void add(String name, ActorIdElement element) {
        if (name != null) {
            names.put(name, element);
        }
    }

    public void add(int number, ActorIdElement element) {
        if (number != -1) {
            numbers.put(Integer.valueOf(number), element);
        }
    }

    public boolean contains(String name) {
        return names.containsKey(name);
    }

    public boolean contains(int number) {
        return number != -1 && numbers.containsKey(Integer.valueOf(number));
    }
}
