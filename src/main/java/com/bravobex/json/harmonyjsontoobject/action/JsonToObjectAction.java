package com.bravobex.json.harmonyjsontoobject.action;

import com.bravobex.json.harmonyjsontoobject.ui.JsonDialog;
import com.bravobex.json.harmonyjsontoobject.utils.Toast;
import com.intellij.openapi.actionSystem.AnAction;
import com.intellij.openapi.actionSystem.AnActionEvent;
import com.intellij.openapi.actionSystem.CommonDataKeys;
import com.intellij.openapi.command.WriteCommandAction;
import com.intellij.openapi.editor.Editor;
import com.intellij.openapi.vfs.VirtualFile;

import javax.swing.JFrame;

/**
 * Opens the converter for the open file, and inserts the confirmed classes at the caret.
 */
public class JsonToObjectAction extends AnAction {

    @Override
    public void actionPerformed(AnActionEvent e) {
        Editor editor = e.getData(CommonDataKeys.EDITOR);
        VirtualFile file = e.getData(CommonDataKeys.VIRTUAL_FILE);
        JsonDialog dialog = new JsonDialog(file.getName());
        dialog.setTitle("鸿蒙Json转对象");
        dialog.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        dialog.setSize(700, 600);
        dialog.setLocationRelativeTo(null);
        dialog.setOnConfirmClickListener(content -> {
            // 在光标处插入生成的对象
            WriteCommandAction.runWriteCommandAction(e.getProject(), () ->
                    editor.getDocument().insertString(editor.getCaretModel().getOffset(), content));
            dialog.dispose();
            Toast.showToast("生成成功");
        });
        dialog.setVisible(true);
    }
}
