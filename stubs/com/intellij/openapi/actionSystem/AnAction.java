/*
 * Stand-in for the IntelliJ Platform's AnAction: the IDE creates the class that plugin.xml names
 * and performs it.
 */
package com.intellij.openapi.actionSystem;

public abstract class AnAction {

    public abstract void actionPerformed(AnActionEvent e);
}
