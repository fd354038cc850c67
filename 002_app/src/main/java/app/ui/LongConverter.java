package app.ui;

/**
 * Turns one long value into another.
 */
interface LongConverter {

    /**
     * Takes and returns a primitive long, so no null can pass.
     */
    long convert(long value);
}
