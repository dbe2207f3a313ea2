package com.bravobex.json.harmonyjsontoobject;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Finds and clicks the components of a window as a user would.
 */
public final class Gui {

    public static <T extends Component> List<T> find(Container root, Class<T> type) {
        List<T> found = new ArrayList<>();
        for (Component child : root.getComponents()) {
            if (type.isInstance(child)) {
                found.add(type.cast(child));
            }
            if (child instanceof Container) {
                found.addAll(find((Container) child, type));
            }
        }
        return found;
    }

    public static AbstractButton button(Container root, String text) {
        return find(root, AbstractButton.class).stream().filter(b -> b.getText().equals(text)).findFirst().orElseThrow();
    }

    public static void click(Container root, String text) throws Exception {
        SwingUtilities.invokeAndWait(button(root, text)::doClick);
    }

    /**
     * Clicks a button that answers with a message dialog, and returns "title: message" after
     * closing that dialog.
     */
    public static String clickForMessage(Container root, String text) throws Exception {
        SwingUtilities.invokeLater(button(root, text)::doClick);
        for (int i = 0; i < 100; i++) {
            for (Window window : Window.getWindows()) {
                if (window instanceof JDialog && window.isShowing()) {
                    JDialog dialog = (JDialog) window;
                    String message = dialog.getTitle() + ": " + find(dialog, JOptionPane.class).get(0).getMessage();
                    SwingUtilities.invokeAndWait(dialog::dispose);
                    return message;
                }
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no message after " + text);
    }
}
