package app;

/** A diagram editor of the Eclipse plug-in as the format copier sees it: the format it copies. */
public interface Editor {

    /** The format copied from a shape, to be given to the shapes clicked next; null when none. */
    FormatData getFormatData();
}
