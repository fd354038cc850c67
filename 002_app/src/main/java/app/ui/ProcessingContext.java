package app.ui;

/**
 * What a processor run over an element's XML hands each processor (EmptyProcessor.processEmpty):
 * the processors receive it and pass it on.
 */
public interface ProcessingContext {
}
