package app.ui;

import javax.swing.JComponent;

/**
 * A component that carries data of its own; a DataEvent with the component as its source tells
 * listeners about its data.
 */
public class DataComponent extends JComponent {
}
