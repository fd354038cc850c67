package app.ui;

/**
 * A record a process instance made while it ran (ProcessInstance.addRecord).
 */
public class Record {
}
