package app.ui;

/**
 * Keeps the editing mode of a diagram's layers; a LayerAdapter is given it when its layer is
 * entered.
 */
public interface ModeManager {
}
