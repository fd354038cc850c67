package app.suitex;

/**
 * The install task of the suitex steps; the product keeps it with each of them.
 */
public class SuiteXInstallTask {
}
