package app.ui;

/**
 * The constants of the program's resources that constant interfaces take in (UseCaseConstants).
 */
public interface ResourceConstants {
}
