package app.elaborview;

/**
 * The install task of the elaborview steps; the product keeps it with each of them.
 */
public class ElaborViewInstallTask {
}
