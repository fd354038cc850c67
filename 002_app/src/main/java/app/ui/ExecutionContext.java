package app.ui;

/**
 * What a batch run hands to each step it runs (expression nodes, element processors, batch
 * actions): the steps receive it and pass it on.
 */
public interface ExecutionContext {
}
