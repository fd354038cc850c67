package app.ui;

/**
 * The model elements selected in a loaded diagram (DiagramSource.getSelection). Its only user keeps
 * and gives it back as it is; nothing of the build reads it yet.
 */
public class Selection {
}
