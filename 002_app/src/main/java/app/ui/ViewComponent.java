package app.ui;

/** A view whose shapes a clipboard handler copies and pastes (ClipboardHandlerBase); a diagram's view is one. */
public interface ViewComponent {
}
