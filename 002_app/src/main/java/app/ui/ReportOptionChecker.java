/*
 * Report condition that runs its enabled children only when a named report setting matches the
 * configured flag. readOptions takes the option name and flag from an XML element. isOptionEnabled
 * compares one of three ReportSettings values with flag and treats any other option name,
 * including the empty default, as enabled. The visit methods have empty bodies.
 */
package app.ui;

public final class ReportOptionChecker extends ReportCondition
{

    protected String option = "";
    protected boolean flag = false;

    public ReportOptionChecker(ReportBuilder reportContext)
    {
        super(reportContext);
    }

    public void readOptions(XmlElement element)
    {
        option = element.getString(
                "option", this.option);

        // "flag" is read after "equalFlag" and defaults to it, so "flag" wins when both are
        // present, and either one alone works.
        flag = element.getBoolean("equalFlag", this.flag);
        flag = element.getBoolean("flag", this.flag);
    }

    protected void applyToChildren(ReportOutput report, ReportContext context)
    {

        DeferredElement c;

        if (isOptionEnabled())
        {

            // Children run in list order; disabled children are skipped without stopping the rest.
            for (int i = 0; i < getChildren().size(); i++)
            {
                c = (DeferredElement) getChildren().get(i);
                if (c.isEnabled())
                {
                    c.apply(report, context);
                }
            }
        }
    }

    protected void visitOwner(Diagram2 node, ReportContext context)
    {
    }

    protected void visitElement(Project2 object, ReportContext context)
    {
    }

    protected boolean isOptionEnabled()
    {
        // An unknown option name leaves result true, so the children run.
        boolean result = true;
        
        if("basicInformationShowsDocumentation".equals(option))
        {
            result = ReportSettings.getInstance().
                     isDocumentationInBasicInformation() == flag;
        }
        else if("suppressDuplicatedDetails".equals(option))
        {
            result = ReportSettings.getInstance().
                     isSuppressDuplicatedDetails() == flag;
        }
        else if("applyUserLanguage".equals(option))
        {
            result = ReportSettings.getInstance().
                     isApplyUserLanguage() == flag;
        }
        return result;
    }

    public String toString()
    {
        return "ReportOptionChecker";
    }
}
