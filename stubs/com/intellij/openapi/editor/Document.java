/*
 * Stand-in for the IntelliJ Platform's Document: the file's text, held in a Swing document that
 * an Editor shows.
 */
package com.intellij.openapi.editor;

import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

public class Document extends PlainDocument {

    public Document(String text) {
        insertString(0, text);
    }

    public void insertString(int offset, CharSequence s) {
        try {
            insertString(offset, s.toString(), null);
        } catch (BadLocationException e) {
            throw new IndexOutOfBoundsException(e.getMessage());
        }
    }

    public String getText() {
        try {
            return getText(0, getLength());
        } catch (BadLocationException e) {
            throw new IllegalStateException(e);
        }
    }
}
