/*
 * Stand-in for the IntelliJ Platform's Project: the open project, which the write command is run for.
 */
package com.intellij.openapi.project;

public interface Project {
}
