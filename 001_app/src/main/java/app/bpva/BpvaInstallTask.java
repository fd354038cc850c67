package app.bpva;

/**
 * The install task of the bpva steps; the product keeps it with each of them.
 */
public class BpvaInstallTask {
}
