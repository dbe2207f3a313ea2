package com.bravobex.json.harmonyjsontoobject.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.bravobex.json.harmonyjsontoobject.Gui;
import com.bravobex.json.harmonyjsontoobject.ui.JsonDialog;
import com.intellij.openapi.editor.Document;
import com.intellij.openapi.editor.Editor;

import java.awt.Frame;
import java.util.Arrays;

import javax.swing.JTextArea;

import host.IdeHost;
import org.junit.Test;

public class JsonToObjectActionTest {

    @Test(timeout = 20000)
    public void insertsConfirmedClassesAtTheCaret() throws Exception {
        Document document = new Document("import a;\n\n// end\n");
        Editor editor = new Editor(document);
        editor.getComponent().setCaretPosition(11);
        IdeHost.loadAction().actionPerformed(IdeHost.event(editor, "User.ets"));
        JsonDialog dialog = (JsonDialog) Arrays.stream(Frame.getFrames())
                .filter(frame -> frame instanceof JsonDialog && frame.isShowing()).findFirst().orElseThrow();
        Gui.find(dialog, JTextArea.class).get(0).setText("{\"name\": \"a\"}");
        Gui.click(dialog, "转换->");
        Gui.click(dialog, "确认");
        assertEquals("import a;\n\nexport class User {\n  name?:string\n}// end\n", document.getText());
        assertFalse(dialog.isDisplayable());
    }
}
