/*
 * Stand-in for the IntelliJ Platform's VirtualFile: the open file, known by its name.
 */
package com.intellij.openapi.vfs;

public class VirtualFile {

    private final String name;

    public VirtualFile(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
