/*
 * A single no-argument action that callers run through execute().
 */
package app.ui;

public interface Command {

    void execute();
}
