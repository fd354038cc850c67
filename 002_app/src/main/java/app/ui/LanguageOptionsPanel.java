package app.ui;

import javax.swing.JPanel;

/**
 * The options of code generation for the languages a project is generated in; its controls'
 * listeners (ApplyChoiceListener, InvokeListener, JavaToggleListener, NoOpActionListener) act on
 * it.
 */
public class LanguageOptionsPanel extends JPanel {

    private static final long serialVersionUID = 1L;
}
