/*
 * Keeps tasks in a synchronized Vector in insertion order, allowing duplicates.
 */
package app.launcher;

import java.util.Vector;

public class TaskList implements TaskCollection {

    private Vector items;

    public TaskList() {
        items = new Vector();
    }

    public void add(Task task) {
        items.add(task);
    }

    public Task get(int index) {
        return (Task) items.get(index);
    }

    /**
     * Removes only the first equal entry and returns null when the task was absent.
     */
    public Task remove(Task task) {
        if (items.remove(task)) {
            return task;
        } else {
            return null;
        }
    }

    /**
     * Removes by value, so with duplicates the first equal entry goes; an out-of-range index
     * throws from get.
     */
    public Task removeAt(int index) {
        return remove(get(index));
    }

    public int size() {
        return items.size();
    }

    public Task[] toArray() {
        return (Task[]) items.toArray(new Task[size()]);
    }
}
