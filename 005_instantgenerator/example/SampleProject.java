import java.io.File;

import app.ui.ModelElement2;
import app.ui.Project2;

/** Saves a small project for the generator: package shop, class Order with an attribute and an operation. */
public class SampleProject {
    public static void main(String[] args) throws Exception {
        Project2 project = new Project2();
        // The package is a child of the root model element, so it is a top-level package.
        ModelElement2 shop = project.getModelRepository().createElement("Model").createChild("Package", "shop");
        ModelElement2 order = shop.createChild("Class", "Order");
        order.setModelPropertyAsString("visibility", "public");
        ModelElement2 total = order.createChild("Attribute", "total");
        total.setModelPropertyAsString("type", "double");
        ModelElement2 getTotal = order.createChild("Operation", "getTotal");
        getTotal.setModelPropertyAsString("visibility", "public");
        getTotal.setModelPropertyAsString("returnType", "double");
        // Without an argument the file is my.vpp, the name a build file's project attribute can
        // point to.
        File file = new File(args.length > 0 ? args[0] : "my.vpp");
        project.saveAs(file, false);
        System.out.println("saved " + file);
    }
}
