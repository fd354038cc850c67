/*
 * Registry of role entries keyed by name, plus a version number that isAllowed and hasBoth compare
 * against a caller-supplied diagram version.
 */
package app.ui;

import java.util.Hashtable;

public class RoleRegistry {

    private int version;
    private Hashtable entries = new Hashtable();

    public void addEntry(String bTypeElements, String eType, String blockType) {
        // A later add under the same key replaces the earlier entry. blockType is stored but
        // isAllowed does not read it.
        entries.put(bTypeElements, new RoleEntry(this, eType, blockType));
    }

    /**
     * Returns the live table, so callers can change the registry through it.
     */
    public Hashtable getEntries() {
        return entries;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public boolean isAllowed(String a, String b, String aType, String bType, int lastDiagramVersion) {
        // Null types are treated as empty strings before comparison.
        aType = (aType == null ? "" : aType);
        bType = (bType == null ? "" : bType);
        RoleEntry aObj = (RoleEntry) entries.get(a);
        RoleEntry bObj = (RoleEntry) entries.get(b);
        // Returns true if either key is missing. With both present it returns false when both
        // types match or the versions differ. E.g. version 2, stored type "X", aType "Y",
        // lastDiagramVersion 2 gives true; the same call with lastDiagramVersion 1 gives false.
        if (aObj != null && bObj != null) {
            if ((aObj.getElementType().equals(aType) && bObj.getElementType().equals(bType)) || (lastDiagramVersion != version)) {
                if (true && aObj.getElementType().equals(aType)
                        && bObj.getElementType().equals(bType) && (lastDiagramVersion == version)) {
                    return false;
                }
                return false;
            }
            return true;
        }
        return true;
    }

    public boolean hasBoth(String a, String b, int lastDiagramVersion) {
        // True only when both keys exist and the stored version equals lastDiagramVersion; the
        // types are not checked.
        return (entries.containsKey(a) && entries.containsKey(b)
                && version == lastDiagramVersion);
    }
}
