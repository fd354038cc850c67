package app.ui;

import java.awt.Color;

/**
 * Utility class that synchronizes model and textual representation between an item and the drawing
 * props. (e.g nested class name to nested class element name)
 */
public class ModelTextSync {

    /**
     * Synchronizes the textual representation of some element types with the model representation.
     */
    public static void syncText(DiagramElement de_) {
        syncText(de_, true);
    }

    /**
     * Synchronizes the textual representation of some element types with the model representation.
     */
    public static void syncText(DiagramElement de_, boolean recordForUndo_) {
        // Only note models, labels and note shapes are synced; any other element is ignored.
        if (de_ instanceof NOTEModel) {
            syncShapeText((NOTEModel) de_, recordForUndo_);
        } else if (de_ instanceof LabelElement) {
            syncLabelText((LabelElement) de_, recordForUndo_);
        } else if (de_ instanceof NoteShape) {
            syncNoteText((NoteShape) de_, recordForUndo_);
        }
    }

    /**
     * Synchronize shape text with the text format properties of a shape.
     */
    protected static void syncShapeText(NOTEModel shape_, boolean recordForUndo_) {
        // Every sync runs inside one edit group, so the undo recording and both text updates form
        // a single edit.
        if (shape_ != null) {
            EditGroup edit = new EditGroup();
            edit.begin(0);

            // get the model element
            ModelElement2 me = shape_.getModelElement();

            // based on the model element type and the element's text format, create a part
            // to update the text
            if (me instanceof ClassElement) {
                ClassElement classElement = (ClassElement) me;

                // get text properties currently being used by the element
                TextStyle props = shape_.getTextStyle();
                String fontFace = props.getFontFace();
                boolean isBold = props.isBold();
                boolean isItalic = props.isItalic();
                int fontSize = props.getFontSize();
                Color fontColor = props.getFontColor();

                // get the element's current text, apply the desired text formatting.
                String text = ClassNameUtil.getText(classElement, true);
                TextFormat format = new TextFormat(text);
                format.setFontFace(fontFace);
                format.setFontSize(fontSize);
                format.setBold(isBold);
                format.setItalic(isItalic);
                format.setFontColor(fontColor);

                // the formatter provides both the HTML and the plain version of the text
                FormattedText tf = TextFormatter.getInstance().format(format);
                String htmlText = tf.getHtml();
                String plainText = tf.getPlain();

                // Note: check both directions to account for empty string to null issue
                if ((text != null && !text.equals(htmlText)) || (htmlText != null && !htmlText.equals(text))) {
                    // Undo is recorded only when asked for and only while the recorder is running
                    // and not paused. The part is recorded before the values change.
                    if (recordForUndo_) {
                        // before updating the property, record it for undo
                        UndoRecorder recorder = UndoRecorder.getInstance();
                        if (recorder != null) {
                            if ((recorder.isRecording()) && (!recorder.isPaused())) {
                                // One part covers the documentation property, even though both the
                                // HTML and the plain text are set below.
                                recorder.recordEmptyPart(classElement.getModelPropertyByName("documentation"));
                            }
                        }
                    }

                    // Update the html and plain text
                    ClassNameUtil.setHtmlText(classElement, htmlText);
                    ClassNameUtil.setPlainText(classElement, plainText);
                }
            }
            // The group is closed even when nothing changed or the model element is not a class
            // element.
            edit.end();
        }
    }

    /**
     * Synchronize label text with the text format properties of a shape.
     */
    protected static void syncLabelText(LabelElement label_, boolean recordForUndo_) {
        if (label_ != null) {
            EditGroup edit = new EditGroup();
            edit.begin(0);

            // get text properties currently being used by the label
            TextStyle props = label_.getTextStyle();
            String fontFace = props.getFontFace();
            boolean isBold = props.isBold();
            boolean isItalic = props.isItalic();
            int fontSize = props.getFontSize();
            Color fontColor = props.getFontColor();

            // get the element's current text, apply the desired text formatting.
            String text = label_.getText();
            // A null label text is treated as empty, so the formatter always gets a string.
            if (text == null) {
                text = "";
            }

            TextFormat format = new TextFormat(text);
            format.setFontFace(fontFace);
            format.setFontSize(fontSize);
            format.setBold(isBold);
            format.setItalic(isItalic);
            format.setFontColor(fontColor);

            // the formatter provides both the HTML and the plain version of the text
            FormattedText tf = TextFormatter.getInstance().format(format);
            String htmlText = tf.getHtml();
            String plainText = tf.getPlain();

            // Note: check both directions to account for empty string to null issue
            if ((text != null && !text.equals(htmlText)) || (htmlText != null && !htmlText.equals(text))) {
                if (recordForUndo_) {
                    // before updating the properties, record them for undo
                    UndoRecorder recorder = UndoRecorder.getInstance();
                    if (recorder != null) {
                        if ((recorder.isRecording()) && (!recorder.isPaused())) {
                            // two property values are set here, so record one part for htmlText
                            // and one for plainText
                            recorder.recordEmptyPart(new PropertyHandle(label_, "htmlText", String.class));
                            recorder.recordEmptyPart(new PropertyHandle(label_, "plainText", String.class));
                        }
                    }
                }

                // Update the html and plain text
                label_.setHtmlText(htmlText);
                label_.setPlainText(plainText);
            }
            edit.end();
        }
    }

    /**
     * Synchronize note text with the text format properties of a shape.
     */
    protected static void syncNoteText(NoteShape note_, boolean recordForUndo_) {
        if (note_ != null) {
            EditGroup edit = new EditGroup();
            edit.begin(0);

            // get the model element
            ModelElement2 me = note_.getModelElement();

            // based on the model element type and the element's text format, create a part
            // to update the text
            if (me instanceof NoteModel) {
                NoteModel nm = (NoteModel) me;

                // get text properties currently being used by the note element
                TextStyle props = note_.getTextStyle();
                String fontFace = props.getFontFace();
                boolean isBold = props.isBold();
                boolean isItalic = props.isItalic();
                int fontSize = props.getFontSize();
                Color fontColor = props.getFontColor();

                // get the element's current text, apply the desired text formatting.
                String text = nm.getText(true);
                TextFormat format = new TextFormat(text);
                format.setFontFace(fontFace);
                format.setFontSize(fontSize);
                format.setBold(isBold);
                format.setItalic(isItalic);
                format.setFontColor(fontColor);

                // the formatter provides both the HTML and the plain version of the text
                FormattedText tf = TextFormatter.getInstance().format(format);
                String htmlText = tf.getHtml();
                String plainText = tf.getPlain();

                // Note: check both directions to account for empty string to null issue
                if ((text != null && !text.equals(htmlText)) || (htmlText != null && !htmlText.equals(text))) {
                    if (recordForUndo_) {
                        // before updating the property, record it for undo
                        UndoRecorder recorder = UndoRecorder.getInstance();
                        if (recorder != null) {
                            if ((recorder.isRecording()) && (!recorder.isPaused())) {
                                recorder.recordEmptyPart(nm.getModelPropertyByName("text"));
                            }
                        }
                    }

                    // Update the html and plain text
                    nm.setHtmlText(htmlText);
                    nm.setPlainText(plainText);
                }
            }
            edit.end();
        }
    }
}
