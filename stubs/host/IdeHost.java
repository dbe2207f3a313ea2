/*
 * Example that does the IDE's part for the plugin, outside the IDE: it reads the action's class
 * from plugin.xml, opens a document for a file named User.ets in an editor window, and performs
 * the action there.
 */
package host;

import com.intellij.openapi.actionSystem.AnAction;
import com.intellij.openapi.actionSystem.AnActionEvent;
import com.intellij.openapi.actionSystem.CommonDataKeys;
import com.intellij.openapi.editor.Document;
import com.intellij.openapi.editor.Editor;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.vfs.VirtualFile;

import java.util.Map;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;

public class IdeHost {

    public static AnAction loadAction() throws Exception {
        Element action = (Element) DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(IdeHost.class.getResourceAsStream("/META-INF/plugin.xml"))
                .getElementsByTagName("action").item(0);
        return (AnAction) Class.forName(action.getAttribute("class")).getDeclaredConstructor().newInstance();
    }

    public static AnActionEvent event(Editor editor, String fileName) {
        return new AnActionEvent(Map.of(CommonDataKeys.PROJECT, new Project() { },
                CommonDataKeys.EDITOR, editor, CommonDataKeys.VIRTUAL_FILE, new VirtualFile(fileName)));
    }

    public static void main(String[] args) throws Exception {
        Editor editor = new Editor(new Document(""));
        JFrame frame = new JFrame("User.ets");
        frame.add(new JScrollPane(editor.getComponent()));
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.setSize(500, 400);
        frame.setVisible(true);
        loadAction().actionPerformed(event(editor, "User.ets"));
    }
}
