package app.ui;

/**
 * Base of the option holders whose state the options pages read and write (FlagOptions).
 */
public abstract class OptionsBase {
}
