/*
 * Exports an activity-graph partition model element as XMI under a partition container child of
 * the given parent, choosing one of three layouts by the element's model type. SwimLane and
 * ActivityPartition both become UML:Partition elements; any other type is written as an
 * activitySwimlane2 extension child. A SwimLane nests full exports of its children, while the
 * other two layouts write only id references to the elements they list.
 */
package app.ui;

import java.util.Iterator;

public class PartitionExporter extends XmiElementExporter {

    @Override
    protected XmlElement build(
            ModelElement2 element,
            XmlElement parent,
            ExportContext exportContext) {
        // Every layout below writes into this container, or into its extension, rather than
        // straight under parent.
        XmlElement localParent = ConverterUtil.getOrCreateChild(parent, "UML:ActivityGraph.partition");
        if (element.getModelType().equals("SwimLane")) {
            return this.buildSwimLane(element, localParent, exportContext);
        } else if (element.getModelType().equals("ActivityPartition")) {
            return this.buildActivityPartition(element, localParent, exportContext);
        } else {
            // Any type other than the two names above, unknown ones included, falls through to the
            // activitySwimlane2 layout.
            return this.buildActivitySwimlane(element, localParent, exportContext);
        }
    }

    private XmlElement buildActivitySwimlane(
            ModelElement2 diagramModel,
            XmlElement parent,
            ExportContext exportContext) {
        // Unlike the other two layouts, this one goes inside the container's extension element,
        // not in as a direct UML child.
        XmlElement swimLaneElement = XmlUtil.getExtension(parent).addChild("activitySwimlane2");
        swimLaneElement.setAttribute("xmi.id", exportContext.getXmiId(diagramModel));
        XmiExportHelper.writeCommonAttributes(diagramModel, swimLaneElement);

        MetaModelElement verticalPartitions = diagramModel.getModelPropertyAsCompositeMetaModelElementCollection("verticalPartitions");
        // An empty partition list writes no wrapper element. Each listed partition becomes a
        // partition child whose xmi.value is its XMI id; only the id is written, not the
        // partition's content.
        if (!verticalPartitions.isEmpty()) {
            Iterator iterator = verticalPartitions.iterator();
            XmlElement contentsElementChild = swimLaneElement.addChild("verticalPartitions");
            while (iterator.hasNext()) {
                ModelElement2 partition = (ModelElement2) iterator.next();
                XmlElement partitionElement = contentsElementChild.addChild("partition");
                partitionElement.setAttribute("xmi.value", exportContext.getXmiId(partition));
            }
        }

        MetaModelElement horizontalPartitions = diagramModel.getModelPropertyAsCompositeMetaModelElementCollection("horizontalPartitions");
        if (!horizontalPartitions.isEmpty()) {
            Iterator iterator = horizontalPartitions.iterator();
            XmlElement contentsElementChild = swimLaneElement.addChild("horizontalPartitions");
            while (iterator.hasNext()) {
                ModelElement2 partition = (ModelElement2) iterator.next();
                XmlElement partitionElement = contentsElementChild.addChild("partition");
                partitionElement.setAttribute("xmi.value", exportContext.getXmiId(partition));
            }
        }

        return swimLaneElement;
    }

    private XmlElement buildActivityPartition(
            ModelElement2 diagramModel,
            XmlElement parent,
            ExportContext exportContext) {
        XmlElement partitionElement = parent.addChild("UML:Partition");
        partitionElement.setAttribute("xmi.id", exportContext.getXmiId(diagramModel));
        XmiExportHelper.writeCommonAttributes(diagramModel, partitionElement);

        MetaModelElement containedElements = diagramModel.getModelPropertyAsMetaModelElementCollection("containedElements");

        // A null or empty collection writes no UML:Partition.contents; otherwise each contained
        // element is referenced by xmi.idref only.
        if (containedElements != null && !containedElements.isEmpty()) {
            XmlElement contentsElement = partitionElement.addChild("UML:Partition.contents");
            Iterator iterator = containedElements.iterator();
            while (iterator.hasNext()) {
                ModelElement2 containedElement = (ModelElement2) iterator.next();
                XmlElement idrefElement = contentsElement.addChild("UML:ModelElement");
                idrefElement.setAttribute("xmi.idref", exportContext.getXmiId(containedElement));
            }
        }
        return partitionElement;
    }

    private XmlElement buildSwimLane(
            ModelElement2 diagramModel,
            XmlElement parent,
            ExportContext exportContext) {
        XmlElement partitionElement = parent.addChild("UML:Partition");
        partitionElement.setAttribute("xmi.id", exportContext.getXmiId(diagramModel));
        XmiExportHelper.writeCommonAttributes(diagramModel, partitionElement);
        writeDefaultAttributes(partitionElement);

        // Children are exported in full into one UML:Partition.contents / UML:ModelElement /
        // UML:Namespace.ownedElement chain shared by all of them, and that chain is built only
        // when there is at least one child.
        ModelElement2[] partitions = exportContext.getChildren(diagramModel);
        if (partitions != null && partitions.length > 0) {
            XmlElement partitionContent = partitionElement.addChild("UML:Partition.contents");
            XmlElement partitionContentModelChild = partitionContent.addChild("UML:ModelElement");
            XmlElement ownedElementChild = partitionContentModelChild.addChild("UML:Namespace.ownedElement");
            for (ModelElement2 partition : partitions) {
                this.exportElement(partition, ownedElementChild, exportContext);
            }

        }

        String diagramName = diagramModel.getModelPropertyAsString("diagramName");
        if (diagramName != null) {
            XmlElement diagramNameElement = XmlUtil.getExtension(partitionElement).addChild("diagramName");
            diagramNameElement.setAttribute("xmi.value", diagramName);
        }

        // This empty swimLane extension child is written for every SwimLane, even when diagramName
        // is null, and buildActivityPartition never writes it.
        XmlUtil.getExtension(partitionElement).addChild("swimLane");
        return partitionElement;
    }
}
