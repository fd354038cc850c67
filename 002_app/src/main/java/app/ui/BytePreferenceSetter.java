package app.ui;

/**
 * Takes the three byte preferences (BytePreferenceAdapter forwards them to the application's
 * options).
 */
public interface BytePreferenceSetter {

    /**
     * Only setters: each option is passed in as one byte.
     */
    void setOptionOne(byte prefValue);

    void setOptionTwo(byte prefValue);

    void setOptionThree(byte prefValue);
}
