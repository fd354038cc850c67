package core;

import oracle.ide.model.Element;

/**
 * A folder of the modeler's diagrams in JDeveloper's navigator (one per diagram kind); the
 * category folder (SDECategoryFolder) holds only these.
 */
public interface SDEFolderElement extends Element {

    /** The extension of the folder's files, e.g. "sde_csx". */
    String getExtension();
}
