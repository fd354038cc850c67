package app.ui;

/**
 * The modeler's log under the name the Visual UML import uses (Log).
 */
public class Logs extends Log {
}
