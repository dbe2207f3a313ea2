/*
 * Stand-in for the IntelliJ Platform's Messages, which no registry here serves: it shows a plain
 * information dialog so that the window runs outside the IDE.
 */
package com.intellij.openapi.ui;

import javax.swing.JOptionPane;

public class Messages {

    public static void showInfoMessage(String message, String title) {
        JOptionPane.showMessageDialog(null, message, title, JOptionPane.INFORMATION_MESSAGE);
    }
}
