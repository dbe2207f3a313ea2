/*
 * Stand-in for the IntelliJ Platform's Editor: a Swing text area that shows a Document and
 * holds the caret.
 */
package com.intellij.openapi.editor;

import javax.swing.JTextArea;

public class Editor {

    private final Document document;

    private final JTextArea component;

    public Editor(Document document) {
        this.document = document;
        this.component = new JTextArea(document);
    }

    public Document getDocument() {
        return document;
    }

    public CaretModel getCaretModel() {
        return component::getCaretPosition;
    }

    public JTextArea getComponent() {
        return component;
    }
}
