package app.ui;

/** The wrapper of parameters. */
public class ParameterModelWrapper extends GenericModelWrapper {
}
