/*
 * Stand-in for the IntelliJ Platform's WriteCommandAction: runs the change it is given, which in
 * the IDE would be one undoable command under the write lock.
 */
package com.intellij.openapi.command;

import com.intellij.openapi.project.Project;

public class WriteCommandAction {

    public static void runWriteCommandAction(Project project, Runnable runnable) {
        runnable.run();
    }
}
