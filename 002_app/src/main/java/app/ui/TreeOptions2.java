package app.ui;

/**
 * What the trees of a diagram navigator (DiagramTree, HierarchyTree) show: diagrams, packages and
 * the other elements that hold diagrams, in name order or as found, expanded or not, with icons
 * and with a level for each diagram type; and whether diagrams can be checked. The check marks
 * belong to the diagram tree the options are made for, so that every tree built with the options
 * shows the same ones.
 */
public class TreeOptions2 {

    /**
     * The diagram tree whose check marks every tree built with these options shows. It is set once
     * and never changed.
     */
    private final DiagramTree checkOwner;

    /**
     * Every option starts false until its setter is called, so new options show no diagrams,
     * packages or elements, and diagrams cannot be checked.
     */
    private boolean showDiagrams;

    private boolean showPackages;

    private boolean showModelElements;

    private boolean sorted;

    private boolean expandAll;

    private boolean showIcons;

    private boolean showTypes;

    private boolean checkable;

    /**
     * The owner is kept as given. Whether diagrams can be checked is a separate option, off until
     * setCheckable is called.
     */
    public TreeOptions2(DiagramTree checkOwner) {
        this.checkOwner = checkOwner;
    }

    DiagramTree getCheckOwner() {
        return checkOwner;
    }

    public void setShowDiagrams(boolean showDiagrams) {
        this.showDiagrams = showDiagrams;
    }

    boolean isShowDiagrams() {
        return showDiagrams;
    }

    public void setShowPackages(boolean showPackages) {
        this.showPackages = showPackages;
    }

    boolean isShowPackages() {
        return showPackages;
    }

    public void setShowModelElements(boolean showModelElements) {
        this.showModelElements = showModelElements;
    }

    boolean isShowModelElements() {
        return showModelElements;
    }

    public void setSorted(boolean sorted) {
        this.sorted = sorted;
    }

    boolean isSorted() {
        return sorted;
    }

    public void setExpandAll(boolean expandAll) {
        this.expandAll = expandAll;
    }

    boolean isExpandAll() {
        return expandAll;
    }

    public void setShowIcons(boolean showIcons) {
        this.showIcons = showIcons;
    }

    boolean isShowIcons() {
        return showIcons;
    }

    public void setShowTypes(boolean showTypes) {
        this.showTypes = showTypes;
    }

    boolean isShowTypes() {
        return showTypes;
    }

    public void setCheckable(boolean checkable) {
        this.checkable = checkable;
    }

    boolean isCheckable() {
        return checkable;
    }
}
