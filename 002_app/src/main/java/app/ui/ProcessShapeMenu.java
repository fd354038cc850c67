/*
 * Builds the gesture group for business process diagrams: four gesture shapes, each with a
 * description, a name, a number and an icon file, are set as the group's items.
 */
package app.ui;

public class ProcessShapeMenu extends GestureGroup {

    public ProcessShapeMenu() {
        super(null, "Business Process Diagram");

        GestureShape verticalLane = new GestureShape("Create a Lane for the intersected vertical Pool (the gesture needs to vertically \"cut\" across the target Pool).", "Vertical Lane", 1101, "VerticalLane.PNG");
        GestureShape horizontalLane = new GestureShape("Create a Lane for the intersected horizontal Pool (the gesture needs to horizontally \"cut\" across the target Pool).", "Horizontal Lane", 1103, "HorizontalLane.PNG");

        GestureShape subProcess = new GestureShape("Create a Sub-Process.", "Sub-Process", 200, "process.PNG");

        GestureShape poolOrTask = new GestureShape("Create a Pool (if other shapes are surrounded by the gesture) or a Task (if no shapes are surrounded by the gesture).", "Pool/Task", 100, "task.PNG");

        // The items are passed in this array's order (sub-process, pool/task, horizontal lane,
        // vertical lane), not in the order they were created.
        GestureItem[] chils = new GestureItem[] {
            subProcess,
            poolOrTask,
            horizontalLane,
            verticalLane,
        };

        setItems(chils);
    }
}
