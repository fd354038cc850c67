package app.ui;

/**
 * The kinds of file signature (the bytes a file of the kind starts with).
 */
public interface SignatureTypes {

    /** A business process file. */
    int BP = 1;
}
