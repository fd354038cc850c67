/*
 * Declares update entry points, each taking a location string that names where the update applies.
 */
package app.launcher;

public interface UpdateTarget {

    public void updateRoot(String loc);

    public void updateFromRoot(String src);

    public void updateBin(String loc);

    public void updateBinFolder(String loc);

    public void updateBinCommon(String loc);

    public void updateJdevBin(String loc);

    public void updateDirectory(String src);
}
