package app.ui;

import java.io.File;

/**
 * A list of class path entries as an IDE's start-up files hold them (ClassPathList): the
 * delimiter between the paths of one class path value ("a.jar;b.jar", the platform's path
 * separator) and the separator written after each path when the paths are put one a line.
 */
abstract class AbstractPathList {

    /**
     * File.pathSeparator is ";" on Windows and ":" elsewhere.
     */
    protected String delimiter = File.pathSeparator;

    /**
     * Falls back to "\n" where the property is not set.
     */
    protected String separator = System.getProperty("line.separator", "\n");
}
