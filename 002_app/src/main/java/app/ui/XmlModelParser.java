/*
 * Builds domain objects from an XML tree. Each public list method looks up one wrapper child of
 * root and parses that wrapper's children of a given name. It returns null when the wrapper is
 * missing, and an array, possibly of length 0, when the wrapper is present. Nested helpers are
 * shared. parseCreator reads both Creator and Member elements. parseProcess serves top-level
 * processes and each workflow's Process child. parseCategory, parseIndustry and parseTags are
 * reused for the upload result. Child lookups without a null check expect that child to be
 * present.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

class XmlModelParser {
    /**
     * Example: a root with <Processes/> and no Process children gives a zero-length array, while a
     * root with no Processes element gives null.
     */
    public static ProcessInfo[] parseProcesses(XmlElement root) {
        // Index 0 takes the first Processes child, so any further Processes elements are ignored.
        XmlElement xmlProcessesE = root.getChild("Processes", 0);
        if (xmlProcessesE != null) {
            List<ProcessInfo> processL = new ArrayList<ProcessInfo>();
            for (Iterator<XmlElement> iterator = xmlProcessesE.getChildren("Process"); iterator.hasNext();) {
                XmlElement elment = iterator.next();
                processL.add(parseProcess(elment));
            }
            // The array is sized from the list, so it holds exactly the parsed entries in document
            // order.
            return processL.toArray(new ProcessInfo[processL.size()]);
        }
        return null;
    }

    public static ProcessInfo parseProcess(XmlElement element) {
        ProcessInfo process = new ProcessInfo();
        process.setId(element.getInt("id"));
        process.setName(element.getString("name"));
        process.setDescription(element.getString("description"));
        // Creator, Category and Industry are required: the child is handed straight to its parser,
        // which calls getInt on it.
        process.setCreator(parseCreator(element.getChild("Creator", 0)));
        // publishdate is read as a long and passed to Date(long), which takes milliseconds since
        // the epoch.
        process.setPublishDate(new Date(element.getLong("publishdate")));
        process.setCategory(parseCategory(element.getChild("Category", 0)));
        process.setIndustry(parseIndustry(element.getChild("Industry", 0)));
        return process;
    }

    /**
     * Reads id, display name, email, phone and every Team child. teams is always set, as a
     * zero-length array when there are no Team elements, never null.
     */
    private static Member parseCreator(XmlElement element) {
        Member creator = new Member();
        creator.setId(element.getInt("id"));
        creator.setDisplayName(element.getString("displayname"));
        creator.setEmail(element.getString("email"));
        creator.setPhone(element.getString("phone"));
        Iterator<XmlElement> teamsIterator = element.getChildren("Team");
        List<Team> teamsL = new ArrayList<Team>();
        while(teamsIterator.hasNext()){
            Team team = parseTeam(teamsIterator.next());
            teamsL.add(team);
        }
        creator.setTeams(teamsL.toArray(new Team[teamsL.size()]));
        return creator;
    }

    private static Team parseTeam(XmlElement teamE) {
        Team team = new Team();
        team.setId(teamE.getInt("id"));
        team.setName(teamE.getString("name"));
        return team;
    }

    public static Workflow[] parseWorkflows(XmlElement root) {
        XmlElement workflowsE = root.getChild("Workflows", 0);
        if(workflowsE != null){
            List<Workflow> workflowList = new ArrayList<Workflow>();
            for(Iterator<XmlElement> workflowsIter  =workflowsE.getChildren("Workflow"); workflowsIter.hasNext();) {
                XmlElement workflow = workflowsIter.next();
                Workflow wf = new Workflow();
                wf.setId(workflow.getInt("id"));
                wf.setName(workflow.getString("name"));
                wf.setDescription(workflow.getString("description"));
                // A workflow's creator element has the same shape as a process creator and goes
                // through the same parser.
                wf.setCreator(parseCreator(workflow.getChild("Creator", 0)));
                wf.setPriority(workflow.getInt("priority"));
                
                // Status 1, 2 and 3 map to Active, Completed and AbnormalTerminated. Any other
                // number, 0 for example, leaves the status as the Workflow object's default.
                switch (workflow.getInt("status")) {
                    case 1:
                        wf.setStatus(WorkflowStatus.Active);
                        break;
                    case 2:
                        wf.setStatus(WorkflowStatus.Completed);
                        break;
                    case 3:
                        wf.setStatus(WorkflowStatus.AbnormalTerminated);
                        break;
                    default:
                        break;
                }
                // The nested Process goes through parseProcess, so it needs its own Creator,
                // Category and Industry children.
                wf.setProcess(parseProcess(workflow.getChild("Process", 0)));
                workflowList.add(wf);
            }
            return workflowList.toArray(new Workflow[workflowList.size()]);
        }
        
        return null;
    }

    public static Team[] parseTeams(XmlElement root) {
        XmlElement teamsE = root.getChild("Teams", 0);
        if (teamsE != null) {
            List<Team> teamList = new ArrayList<Team>();
            for (Iterator<XmlElement> teamIter = teamsE.getChildren("Team"); teamIter
                    .hasNext();) {
                XmlElement teamE = teamIter.next();
                teamList.add(parseTeam(teamE));
            }
            return teamList.toArray(new Team[teamList.size()]);
        }
        return null;
    }

    public static Member[] parseMembers(XmlElement root) {
        XmlElement membersE = root.getChild("Members", 0);
        if(membersE != null){
            List<Member> membersList = new ArrayList<Member>();
            for(Iterator<XmlElement> memberIter  =membersE.getChildren("Member"); memberIter.hasNext();) {
                XmlElement memberE = memberIter.next();
                // Members are parsed with parseCreator, so each Member element carries the same
                // attributes and Team children as a Creator.
                membersList.add(parseCreator(memberE));
            }
            return membersList.toArray(new Member[membersList.size()]);
        }
        
        return null;
    }

    public static TaskItem[] parseTasks(XmlElement root) {
        XmlElement tasksE = root.getChild("Tasks", 0);
        if (tasksE != null) {
            List<TaskItem> tasksL = new ArrayList<TaskItem>();
            for (Iterator<XmlElement> taskIter = tasksE.getChildren("Task"); taskIter
                    .hasNext();) {
                XmlElement taskE = taskIter.next();
                tasksL.add(parseTask(taskE));
            }
            return tasksL.toArray(new TaskItem[tasksL.size()]);
        }
        return null;
    }

    private static TaskItem parseTask(XmlElement taskE) {
        TaskItem task = new TaskItem();
        task.setId(taskE.getInt("id"));
        task.setName(taskE.getString("name"));
        task.setDescription(taskE.getString("description"));
        // Type 1 gives Task and 2 gives Gateway. With no default branch, any other value leaves
        // the type unset.
        switch (taskE.getInt("type")) {
        case 1:
            task.setType(TaskType.Task);
            break;
        case 2:
            task.setType(TaskType.Gateway);
            break;
        }
        XmlElement optionsE = taskE.getChild("Options", 0);
        // Options is optional. When it is absent setOptions is never called, unlike teams, which
        // always get an array. Each Option contributes its value attribute, in order.
        if (optionsE != null) {
            // parse Options
            Iterator<XmlElement> optionIter = optionsE.getChildren("Option");
            List<String> options = new ArrayList<String>();
            while (optionIter.hasNext()) {
                options.add(optionIter.next().getString("value"));
            }
            task.setOptions(options.toArray(new String[options.size()]));
        }
        // One helper serves both checklist wrappers, and each result is null when its own wrapper
        // element is absent.
        task.setTaskChecklistItems(parseChecklistItems(taskE, "TaskChecklistItems"));
        task.setWorkflowChecklistItems(parseChecklistItems(taskE, "WorkflowChecklistItems"));
        task.setFollowUps(parseFollowUps(taskE));
        
        return task;
    }

    /**
     * Returns null without a FollowUps wrapper. An empty wrapper gives a zero-length array.
     */
    private static FollowUp[] parseFollowUps(XmlElement taskE) {
        XmlElement followupsE = taskE.getChild("FollowUps", 0);
        if (followupsE != null) {
            // parse FollowUps
            List<FollowUp> followUpsList = new ArrayList<FollowUp>();
            for (Iterator<XmlElement> followUpsIter = followupsE.getChildren("FollowUp"); followUpsIter.hasNext();) {
                XmlElement followUpE = followUpsIter.next();
                followUpsList.add(parseFollowUp(followUpE));
            }
            return followUpsList.toArray(new FollowUp[followUpsList.size()]);
        }
        return null;
    }

    private static FollowUp parseFollowUp(XmlElement followUpE) {
        FollowUp followUp = new FollowUp();
        followUp.setMessage(followUpE.getString("message"));
        // The date is taken as epoch milliseconds, the same way publishdate is.
        followUp.setDate(new Date(followUpE.getLong("date")));
        followUp.setAuthor(followUpE.getString("author"));
        followUp.setAttachments(parseAttachments(followUpE));
        
        return followUp;
    }

    /**
     * Attachments hang off each follow-up, and the result is null when the Attachments wrapper is
     * missing.
     */
    private static Attachment[] parseAttachments(XmlElement followUpE) {
        XmlElement attachmentsE = followUpE.getChild("Attachments", 0);
        if (attachmentsE != null) {
            // parse attachments
            List<Attachment> attachments = new ArrayList<Attachment>();
            for (Iterator<XmlElement> attachmentsIter = attachmentsE.getChildren("Attachment"); attachmentsIter.hasNext();) {
                XmlElement attachmentE = attachmentsIter.next();
                attachments.add(parseAttachment(attachmentE));
            }
            return attachments.toArray(new Attachment[attachments.size()]);
        }
        
        return null;
    }

    private static Attachment parseAttachment(XmlElement attachmentE) {
        Attachment attachment = new Attachment();
        attachment.setId(attachmentE.getInt("id"));
        attachment.setName(attachmentE.getString("name"));
        attachment.setContentType(attachmentE.getString("contenttype"));
        // Size is read as a long, so values above the int range are kept.
        attachment.setSize(attachmentE.getLong("size"));
        return attachment;
    }
    
    /**
     * name picks which wrapper to read, and the item tag is always ChecklistItem.
     */
    private static ChecklistItem[] parseChecklistItems(XmlElement taskE, String name) {
        XmlElement checklistItemsE = taskE.getChild(name, 0);
        if (checklistItemsE != null) {
            // parse checklist items
            List<ChecklistItem> checklistItems = new ArrayList<ChecklistItem>();
            for (Iterator<XmlElement> checklistItemsIter = checklistItemsE
                    .getChildren("ChecklistItem"); checklistItemsIter.hasNext();) {
                XmlElement checklistItemE = checklistItemsIter.next();
                checklistItems.add(parseChecklistItem(checklistItemE));
            }
            return checklistItems.toArray(new ChecklistItem[checklistItems.size()]);
        }
        return null;
    }

    private static ChecklistItem parseChecklistItem(XmlElement checklistItemE) {
        ChecklistItem checklistItem = new ChecklistItem();
        checklistItem.setId(checklistItemE.getInt("id"));
        checklistItem.setName(checklistItemE.getString("name"));
        checklistItem.setDescription(checklistItemE.getString("description"));
        // completed is read through getBoolean and stored unchanged.
        checklistItem.setCompleted(checklistItemE.getBoolean("completed"));
        
        return checklistItem;
    }
    
    public static Category[] parseCategories(XmlElement root) {
        XmlElement categoriesE = root.getChild("Categories", 0);
        if (categoriesE != null) {
            // parse Categories
            List<Category> categories = new ArrayList<Category>();
            for (Iterator<XmlElement> iterator = categoriesE.getChildren("Category"); iterator.hasNext();) {
                XmlElement elment = iterator.next();
                categories.add(parseCategory(elment));
            }
            return categories.toArray(new Category[categories.size()]);
        }
        return null;
    }

    /**
     * Public because it is called for process categories, the category list and the upload result
     * alike.
     */
    public static Category parseCategory(XmlElement element) {
        Category category = new Category();
        category.setId(element.getInt("id"));
        category.setName(element.getString("name"));
        return category;
    }

    public static Industry[] parseIndustries(XmlElement root) {
        XmlElement industriesE = root.getChild("Industries", 0);
        if (industriesE != null) {
            // parse Industries
            List<Industry> industries = new ArrayList<Industry>();
            for (Iterator<XmlElement> iterator = industriesE
                    .getChildren("Industry"); iterator.hasNext();) {
                XmlElement elment = iterator.next();
                industries.add(parseIndustry(elment));
            }
            return industries.toArray(new Industry[industries.size()]);
        }

        return null;
    }

    /**
     * Package-private, and shared by process parsing, the industry list and the upload result.
     */
    static Industry parseIndustry(XmlElement element) {
        Industry industry = new Industry();
        industry.setId(element.getInt("id"));
        industry.setName(element.getString("name"));
        return industry;
    }

    /**
     * The upload result passes itself in as root, so tags are read from a Tags element inside
     * UploadProcessResult.
     */
    public static Tag[] parseTags(XmlElement root) {
        
        XmlElement tagsE = root.getChild("Tags", 0);
        
        if (tagsE != null) {
            // parse Tags
            List<Tag> tags = new ArrayList<Tag>();
            for (Iterator<XmlElement> iterator = tagsE.getChildren("Tag"); iterator.hasNext();) {
                XmlElement elment = iterator.next();
                tags.add(parseTag(elment));
            }
            return tags.toArray(new Tag[tags.size()]);
        }

        return null;
    }


    /**
     * Color is kept as the raw string from the element, with no parsing.
     */
    static Tag parseTag(XmlElement element) {
        Tag tag = new Tag();
        tag.setId(element.getInt("id"));
        tag.setName(element.getString("name"));
        tag.setDescription(element.getString("description"));
        tag.setColor(element.getString("color"));
        return tag;
    }

    /**
     * Returns null without an UploadProcessResult child. When exists is false, only the file name
     * is kept. When it is true, name, description, Category, Industry and tags are read too, and
     * tags is null if there is no Tags child.
     */
    public static PublishedProcessInfo parseUploadResult(XmlElement root) {
        XmlElement resultE = root.getChild("UploadProcessResult", 0);
        if (resultE != null) {
            boolean exists = resultE.getBoolean("exists");
            String fileName = resultE.getString("file");

            if (!exists) {
                return new PublishedProcessInfo(fileName);
            } else {
                String name = resultE.getString("name");
                String description = resultE.getString("description");
                Category cat =
                    parseCategory(resultE.getChild("Category", 0));
                Industry ind =
                    parseIndustry(resultE.getChild("Industry", 0));

                Tag[] tags = parseTags(resultE);
                return new PublishedProcessInfo(fileName, cat, ind, tags, name,
                        description);
            }
        }
        return null;
    }
}
