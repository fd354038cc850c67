package app.ui;

/**
 * What the workflow server said of an uploaded process file (XmlModelParser.parseUploadResult): the
 * name it keeps the file under and, for a process published before, the category, industry, tags,
 * name and description it was published with; PublishDialog fills its form from them.
 */
public class PublishedProcessInfo extends ProcessDocument {

    private final boolean published;
    private final Category category;
    private final Industry industry;
    private final Tag[] tags;
    private final String name;
    private final String description;

    /** A process not published before. */
    public PublishedProcessInfo(String file) {
        super(file);
        // Everything but the file stays null for a process not published before, so isPublished is
        // the check to make first.
        published = false;
        category = null;
        industry = null;
        tags = null;
        name = null;
        description = null;
    }

    public PublishedProcessInfo(String file, Category category, Industry industry, Tag[] tags, String name,
            String description) {
        super(file);
        // Published follows from the constructor used, even if the values passed are null.
        published = true;
        this.category = category;
        this.industry = industry;
        this.tags = tags;
        this.name = name;
        this.description = description;
    }

    public boolean isPublished() {
        return published;
    }

    public Category getCategory() {
        return category;
    }

    public Industry getIndustry() {
        return industry;
    }

    public Tag[] getTags() {
        // Returns the array itself, not a copy.
        return tags;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }
}
