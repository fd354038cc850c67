/*
 * Reads a project archive and returns the project entries whose node ids occur more than once
 * across its model and diagram trees. The header entry, if present, decides the encoding set on
 * the shared ModelIndexParser before any index is parsed. The model index and the diagram index
 * are then each parsed, their child meta models followed recursively, and every node file parsed
 * and walked. Both passes add to one shared list and one id map, so a repeat may pair a model node
 * with a diagram node.
 */
package app.ui;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipException;

public class ProjectArchiveReader {

    private ProjectArchiveReader() {
    }

    public static ProjectEntry[] readProjectArchive(
            File fileName) throws
            NullPointerException,
            FileNotFoundException,
            ZipException,
            IOException {
        ProjectArchive zip = null;

        try {
            zip = new ProjectArchive(fileName);
            InputStream istream = zip.openEntry(".projectHeader");
            if (istream != null) {
                try {
                    StringBuffer buff = new StringBuffer();
                    byte[] charBase = new byte[1024];
                    int charLen = istream.read(charBase);
                    // Reads 1024-byte chunks until read returns 0 or -1, decoding each chunk with
                    // the platform default charset.
                    while (charLen > 0) {
                        buff.append(new String(charBase, 0, charLen));
                        charLen = istream.read(charBase);
                    }
                    // headers from this date on mark archives written in UTF-8
                    String encName;
                    // A plain string comparison: header text that sorts at or after the constant
                    // selects UTF-8, and any earlier text leaves the encoding null.
                    if (("20090720".compareTo(buff.toString()) <= 0)) {
                        encName = "UTF-8";
                    } else {
                        encName = null;
                    }
                    ModelIndexParser.getInstance().setEncoding(encName);
                } finally {
                    istream.close();
                }
            }

            ArrayList entries = new ArrayList();
            HashMap byIdMap = new HashMap();
            HashMap usedByRefMap = new HashMap();

            boolean success = true;
            // The non-short-circuit &= still runs the diagram pass when the model pass fails, so
            // both passes report their errors; a single failure is enough to return null.
            success &= loadModelIndex(zip, true, entries, byIdMap, usedByRefMap);
            success &= loadModelIndex(zip, false, entries, byIdMap, usedByRefMap);

            if (!success) {
                return null;
            }

            ProjectEntry[] names = new ProjectEntry[entries.size()];
            entries.toArray(names);
            return names;
        } finally {
            // The archive is closed on every path, including the null return and any exception.
            if (zip != null) {
                zip.close();
            }
        }

    }

    /**
     * Parses one top-level index with an empty prefix path. Any exception from finding, opening or
     * parsing that index is reported and turns into false; failures deeper in collectIndexEntries
     * are reported there and do not.
     */
    private static boolean loadModelIndex(
            ProjectArchive archive,
            boolean isModel,
            ArrayList entries,
            Map byIdMap,
            Map usedByRefMap) {
        try {
            String indexPath;
            String basePath;
            if (isModel) {
                indexPath = "model/.modelIndices";
                basePath = "model";
            } else {
                indexPath = "diagram/.modelIndices";
                basePath = "diagram";
            }

            ArchiveEntry modelIndexZE = archive.getEntry(indexPath);
            InputStream istream = archive.getInputStream(modelIndexZE);
            try {
                ModelIndexParser modelParser = ModelIndexParser.getInstance();
                MetaModelClass base = modelParser.parse(istream, null, "", basePath);
                collectIndexEntries(byIdMap, isModel, base, "", entries, archive, usedByRefMap);
            } finally {
                istream.close();
            }
        } catch (Exception e) {
            ErrorHandler.handle(e);
            return false;
        }

        return true;

    }

    private static void collectIndexEntries(
            Map byIdMap,
            boolean isModel,
            MetaModelClass metaModel,
            String prefixPath,
            ArrayList entries,
            ProjectArchive archive,
            Map usedByRefMap) {
        // Each node name in this index maps to a node file. Entries missing from the archive are
        // skipped, and a file that fails to parse is reported and skipped, so the rest still load.
        String[] mmetaModelPropertyNames = metaModel.getNodeNames();
        int mmetaModelPropertyNamesLen = mmetaModelPropertyNames == null ? 0 : mmetaModelPropertyNames.length;
        for (int p = 0; p < mmetaModelPropertyNamesLen; p++) {
            String propertyName = mmetaModelPropertyNames[p];
            ArchiveEntry nodeZE = archive.getEntry(metaModel.resolvePath(metaModel.getNodeRef(propertyName).path));
            if (nodeZE == null) {
                continue;
            }

            try {
                InputStream nodeStream = archive.getInputStream(nodeZE);
                try {
                    ModelNode node = new ModelParser(nodeStream, "UTF-8").parse();
                    // The node path is the prefix plus the node name, e.g. Foo:Bar for node Bar
                    // under child meta model Foo.
                    collectModelEntry(byIdMap, isModel, prefixPath + propertyName, node, entries, usedByRefMap);
                } finally {
                    nodeStream.close();
                }
            } catch (Exception e) {
                ErrorHandler.handle(e);
            }
        }

        // Child meta models are followed through their own .modelIndices under their resolved
        // directory. A missing id or index entry skips the child, and a failed parse leaves base
        // null, so that child is skipped after being reported.
        String[] mallMetaModels = metaModel.getChildMetaModelNames();
        int mallMetaModelsLen = mallMetaModels == null ? 0 : mallMetaModels.length;
        for (int c = 0; c < mallMetaModelsLen; c++) {
            String childMetaModel = mallMetaModels[c];
            String metaModelID = metaModel.getChildMetaModelId(childMetaModel);
            if (metaModelID == null) {
                continue;
            }

            String baseDirName = metaModel.resolvePath(metaModelID);
            ArchiveEntry indexZE = archive.getEntry(baseDirName + "/.modelIndices");
            if (indexZE == null) {
                continue;
            }

            MetaModelClass base = null;
            try {
                InputStream indexStream = archive.getInputStream(indexZE);
                try {
                    ModelIndexParser modelParser = ModelIndexParser.getInstance();
                    base = modelParser.parse(indexStream, metaModel, childMetaModel, metaModelID);
                } finally {
                    indexStream.close();
                }
            } catch (Exception e) {
                ErrorHandler.handle(e);
            }
            if (base != null) {
                collectIndexEntries(byIdMap, isModel, base, prefixPath + childMetaModel + ":", entries, archive, usedByRefMap);
            }
        }
    }

    /**
     * Only repeated ids reach entries. The first node with an id is just stored in byIdMap; when
     * the same id is met again, that first entry is appended once (guarded by its listed flag) and
     * then the new one. For ids X, Y, X met in that order, entries gets X's first entry, then its
     * second; Y is never listed.
     */
    private static boolean collectModelEntry(
            Map byIdMap,
            boolean isModel,
            String path,
            ModelNode node,
            ArrayList entries,
            Map usedByRefMap) {
        ProjectEntry entry = new ProjectEntry(new EntryLocation(path, isModel), node.getName());
        boolean result = false;

        if (byIdMap.containsKey(node.getId())) {
            EntryRecord info = (EntryRecord) byIdMap.get(node.getId());
            if (!info.isListed()) {
                entries.add(info.getEntry());
                info.setListed();
            }
            entries.add(entry);
            result = true;
        } else {
            byIdMap.put(node.getId(), new EntryRecord(entry, node));
        }

        // Nested ModelNodes, held alone or inside Object[] values, are walked with the path
        // extended by $ and their id. The result is true only if this node and every nested node
        // were repeats, and the callers here ignore it.
        NodeProperty[] nodeProps = node.getProperties();
        int nodePropsLen = nodeProps == null ? 0 : nodeProps.length;

        for (int p = 0; p < nodePropsLen; p++) {
            NodeProperty prop = nodeProps[p];
            Object propValue = prop.getValue();
            if (propValue instanceof ModelNode) {
                ModelNode subTree = prop.getNodeValue();
                result &= collectModelEntry(byIdMap, isModel, path + "$" + subTree.getId(), subTree, entries, usedByRefMap);
            } else if (propValue instanceof Object[]) {
                Object[] propList = (Object[]) propValue;
                int propListLen = propList == null ? 0 : propList.length;
                for (int q = 0; q < propListLen; q++) {
                    Object collPropValue = propList[q];
                    if (collPropValue instanceof ModelNode) {
                        ModelNode subTree = (ModelNode) collPropValue;
                        result &= collectModelEntry(byIdMap, isModel, path + "$" + subTree.getId(), subTree, entries, usedByRefMap);
                    }
                }
            }
        }
        return result;
    }
}
