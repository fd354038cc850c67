package app.ui;

/**
 * The inputs a process source defines for its instances (GroupSet.getInputGroup).
 */
public class InputGroup {
}
