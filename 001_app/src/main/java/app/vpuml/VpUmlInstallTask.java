package app.vpuml;

/**
 * The install task of the vpuml steps; the product keeps it with each of them.
 */
public class VpUmlInstallTask {
}
