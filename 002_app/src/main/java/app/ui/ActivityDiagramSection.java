/*
 * Builds the activity diagrams section of a report from the use cases in the model scope. It
 * gathers the activity sub-diagrams of every use case and writes a bulleted list of their
 * nicknames. Then, for each diagram, it writes a heading, the documentation and the picture,
 * followed by a precondition table and one summary table per activity action. Each diagram ends
 * with the post-condition text. Pre- and post-conditions come from tagged values on the diagram's
 * parent use case. Two private helpers read a tagged value by name and write it either as
 * converted HTML or as plain text, one into a table cell and one as a paragraph.
 */
package app.ui;

import com.vp.plugin.diagram.IActivityDiagramUIModel;
import com.vp.plugin.diagram.IDiagramElement;
import com.vp.plugin.diagram.IDiagramUIModel;
import com.vp.plugin.model.IActivityAction;
import com.vp.plugin.model.IActor;
import com.vp.plugin.model.IBusinessRule;
import com.vp.plugin.model.ICallout;
import com.vp.plugin.model.IClass;
import com.vp.plugin.model.IModelElement;
import com.vp.plugin.model.IProject;
import com.vp.plugin.model.IReference;
import com.vp.plugin.model.ITaggedValue;
import com.vp.plugin.model.ITaggedValueContainer;
import com.vp.plugin.model.IUseCase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * This class builds the Activity Diagrams section of a report.
 */
public class ActivityDiagramSection extends AbstractContentSection {

  protected String getContentKey() {
    return "FunSpeActivityDiagramsContent";
  }

  @Override
  protected boolean writeContent(ContentWriter2 writer, IModelElement element, ReportContext context) {
    writeHeading(writer, "Activity Diagrams", 1, context);
    writer.writeParagraph("This section defines each activity diagram associated with each use cases. The process models covered are as follows:", (ContentStyle) null, context);
    // When the scope gives no use case list, only the heading and intro paragraph are written, and
    // the method still returns true.
    List useCases = context.getModelScope().getUseCases();
    if (useCases != null) {
      List diagrams = new ArrayList();
      List elements = new ArrayList();
      super.collectElements(useCases, "UseCase", elements);
      // Sorting by name makes the diagram order follow use-case name order, then sub-diagram index
      // order within one use case.
      Collections.sort(elements, new NameComparator());
      int size = elements.size();
      for (int i = 0; i < size; i++) {
        IUseCase iuc = (IUseCase) elements.get(i);
        int subDiagramCount = iuc.subDiagramCount();
        if (subDiagramCount > 0) {
          for (int i1 = 0; i1 < subDiagramCount; i1++) {
            IDiagramUIModel subDiagramAt = iuc.getSubDiagramAt(i1);
            // Only activity diagrams are kept. For example, a use case with one sequence diagram
            // and two activity diagrams contributes two entries.
            if (subDiagramAt instanceof IActivityDiagramUIModel) {
              diagrams.add((IActivityDiagramUIModel) subDiagramAt);
            }
          }
        }
      }
      // The list is built as one HTML string. A diagram with a null nickname is left out of the
      // list but still gets its own subsection below.
      String html = "<html><body><p><ul>";
      Iterator iterator = diagrams.iterator();
      while (iterator.hasNext()) {
        IDiagramUIModel diag = (IDiagramUIModel) iterator.next();
        String nickname = diag.getNickname();
        if (nickname != null) {
          html = html + "<li>" + nickname + "</li>";
        }
      }
      writer.writeParagraph(html + "</ul></p></body></html>", context);
      int size1 = diagrams.size();
      for (int d = 0; d < size1; d++) {
        IActivityDiagramUIModel diag4 = (IActivityDiagramUIModel) diagrams.get(d);
        // Only the heading, documentation and picture sit inside startSection/endSection; the
        // details that follow are written after the section is closed.
        writer.startSection();
        writeHeading(writer, diag4.getName(), 2, context);
        writer.writeParagraph(diag4.getNickHtmlDocumentationWithReferenceModels(), context);
        writer.writeDiagram(diag4, context);
        writer.endSection();
        // The parent use case supplies the "Preconditions" and "Post-conditions" tagged values
        // used below.
        IUseCase useCase = (IUseCase) diag4.getParentModel();
        writeHeading(writer, "Activity Diagram Details", 3, context);
        TableWriter table = writer.addTable(2, context);
        int row = table.addRow();
        table.setCell(row, 0, "Pre Condition:");
        // The label cell gets the header look (bold); its text stays.
        CellValue2 cell = new CellValue2();
        cell.setValue(Boolean.TRUE);
        table.setCell(row, 0, cell);
        // If the tagged value is missing or its value is not a String, the value cell stays empty.
        addTaggedValue(useCase, "Preconditions", table, row, 1, context);
        table.setSpacing(20);
        table.finish();
        writer.addBlankLine();
        List list2 = new ArrayList();
        // Actions are collected from this diagram only and written in name order, each with its
        // own table.
        super.collectElements(diag4, "ActivityAction", list2);
        Collections.sort(list2, new NameComparator());
        int aan = list2.size();
        for (int a = 0; a < aan; a++) {
          IActivityAction aa = (IActivityAction) list2.get(a);
          writer.writeParagraph("Action Item: " + aa.getNickname(), (ContentStyle) null, context);
          IActor actor = null;
          ICallout callout = null;
          IClass businessObject = null;
          List rules = new ArrayList();
          // Scans every reference of the action. The first actor, first callout and first class
          // found are kept and later ones ignored. Every business rule is kept in reference order.
          // References of any type other than 4 or 5, or ones that do not resolve, are skipped.
          Iterator iter = aa.referenceIterator();
          if (iter.hasNext()) {
            // The project is fetched only when the action has at least one reference.
            IProject project = context.getProject();
            while (iter.hasNext()) {
              IReference ref = (IReference) iter.next();
              IModelElement e = null;
              int type = ref.getType();
              // 4: reference to a diagram element, 5: reference to a model element
              if (4 == type) {
                IDiagramElement de = project.getDiagramElementById(ref.getUrl());
                if (de != null) {
                  e = de.getModelElement();
                }
              } else if (5 == type) {
                e = project.getModelElementByAddress(ref.getUrl());
              }
              if (e != null) {
                if (e instanceof IActor) {
                  if (actor == null) {
                    actor = (IActor) e;
                  }
                } else if (e instanceof ICallout) {
                  if (callout == null) {
                    callout = (ICallout) e;
                  }
                } else if (e instanceof IClass) {
                  if (businessObject == null) {
                    businessObject = (IClass) e;
                  }
                } else if (e instanceof IBusinessRule) {
                  rules.add(e);
                }
              }
            }
          }
          // The six-column borderless table puts three label/value pairs on its first row. The
          // later rows are made with addRow(2) and fill only columns 0 and 1.
          TableWriter table2 = writer.addTable(6, context);
          table2.clearBorders();
          row = table2.addRow();
          table2.setCell(row, 0, "Actor");
          if (actor != null) {
            table2.setCell(row, 1, actor.getNickname());
          }
          table2.setCell(row, 2, "UI Reference");
          if (callout != null) {
            table2.setCell(row, 3, callout.getNickDocumentationWithReferenceModels(), context);
          }
          table2.setCell(row, 4, "Business Object");
          if (businessObject != null) {
            table2.setCell(row, 5, businessObject.getNickname());
          }
          row = table2.addRow(2);
          table2.setCell(row, 0, "Business Rule(s)");
          // Rule nicknames are joined with newlines, so rules "R1" and "R2" become "R1\nR2". With
          // no rules, the value cell stays empty.
          if (!rules.isEmpty()) {
            String brString = null;
            Iterator rit = rules.iterator();
            while (rit.hasNext()) {
              IBusinessRule br = (IBusinessRule) rit.next();
              String brName = br.getNickname();
              if (brString == null) {
                brString = brName;
              } else {
                brString = brString + "\n" + brName;
              }
            }
            table2.setCell(row, 1, brString);
          }
          row = table2.addRow(2);
          table2.setCell(row, 0, "Validation Message");
          // The action's effect text is shown as the validation message.
          table2.setCell(row, 1, aa.getEffect());
          table2.setSpacing(20);
          table2.finish();
          writer.addBlankLine();
        }
        // The "Post Condition:" label is written even when the use case has no such tagged value.
        writer.writeParagraph("Post Condition:", (ContentStyle) null, context);
        addUseCaseTaggedValue(useCase, "Post-conditions", writer, context);
      }
    }
    return true;
  }

  /**
   * Writes a use-case tagged value into one table cell, and only when the value is a String. Type
   * code 4 takes the HTML path: the text goes through HtmlConverter into an HtmlTextCollector,
   * each newline becomes "<br>", and the result is wrapped in html/body tags. An empty or null
   * conversion leaves the cell untouched. Any other type is written as raw text.
   */
  private void addTaggedValue(IModelElement element, String taggedValueName, TableWriter table, int row, int col, ReportContext context) {
    ITaggedValueContainer tvc = element.getTaggedValues();
    if (tvc != null) {
      ITaggedValue tv = tvc.getTaggedValueByName(taggedValueName);
      if (tv != null) {
        Object value = tv.getValue();
        if (value instanceof String) {
          String textString = tv.getValueAsString();
          if (tv.getType() == 4) {
            HtmlTextCollector textCollector = new HtmlTextCollector(this);
            HtmlConverter.convert(textString, true, textCollector, context);
            String strHTMLText = textCollector.getText();
            if ((strHTMLText != null) && (!strHTMLText.equals(""))) {
              String resultText = strHTMLText.replaceAll("\\\n", "<br>");
              table.setCell(row, col, "<html><body>" + resultText + "</body></html>", context);
            }
          } else {
            table.setCell(row, col, textString);
          }
        }
      }
    }
  }

  /**
   * Same lookup and rendering rules as addTaggedValue, but the result is written as a paragraph
   * instead of into a table cell.
   */
  private void addUseCaseTaggedValue(IUseCase uc, String taggedValueName, ContentWriter2 writer, ReportContext context) {
    ITaggedValueContainer tvc = uc.getTaggedValues();
    if (tvc != null) {
      ITaggedValue tv = tvc.getTaggedValueByName(taggedValueName);
      if (tv != null) {
        Object value = tv.getValue();
        if (value instanceof String) {
          String textString = tv.getValueAsString();
          if (tv.getType() == 4) {
            HtmlTextCollector textCollector = new HtmlTextCollector(this);
            HtmlConverter.convert(textString, true, textCollector, context);
            String strHTMLText = textCollector.getText();
            if ((strHTMLText != null) && (!strHTMLText.equals(""))) {
              String resultText = strHTMLText.replaceAll("\\\n", "<br>");
              writer.writeParagraph("<html><body>" + resultText + "</body></html>", context);
            }
          } else {
            writer.writeParagraph(textString, (ContentStyle) null, context);
          }
        }
      }
    }
  }
}
