package app.ui;

/** The editor of a user interface element's actions, handed to SubjectFactory.createFor. */
public interface ActionEditor {
}
