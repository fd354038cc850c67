package app.ui;

/**
 * How a diagram node is compared with its stored node (ActivityNodeBase.compareWith). The
 * compare records every stored value that differs; there is no option to leave any out.
 */
public class DiffOptions {
}
