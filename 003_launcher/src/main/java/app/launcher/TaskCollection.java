/*
 * Declares an indexed collection of tasks with add, lookup, removal, size and array conversion.
 */
package app.launcher;

public interface TaskCollection {

    public void add(Task task);

    public Task get(int index);

    public Task remove(Task event);

    public Task removeAt(int index);

    public int size();

    public Task[] toArray();
}
