package app.agilian;

/**
 * The install task of the agilian steps; the product keeps it with each of them.
 */
public class AgilianInstallTask {
}
