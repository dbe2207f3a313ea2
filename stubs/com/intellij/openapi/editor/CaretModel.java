/*
 * Stand-in for the IntelliJ Platform's CaretModel: where the caret stands in the editor.
 */
package com.intellij.openapi.editor;

public interface CaretModel {

    int getOffset();
}
