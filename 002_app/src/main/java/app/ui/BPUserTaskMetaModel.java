/*
 * Describes the BPUserTask model type to the meta-model layer. The constructor passes the class
 * and type name to AbstractMetaModel, sets the stereotype "User", and then registers each
 * attribute in turn. Plain attributes carry a name and a number code. References also list the
 * type names their target may have.
 */
package app.ui;

public class BPUserTaskMetaModel extends AbstractMetaModel
{
    public BPUserTaskMetaModel()
    {
        // The number and flag arguments are passed through unchanged and take their meaning from
        // AbstractMetaModel; the empty arrays give no entries for those slots.
        super(BPUserTask.class, "BPUserTask", false, 0, new String[0], 1, false, new String[0], new String[0], false, false, true, false);
        setStereotype("User");
        // Target types are given as type-name strings rather than classes, so the compiler does
        // not check them.
        addAttribute(new MetaReference("comments", 7, new String[] {
            "Comment"
        }));
        addAttribute(new MetaAttribute("documentation", 16));
        addAttribute(new MetaReference("voices", 7, new String[] {
            "Voice"
        }));
        addAttribute(new MetaReference("references", 7, new String[] {
            "Reference"
        }));
        addAttribute(new MetaAttribute("transitFrom", 14));
        addAttribute(new MetaAttribute("transitTo", 14));
        addAttribute(new MetaReference("pmStatus", 9, new String[] {
            "PMStatus"
        }));
        addAttribute(new MetaReference("pmDifficulty", 9, new String[] {
            "PMDifficulty"
        }));
        addAttribute(new MetaReference("pmPriority", 9, new String[] {
            "PMPriority"
        }));
        addAttribute(new MetaReference("pmVersion", 9, new String[] {
            "PMVersion"
        }));
        addAttribute(new MetaReference("pmIteration", 9, new String[] {
            "PMIteration"
        }));
        addAttribute(new MetaReference("pmPhase", 9, new String[] {
            "PMPhase"
        }));
        addAttribute(new MetaReference("pmDiscipline", 9, new String[] {
            "PMDiscipline"
        }));
        addAttribute(new MetaAttribute("pmAuthor", 14));
        addAttribute(new MetaAttribute("pmCreateDateTime", 14));
        addAttribute(new MetaAttribute("pmLastModified", 14));
        addAttribute(new MetaAttribute("qualityScore", 5));
        addAttribute(new MetaAttribute("qualityReason", 14));
        // Some references accept more than one target type; partnerLink, for instance, takes
        // either a BPELPartnerLink or a BPPool.
        addAttribute(new MetaReference("partnerLink", 9, new String[] {
            "BPELPartnerLink", "BPPool"
        }));
        addAttribute(new MetaReference("operation", 9, new String[] {
            "BPELOperation", "WSDLOperation"
        }));
        addAttribute(new MetaReference("inputVariable", 9, new String[] {
            "BPELVariable"
        }));
        addAttribute(new MetaReference("outputVariable", 9, new String[] {
            "BPELVariable"
        }));
        addAttribute(new MetaReference("correlations", 7, new String[] {
            "BPELCorrelation"
        }));
        addAttribute(new MetaReference("inMessage", 9, new String[] {
            "BPMessage"
        }));
        addAttribute(new MetaReference("outMessage", 9, new String[] {
            "BPMessage"
        }));
        addAttribute(new MetaReference("performer", 7, new String[] {
            "ValueSpecification"
        }));
        // implementation accepts any of four type names, the most of any reference registered
        // here.
        addAttribute(new MetaReference("implementation", 10, new String[] {
            "BPImplHumanTaskWebService", "BPImplWebService", "BPImplOther", "XPDLImplementation"
        }));
    }
}
