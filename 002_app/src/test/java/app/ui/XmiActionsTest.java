package app.ui;

import static app.ui.ApplicationLauncherTest.startFrame;
import static app.ui.ApplicationLauncherTest.waitFor;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.util.concurrent.Callable;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreeModel;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Toolbar › Export XMI... and Import XMI...: the open project exported, then imported into a new
 * project, whose model tree shows it; a file that is no XMI model is reported.
 */
class XmiActionsTest {

    /**
     * One frame is started for all tests; each test opens a new project, so no model carries over
     * from one to the next.
     */
    static ProjectFrame frame;

    /**
     * JUnit gives each test its own empty folder.
     */
    @TempDir
    File folder;

    @BeforeAll
    static void start() throws Exception {
        frame = startFrame();
    }

    @Test
    void theExportedProjectIsImportedIntoANewOne() throws Exception {
        final File file = new File(folder, "shop.xmi");
        // The model is built on the event thread and finished before the export starts.
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
                AppContext.getInstance().getProject().getModelRepository().createElement("Model").setName("Shop");
            }
        });
        // The message text is matched exactly, "1 model elements" included.
        assertEquals("1 model elements exported to " + file.getPath() + ".", run(new Runnable() {
            public void run() {
                new ExportXmiAction().exportTo(file);
            }
        }, JOptionPane.INFORMATION_MESSAGE));
        // A new, empty project, so the count below holds only what the import brings in.
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
            }
        });
        assertEquals("1 model elements imported from " + file.getPath() + ".", run(new Runnable() {
            public void run() {
                new ImportXmiAction().importFrom(file);
            }
        }, JOptionPane.INFORMATION_MESSAGE));
        // The tree root holds the project node, whose first child must be the imported model.
        TreeModel tree = frame.getModelTree().getModel();
        Object projectNode = tree.getChild(tree.getRoot(), 0);
        assertEquals("Shop", tree.getChild(projectNode, 0).toString());

        final File notes = new File(folder, "notes.xmi");
        // A well-formed XML file that holds no XMI model must end in an error message, not an
        // import of nothing.
        java.nio.file.Files.write(notes.toPath(), "<notes/>".getBytes("UTF-8"));
        assertEquals("Cannot import " + notes.getPath() + ".", run(new Runnable() {
            public void run() {
                new ImportXmiAction().importFrom(notes);
            }
        }, JOptionPane.ERROR_MESSAGE));
    }

    @Test
    void aBusinessEntityIsWrittenAsBPEntityAndReadBack() throws Exception {
        final File file = new File(folder, "entity.xmi");
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
                AppContext.getInstance().getProject().getModelRepository().createElement("BPEntity").setName("Order");
            }
        });
        run(new Runnable() {
            public void run() {
                new ExportXmiAction().exportTo(file);
            }
        }, JOptionPane.INFORMATION_MESSAGE);
        // The raw file is checked, so the written form is held fixed as well as the round trip.
        String xmi = new String(java.nio.file.Files.readAllBytes(file.toPath()), "UTF-8");
        org.junit.jupiter.api.Assertions.assertTrue(xmi.contains("xmi:type=\"BPEntity\""), xmi);
        org.junit.jupiter.api.Assertions.assertTrue(xmi.contains("name=\"Order\""), xmi);
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
            }
        });
        assertEquals("1 model elements imported from " + file.getPath() + ".", run(new Runnable() {
            public void run() {
                new ImportXmiAction().importFrom(file);
            }
        }, JOptionPane.INFORMATION_MESSAGE));
        ModelElement2 entity = AppContext.getInstance().getProject().getRoot().toChildrenArray()[0];
        assertEquals("BPEntity", entity.getModelType());
        assertEquals("Order", entity.getName());
    }

    @Test
    void aSubProcessReferenceKeepsItsSubProcess() throws Exception {
        final File file = new File(folder, "reference.xmi");
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
                ModelRepository2 repository = AppContext.getInstance().getProject().getModelRepository();
                ModelElement2 billing = repository.createElement("BPSubProcess");
                billing.setName("Billing");
                ModelElement2 call = repository.createElement("BPReferenceSubProcess");
                call.setName("Call Billing");
                // The reference must survive the round trip and point at the imported copy of
                // Billing.
                call.setModelPropertyAsMetaModelElement("subProcessRef", billing);
            }
        });
        run(new Runnable() {
            public void run() {
                new ExportXmiAction().exportTo(file);
            }
        }, JOptionPane.INFORMATION_MESSAGE);
        String xmi = new String(java.nio.file.Files.readAllBytes(file.toPath()), "UTF-8");
        org.junit.jupiter.api.Assertions.assertTrue(xmi.contains("xmi:type=\"BPReferenceSubProcess\""), xmi);
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
            }
        });
        assertEquals("2 model elements imported from " + file.getPath() + ".", run(new Runnable() {
            public void run() {
                new ImportXmiAction().importFrom(file);
            }
        }, JOptionPane.INFORMATION_MESSAGE));
        ModelElement2[] imported = AppContext.getInstance().getProject().getRoot().toChildrenArray();
        // The order of the two imported elements is not relied on; the reference is picked by its
        // name.
        ModelElement2 call = "Call Billing".equals(imported[0].getName()) ? imported[0] : imported[1];
        assertEquals("BPReferenceSubProcess", call.getModelType());
        assertEquals("Billing", call.getModelPropertyAsMetaModelElement("subProcessRef").getName());
    }

    @Test
    void theActivityPartitionsAreWrittenByPartitionExporterAndReadBack() throws Exception {
        final File file = new File(folder, "partitions.xmi");
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
                ModelRepository2 repository = AppContext.getInstance().getProject().getModelRepository();
                ModelElement2 invoice = repository.createElement("Class");
                invoice.setName("Invoice");
                ModelElement2 lanes = repository.createElement("ActivitySwimlane2");
                lanes.setName("Ordering");
                ModelElement2 sales = lanes.createChild("ActivityPartition", "Sales");
                sales.getModelPropertyAsMetaModelElementCollection("containedElements").add(invoice);
                lanes.getModelPropertyAsCompositeMetaModelElementCollection("verticalPartitions").add(sales);
                ModelElement2 lane = repository.createElement("SwimLane");
                lane.setName("Legacy");
                lane.setModelPropertyAsString("diagramName", "Old flow");
                lane.createChild("ActivityPartition", "Archive");
            }
        });
        // Five elements: Invoice, Ordering, Sales, Legacy and Archive.
        assertEquals("5 model elements exported to " + file.getPath() + ".", run(new Runnable() {
            public void run() {
                new ExportXmiAction().exportTo(file);
            }
        }, JOptionPane.INFORMATION_MESSAGE));
        // Whitespace between tags is stripped so the checks below do not depend on indentation.
        String xmi = new String(java.nio.file.Files.readAllBytes(file.toPath()), "UTF-8").replaceAll(">\\s+<", "><");
        // The partition's id is written as xmi.id and the class's as xmi:id. If a pattern does not
        // match, replaceAll leaves the whole text, and the check that uses it then fails.
        String sales = xmi.replaceAll("(?s).*<UML:Partition name=\"Sales\" xmi.id=\"([^\"]*)\".*", "$1");
        String invoice = xmi.replaceAll("(?s).*name=\"Invoice\" xmi:id=\"([^\"]*)\".*", "$1");
        // The partition list refers to Sales by its id, and Sales lists Invoice by idref.
        org.junit.jupiter.api.Assertions.assertTrue(xmi.contains("<verticalPartitions><partition xmi.value=\"" + sales + "\"/>"), xmi);
        org.junit.jupiter.api.Assertions.assertTrue(xmi.contains("<UML:Partition.contents><UML:ModelElement xmi.idref=\"" + invoice + "\"/>"), xmi);
        // The lane's diagram name is followed by an empty swimLane marker.
        org.junit.jupiter.api.Assertions.assertTrue(xmi.contains("<diagramName xmi.value=\"Old flow\"/><swimLane/>"), xmi);
        // A SwimLane is written as a UML:Partition, with its own partitions nested inside its
        // contents.
        org.junit.jupiter.api.Assertions.assertTrue(xmi.matches("(?s).*<UML:Partition isSpecification=\"false\" name=\"Legacy\" xmi.id=\"[^\"]*\"><UML:Partition.contents>"
                + "<UML:ModelElement><UML:Namespace.ownedElement><UML:ActivityGraph.partition><UML:Partition [^>]*name=\"Archive\".*"), xmi);
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
            }
        });
        assertEquals("5 model elements imported from " + file.getPath() + ".", run(new Runnable() {
            public void run() {
                new ImportXmiAction().importFrom(file);
            }
        }, JOptionPane.INFORMATION_MESSAGE));
        // The lane is found by name; if it is missing it stays null and the check below fails.
        ModelElement2 lane = null;
        ModelElement2[] imported = AppContext.getInstance().getProject().getRoot().toChildrenArray();
        for (int i = 0; i < imported.length; i++) {
            if ("Legacy".equals(imported[i].getName())) {
                lane = imported[i];
            }
        }
        assertEquals("SwimLane", lane.getModelType());
        assertEquals("ActivityPartition", lane.toChildrenArray()[0].getModelType());
        assertEquals("Archive", lane.toChildrenArray()[0].getName());
    }

    @Test
    void partitionsNestedInAPartitionAreImportedIntoIt() throws Exception {
        final File file = new File(folder, "nested.xmi");
        // Odd is of a kind that does not exist and holds West; Sales holds East.
        java.nio.file.Files.write(file.toPath(), ("<uml:Model xmlns:uml=\"http://www.omg.org/spec/UML/20090901\" name=\"m\">"
                + "<UML:Partition xmi.id=\"p1\" name=\"Sales\"><xmi:Extension><modelType value=\"ActivityPartition\"/></xmi:Extension>"
                + "<UML:Partition xmi.id=\"p2\" name=\"East\"><xmi:Extension><modelType value=\"ActivityPartition\"/></xmi:Extension></UML:Partition>"
                + "</UML:Partition>"
                + "<UML:Partition xmi.id=\"p3\" name=\"Odd\"><xmi:Extension><modelType value=\"NoSuchKind\"/></xmi:Extension>"
                + "<UML:Partition xmi.id=\"p4\" name=\"West\"><xmi:Extension><modelType value=\"ActivityPartition\"/></xmi:Extension></UML:Partition>"
                + "</UML:Partition></uml:Model>").getBytes("UTF-8"));
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
            }
        });
        run(new Runnable() {
            public void run() {
                new ImportXmiAction().importFrom(file);
            }
        }, JOptionPane.INFORMATION_MESSAGE);
        ModelElement2[] imported = AppContext.getInstance().getProject().getRoot().toChildrenArray();
        // Two top-level elements: Sales with East inside it, and West.
        assertEquals(2, imported.length);
        assertEquals("Sales", imported[0].getName());
        assertEquals("East", imported[0].toChildrenArray()[0].getName());
        // The partition of an unknown kind is left out; the one it holds comes in on its own.
        assertEquals("West", imported[1].getName());
    }

    @Test
    void aProcessAssociationIsTiedToItsEndsAndOneMissingAnEndIsLeftOut() throws Exception {
        final File file = new File(folder, "associations.xmi");
        // Loose has a from end but no to end.
        java.nio.file.Files.write(file.toPath(), ("<uml:Model xmlns:uml=\"http://www.omg.org/spec/UML/20090901\" name=\"m\">"
                + "<packagedElement xmi:type=\"BPAssociation\" xmi:id=\"a1\" name=\"Uses\" direction=\"Both\">"
                + "<from idref=\"t1\"/><to idref=\"t2\"/></packagedElement>"
                + "<packagedElement xmi:type=\"BPAssociation\" xmi:id=\"a2\" name=\"Loose\"><from idref=\"t1\"/></packagedElement>"
                + "<packagedElement xmi:type=\"BPTask\" xmi:id=\"t1\" name=\"Pack\"/>"
                + "<packagedElement xmi:type=\"BPTask\" xmi:id=\"t2\" name=\"Ship\"/></uml:Model>").getBytes("UTF-8"));
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
            }
        });
        // Three elements, Uses and the two tasks; Loose is left out.
        assertEquals("3 model elements imported from " + file.getPath() + ".", run(new Runnable() {
            public void run() {
                new ImportXmiAction().importFrom(file);
            }
        }, JOptionPane.INFORMATION_MESSAGE));
        ModelElement2[] imported = AppContext.getInstance().getProject().getRoot().toChildrenArray();
        assertEquals(3, imported.length);
        // Index 0 relies on the imported elements keeping file order.
        AssociationElement uses = (AssociationElement) imported[0];
        assertEquals("Uses", uses.getName());
        assertEquals("Pack", uses.getFromModelValue().getName());
        assertEquals("Ship", uses.getToModelValue().getName());
        // Direction "Both" is stored as the int 3.
        assertEquals(3, uses.getModelPropertyAsInt("direction"));
    }

    @Test
    void anInterruptibleRegionIsImportedWithTheElementsItHolds() throws Exception {
        final File file = new File(folder, "region.xmi");
        // The comment body must become the region's documentation, and the nodes in children its
        // children.
        java.nio.file.Files.write(file.toPath(), ("<uml:Model xmlns:uml=\"http://www.omg.org/spec/UML/20090901\" name=\"m\">"
                + "<packagedElement xmi:type=\"uml:InterruptibleActivityRegion\" xmi:id=\"r1\" name=\"Cancellable\">"
                + "<ownedComment><body>Stops on cancel</body></ownedComment><children>"
                + "<node xmi:type=\"uml:ActivityAction\" xmi:id=\"n1\" name=\"Pack\"/>"
                + "<node xmi:type=\"uml:ActivityAction\" xmi:id=\"n2\" name=\"Ship\"/>"
                + "</children></packagedElement></uml:Model>").getBytes("UTF-8"));
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
            }
        });
        assertEquals("3 model elements imported from " + file.getPath() + ".", run(new Runnable() {
            public void run() {
                new ImportXmiAction().importFrom(file);
            }
        }, JOptionPane.INFORMATION_MESSAGE));
        ModelElement2[] imported = AppContext.getInstance().getProject().getRoot().toChildrenArray();
        assertEquals(1, imported.length);
        assertEquals("InterruptibleActivityRegion", imported[0].getModelType());
        assertEquals("Stops on cancel", imported[0].getModelPropertyAsString("documentation"));
        ModelElement2[] held = imported[0].toChildrenArray();
        assertEquals(2, held.length);
        assertEquals("Pack", held[0].getName());
        assertEquals("Ship", held[1].getName());
    }

    @Test
    void xmi1ActorsAreImportedAsTheDiagramThatShowsThemAndTheirProfileSay() throws Exception {
        final File file = new File(folder, "actors.xmi");
        // Clerk carries an attribute and a documentation tagged value. Buyer takes its kind from
        // the extension, and Caller takes it from the shape that shows it on the Call diagram.
        java.nio.file.Files.write(file.toPath(), ("<uml:Model xmlns:uml=\"http://www.omg.org/spec/UML/20090901\" name=\"m\">"
                + "<UML:Actor xmi.id=\"a1\" name=\"Clerk\" isAbstract=\"true\"><UML:Classifier.feature>"
                + "<UML:Attribute xmi.id=\"f1\" name=\"desk\"/></UML:Classifier.feature><UML:ModelElement.taggedValue>"
                + "<UML:TaggedValue tag=\"documentation\" value=\"Works the till\"/></UML:ModelElement.taggedValue></UML:Actor>"
                + "<UML:Actor xmi.id=\"a2\" name=\"Buyer\"><XMI.extension><modelType value=\"BusinessActor\"/>"
                + "<businessModel xmi.value=\"Retail\"/><actorId xmi.value=\"BA-7\"/></XMI.extension></UML:Actor>"
                + "<UML:Actor xmi.id=\"a3\" name=\"Caller\"/>"
                + "<xmi:Extension><diagram type=\"InteractionDiagram\" name=\"Call\"><shape type=\"InteractionActor\" model=\"a3\"/>"
                + "</diagram></xmi:Extension></uml:Model>").getBytes("UTF-8"));
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
            }
        });
        assertEquals("4 model elements imported from " + file.getPath() + ".", run(new Runnable() {
            public void run() {
                new ImportXmiAction().importFrom(file);
            }
        }, JOptionPane.INFORMATION_MESSAGE));
        // Elements are looked up by name, so the test does not depend on their order.
        java.util.Map<String, ModelElement2> byName = new java.util.HashMap<String, ModelElement2>();
        ModelElement2[] imported = AppContext.getInstance().getProject().getRoot().toChildrenArray();
        for (int i = 0; i < imported.length; i++) {
            byName.put(imported[i].getName(), imported[i]);
        }
        ModelElement2 clerk = byName.get("Clerk");
        assertEquals("Actor", clerk.getModelType());
        assertEquals(true, clerk.getModelPropertyAsBoolean("abstract"));
        assertEquals("Works the till", clerk.getModelPropertyAsString("documentation"));
        assertEquals("desk", clerk.toChildrenArray()[0].getName());
        BusinessActor buyer = (BusinessActor) byName.get("Buyer");
        assertEquals("Retail", buyer.getBusinessModel());
        assertEquals("BA-7", buyer.getActorId());
        assertEquals("InteractionActor", byName.get("Caller").getModelType());
        // The diagram's only shape must refer to the same imported Caller element.
        assertEquals(byName.get("Caller"), ((Diagram2) byName.get("Call")).getDiagramElements()[0].getModelElement());
    }

    @Test
    void actorsAreExportedAsXmi1ActorsAndReadBack() throws Exception {
        final File file = new File(folder, "actors-out.xmi");
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
                ModelRepository2 repository = AppContext.getInstance().getProject().getModelRepository();
                ModelElement2 clerk = repository.createElement("Actor");
                clerk.setName("Clerk");
                clerk.setModelPropertyAsBoolean("abstract", true);
                clerk.createChild("Attribute", "desk");
                BusinessActor buyer = (BusinessActor) repository.createElement("BusinessActor");
                buyer.setName("Buyer");
                buyer.setBusinessModel("Retail");
                // Set under the property key "actorID"; it is written as actorId and read back
                // through getActorId.
                buyer.setModelPropertyAsString("actorID", "BA-7");
            }
        });
        // Three elements: Clerk, its attribute desk, and Buyer.
        assertEquals("3 model elements exported to " + file.getPath() + ".", run(new Runnable() {
            public void run() {
                new ExportXmiAction().exportTo(file);
            }
        }, JOptionPane.INFORMATION_MESSAGE));
        String xmi = new String(java.nio.file.Files.readAllBytes(file.toPath()), "UTF-8").replaceAll(">\\s+<", "><");
        // The actor's attribute is written as a packagedElement inside UML:Classifier.feature.
        org.junit.jupiter.api.Assertions.assertTrue(xmi.matches("(?s).*<UML:Actor [^>]*isAbstract=\"true\"[^>]*name=\"Clerk\"[^>]*>"
                + "<UML:Classifier.feature><packagedElement [^>]*name=\"desk\".*"), xmi);
        org.junit.jupiter.api.Assertions.assertTrue(xmi.contains("<businessModel xmi.value=\"Retail\"/><actorId xmi.value=\"BA-7\"/>"), xmi);
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
            }
        });
        run(new Runnable() {
            public void run() {
                new ImportXmiAction().importFrom(file);
            }
        }, JOptionPane.INFORMATION_MESSAGE);
        ModelElement2[] imported = AppContext.getInstance().getProject().getRoot().toChildrenArray();
        // Clerk is expected before Buyer, the order in which they were created.
        assertEquals("Clerk", imported[0].getName());
        assertEquals(true, imported[0].getModelPropertyAsBoolean("abstract"));
        assertEquals("desk", imported[0].toChildrenArray()[0].getName());
        assertEquals("Retail", ((BusinessActor) imported[1]).getBusinessModel());
        assertEquals("BA-7", ((BusinessActor) imported[1]).getActorId());
    }

    /** Runs the command on the event thread and gives the message it shows, closing it. */
    @Test
    void aForeignKeyIsImportedWithItsColumns() throws Exception {
        final File file = new File(folder, "orders.xmi");
        // The foreign key refers to column c2 before the table that holds it appears, so the
        // reference must resolve once the whole file is read.
        java.nio.file.Files.write(file.toPath(), ("<xmi:XMI xmlns:xmi=\"http://www.omg.org/XMI\" xmlns:uml=\"http://www.omg.org/spec/UML\">"
                + "<uml:Model name=\"db\">"
                + "<packagedElement xmi:type=\"uml:DBTable\" xmi:id=\"t1\" name=\"Orders\">"
                + "<ownedMember xmi:type=\"uml:DBColumn\" xmi:id=\"c1\" name=\"customer_id\"/></packagedElement>"
                + "<packagedElement xmi:type=\"uml:DBForeignKey\" xmi:id=\"fk1\" name=\"fk_customer\" onDelete=\"CASCADE\""
                + " column=\"c1\" referencedColumn=\"c2\"/>"
                + "<packagedElement xmi:type=\"uml:DBTable\" xmi:id=\"t2\" name=\"Customers\">"
                + "<ownedMember xmi:type=\"uml:DBColumn\" xmi:id=\"c2\" name=\"id\"/></packagedElement>"
                + "</uml:Model></xmi:XMI>").getBytes("UTF-8"));
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
            }
        });
        // Five elements: two tables, two columns and the key.
        assertEquals("5 model elements imported from " + file.getPath() + ".", run(new Runnable() {
            public void run() {
                new ImportXmiAction().importFrom(file);
            }
        }, JOptionPane.INFORMATION_MESSAGE));
        // The key comes in as a DeploymentNode and is found by type; if there is none it stays
        // null and the checks below fail.
        DeploymentNode key = null;
        ModelElement2[] elements = AppContext.getInstance().getProject().getModelRepository().toElementArray();
        for (int i = 0; i < elements.length; i++) {
            if (elements[i] instanceof DeploymentNode) {
                key = (DeploymentNode) elements[i];
            }
        }
        assertEquals("fk_customer", key.getName());
        assertEquals("CASCADE", key.getOnDelete());
        assertEquals("customer_id", key.getColumn().getName());
        // The referenced column's parent is the table that holds it.
        assertEquals("Customers", key.getReferencedColumn().getParent().getName());
    }

    static String run(Runnable command, int messageType) throws Exception {
        // Started later, not waited for, so a command that stays in its message does not hold up
        // this thread, which has to find the message and close it.
        SwingUtilities.invokeLater(command);
        final JDialog dialog = waitFor(new Callable<JDialog>() {
            public JDialog call() {
                for (java.awt.Window w : java.awt.Window.getWindows()) {
                    // The message window is the showing dialog whose first content component is a
                    // JOptionPane.
                    if (w instanceof JDialog && w.isShowing() && ((JDialog) w).getContentPane().getComponent(0) instanceof JOptionPane) {
                        return (JDialog) w;
                    }
                }
                return null;
            }
        });
        JOptionPane pane = (JOptionPane) dialog.getContentPane().getComponent(0);
        // The type is checked before the dialog is closed.
        assertEquals(messageType, pane.getMessageType());
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                dialog.dispose();
            }
        });
        // valueOf also copes with a message that is not a String.
        return String.valueOf(pane.getMessage());
    }
}
