package app.ui;

/**
 * A report template element that decides whether the elements nested in it are written: applying it
 * applies its children where its condition holds. It belongs to the report being built.
 */
public abstract class ReportCondition extends DeferredElement {

    private final ReportBuilder reportContext;

    public ReportCondition(ReportBuilder reportContext) {
        // The builder of the report this condition belongs to.
        this.reportContext = reportContext;
    }

    public ReportBuilder getReportBuilder() {
        return reportContext;
    }

    public void apply(ReportOutput report, ReportContext context) {
        // apply only hands on to applyToChildren, which decides whether the nested elements are
        // written.
        applyToChildren(report, context);
    }

    /** Applies the nested elements where the condition holds. */
    protected abstract void applyToChildren(ReportOutput report, ReportContext context);

    /** Called for a diagram the condition stands in. */
    protected abstract void visitOwner(Diagram2 node, ReportContext context);

    /** Called for the project the condition stands in. */
    protected abstract void visitElement(Project2 object, ReportContext context);
}
