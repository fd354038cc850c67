package app.ui;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Helper class for fixing the links between requirements and their
 * linked elements.
 */
public class RequirementLinkFixer {

    /**
     * Examines for each requirement if the downstream
     * links are correct and fixes them
     *
     * @param project the project to examine
     */
    public static void fixLinksInProject(Project2 project) {

        ModelRepository2 global = SchemaRegistry.getInstance().getRepository();
        ModelRepository2 local  = project.getRepository();

        fixRequirementLinks(global);
        fixRequirementLinks(local);
    }

    /**
     * Points every link under a requirement's container back at that requirement, so stale
     * back-references are repaired. Requirements without a container are skipped.
     */
    protected static void fixRequirementLinks(ModelRepository2 repository) {

        ArrayList reqs = ModelQueries.findElementsByType(
                repository, "Requirement");

        if(reqs != null) {
            for(LinkedRequirement req : (ArrayList<LinkedRequirement>) reqs) {
                LinkContainer owner = req.getLinkContainer();
                if(owner != null) {
                    Iterator frms = owner.childIterator();
                    if(frms != null) {
                        while(frms.hasNext()) {
                            // Assumes that every child of the container is a RequirementLink.
                            RequirementLink frm = (RequirementLink)frms.next();
                            if(frm.getRequirement() != req) {
                                frm.setRequirement(req);
                            }
                        }
                    }
                }
            }
        }

    }
}
