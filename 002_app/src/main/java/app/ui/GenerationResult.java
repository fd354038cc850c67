package app.ui;

import v.aarl;

/**
 * The files a language's generator produced, as a tree of folders and files (see aarl), to be
 * written under the output folder.
 */
public class GenerationResult extends aarl {

    /**
     * @param generator the generator that produces the files
     */
    public GenerationResult(ParentElement generator) {
    }
}
