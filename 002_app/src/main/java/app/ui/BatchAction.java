/*
 * Contract for running one operation over an array of execution contexts; failures propagate.
 */
package app.ui;

public interface BatchAction
{

    void runAll(ExecutionContext contexts[]) throws Exception;
}
