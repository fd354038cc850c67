/*
 * Supplies the rule-specific pieces of the Zachman cell chooser in AbstractZachmanCellView. It
 * reads and sets a cell's rules view model, creates and attaches a RuleContainer, and returns the
 * folder, relation, cell and title strings. Only the title and tooltip go through Localizer; the
 * other strings are returned as fixed literals.
 */
package app.ui;

class BusinessRuleChooser extends AbstractZachmanCellView {
    final ZachmanCellOwner owner;

    BusinessRuleChooser(ZachmanCellOwner question) {
        super(question);
        this.owner = question;
    }

    @Override
    protected void attachCell(ZachmanCell zachmanCell, CellViewModel rules) {
        zachmanCell.setRules(rules);
    }

    @Override
    protected String getTargetFolderName() {
        return "Business Rules";
    }

    @Override
    protected String getRelationName() {
        return "rules";
    }

    @Override
    protected String getTitle() {
        return Localizer.getInstance().translate("Add Existing Rules");
    }

    @Override
    protected String getTooltip() {
        return Localizer.getInstance().translate("Add Existing Rules");
    }

    @Override
    protected String getDescription() {
        return "rules";
    }

    @Override
    protected MetaModelElement createContainer() {
        return new RuleContainer();
    }

    @Override
    protected CellViewModel createView(ZachmanCell zachmanCell) {
        return zachmanCell.getRules();
    }

    @Override
    protected void attachContainer(ZachmanCell zachmanCell, MetaModelElement metaModelElement) {
        // The cast holds for containers made by createContainer, which always returns a
        // RuleContainer; any other MetaModelElement passed here throws ClassCastException.
        zachmanCell.setRuleContainer((RuleContainer) metaModelElement);
    }

    @Override
    protected MetaModelElement findContainer(ZachmanCell zachmanCell) {
        return zachmanCell.getRuleContainer();
    }

    @Override
    public void reset() {
    }

    @Override
    protected String getCellName() {
        return "BusinessRule";
    }
}
