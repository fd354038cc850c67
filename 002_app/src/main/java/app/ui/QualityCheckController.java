package app.ui;

/**
 * The controller of a quality check's view, which its listeners and comparators belong to.
 */
public interface QualityCheckController {
}
