package app.ui;

/**
 * An import handler that makes a process (a BPMN process or sub-process) from its record.
 */
public interface ProcessImportHandler {
}
