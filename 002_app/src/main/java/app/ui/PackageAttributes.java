package app.ui;

/**
 * The attributes a package template reads: the abstract, leaf and root flags (false until read)
 * and the visibility ("public" until read).
 */
public class PackageAttributes {

    private boolean abstractFlag;

    private boolean leaf;

    private boolean root;

    /**
     * The flags start false, Java's default; only the visibility has a set starting value.
     */
    private String visibility = "public";

    public boolean isAbstract() {
        return abstractFlag;
    }

    public void setAbstract(boolean abstractFlag) {
        this.abstractFlag = abstractFlag;
    }

    public boolean isLeaf() {
        return leaf;
    }

    public void setLeaf(boolean leaf) {
        this.leaf = leaf;
    }

    public boolean isRoot() {
        return root;
    }

    public void setRoot(boolean root) {
        this.root = root;
    }

    public String getVisibility() {
        return visibility;
    }

    /**
     * Any string, null included, is kept as given.
     */
    public void setVisibility(String visibility) {
        this.visibility = visibility;
    }
}
