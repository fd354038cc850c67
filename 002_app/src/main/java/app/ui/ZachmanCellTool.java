package app.ui;

/**
 * A tool of a Zachman framework that stands for one of its cells; the subclass says which cell
 * (getCell, setCell), with the tool's title, description and icons. Opening it gives the cell,
 * made first (named by the tool's title) where the framework has none yet.
 */
public abstract class ZachmanCellTool {

    private String title;

    private String description;

    protected abstract ZachmanCell getCell(ZachmanFramework framework);

    protected abstract void setCell(ZachmanFramework framework, ZachmanCell zachmanCell);

    protected abstract String smallWhiteIconPath();

    protected abstract String smallIconPath();

    protected abstract String whiteIconPath();

    protected abstract String iconPath();

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /** The framework's cell of this tool, made in the framework's repository as its child where it has none. */
    public ZachmanCell openCell(ZachmanFramework framework) {
        ZachmanCell cell = getCell(framework);
        // Made only on the first call; later calls find it through getCell, provided setCell
        // stores it.
        if (cell == null) {
            // The cast relies on the repository returning a ZachmanCell for the "ZachmanCell"
            // type.
            cell = (ZachmanCell) framework.getModelRepository().createElement("ZachmanCell", false);
            cell.setName(getTitle());
            // Made the framework's child, so the cell's parent is the framework, which
            // getFramework and getModelContext read.
            framework.addChild(cell);
            setCell(framework, cell);
        }
        return cell;
    }
}
