package app.ui;

/**
 * File › New Diagram › Organization Chart.
 */
public class NewOrganizationChartAction extends DiagramTypeAction {

    public NewOrganizationChartAction() {
        // Its mnemonic 'O' is also used by Object, ORM and Overview.
        super("OrganizationChart", ProductFeatures.ORGANIZATION_CHART, "New Organization Chart", 'O', "icons/sdejd/diagram/new/organizationChartDiagram.gif");
    }
}
