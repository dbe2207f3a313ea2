/*
 * Stand-in for the IntelliJ Platform's CommonDataKeys: the keys the action reads.
 */
package com.intellij.openapi.actionSystem;

import com.intellij.openapi.editor.Editor;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.vfs.VirtualFile;

public class CommonDataKeys {

    public static final DataKey<Project> PROJECT = new DataKey<>();

    public static final DataKey<Editor> EDITOR = new DataKey<>();

    public static final DataKey<VirtualFile> VIRTUAL_FILE = new DataKey<>();
}
