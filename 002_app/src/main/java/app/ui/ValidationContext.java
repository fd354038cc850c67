package app.ui;

/** What a property editor's check of its value (PropertyEditorBase.isValid) is made in. */
public class ValidationContext {
}
