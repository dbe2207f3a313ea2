/*
 * Shows a two-pane window where JSON pasted on the left is pretty-printed and turned into class
 * declaration text on the right, one "export class" with optional typed fields per object.
 * forJSONObject walks one object recursively, returning its field lines and pushing every nested
 * class text into tempArrayList; createObject resets that list and endBeanContent before each run,
 * then joins the root class with the nested ones. The right pane becomes editable after the first
 * generation, and the confirm button hands its trimmed text to the registered listener. Errors are
 * reported through the IntelliJ Messages dialogs.
 */
package com.bravobex.json.harmonyjsontoobject.ui;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.bravobex.json.harmonyjsontoobject.listener.ConfirmClickListener;
import com.bravobex.json.harmonyjsontoobject.utils.JsonUtils;
import com.intellij.openapi.ui.Messages;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

public class JsonDialog extends JFrame {

    /**
     * Read-only until createObject first runs, so nothing can be typed before a result exists; the
     * confirm handler reads whatever it holds at click time.
     */
    private JTextArea textFieldObj;

    private JTextField classNameJTextField;

    /**
     * May stay null, in which case confirming does nothing past the empty-content check.
     */
    private ConfirmClickListener mConfirmClickListener;

    public void setOnConfirmClickListener(ConfirmClickListener confirmClickListener) {
        this.mConfirmClickListener = confirmClickListener;
    }

    /**
     * @param className 目标类名
     */
    public JsonDialog(String className) {
        // 创建一个面板
        JPanel panel = new JPanel();
        // 设置布局
        panel.setLayout(new BorderLayout());
        // Kept local and passed to initListener, so the convert handler is the only code that
        // reads and rewrites the input.
        JTextArea textField = new JTextArea();
        // 增加边框
        textField.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        JScrollPane scrollPane = new JScrollPane(textField);
        // 设置大小
        scrollPane.setPreferredSize(new Dimension(300, 450));
        scrollPane.setBorder(BorderFactory.createEmptyBorder(10, 10, 0, 10));
        textFieldObj = new JTextArea();
        textFieldObj.setEditable(false);
        textFieldObj.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        JScrollPane scrollPaneObj = new JScrollPane(textFieldObj);
        // 设置大小
        scrollPaneObj.setPreferredSize(new Dimension(300, 450));
        scrollPaneObj.setBorder(BorderFactory.createEmptyBorder(10, 10, 0, 10));
        JPanel topPanel = new JPanel(new BorderLayout());
        panel.add(topPanel, BorderLayout.NORTH);
        JPanel tagPanel = new JPanel(new BorderLayout());
        JLabel leftLabel = new JLabel("json");
        leftLabel.setPreferredSize(new Dimension(300, 30));
        leftLabel.setBorder(BorderFactory.createEmptyBorder(8, 20, 0, 0));
        JLabel rightLabel = new JLabel("对象预览");
        rightLabel.setPreferredSize(new Dimension(300, 30));
        rightLabel.setBorder(BorderFactory.createEmptyBorder(8, 20, 0, 0));
        JPanel classNamePanel = new JPanel(new BorderLayout());
        classNameJTextField = new JTextField();
        // Keeps only the text before the first dot, e.g. "User.ets" becomes "User"; an empty name
        // leaves the field blank.
        if (!className.equals("")) {
            String name = className.split("\\.")[0];
            classNameJTextField.setText(name);
        }
        // 设置大小
        classNameJTextField.setPreferredSize(new Dimension(700, 30));
        classNamePanel.setBorder(BorderFactory.createEmptyBorder(10, 10, 0, 10));
        classNamePanel.add(classNameJTextField);
        tagPanel.add(classNamePanel, BorderLayout.NORTH);
        tagPanel.add(leftLabel, BorderLayout.WEST);
        tagPanel.add(rightLabel, BorderLayout.EAST);
        topPanel.add(tagPanel, BorderLayout.NORTH);
        topPanel.add(scrollPane, BorderLayout.WEST);
        topPanel.add(scrollPaneObj, BorderLayout.EAST);
        JPanel jCenterPanel = new JPanel();
        JButton btnFormat = new JButton("转换->");
        jCenterPanel.add(btnFormat);
        jCenterPanel.setBorder(BorderFactory.createEmptyBorder(230, 0, 5, 0));
        topPanel.add(jCenterPanel, BorderLayout.CENTER);
        JPanel bottomPanel = new JPanel(new BorderLayout());
        bottomPanel.setBorder(BorderFactory.createEmptyBorder(0, 10, 5, 10));
        JButton btnConfirm = new JButton("确认");
        JButton btnUser = new JButton("看一看");
        bottomPanel.add(btnConfirm, BorderLayout.EAST);
        bottomPanel.add(btnUser, BorderLayout.WEST);
        panel.add(bottomPanel, BorderLayout.SOUTH);
        // 把面板添加到Frame
        add(panel);
        // 设置按钮监听
        initListener(btnFormat, btnConfirm, textField);
        // Each click opens a new window, set up the same way AccountDialog.main does.
        btnUser.addActionListener(e -> {
            AccountDialog accountDialog = new AccountDialog();
            accountDialog.setTitle("关注一下作者吧~");
            accountDialog.setSize(400, 300);
            accountDialog.setLocationRelativeTo(null);
            accountDialog.setVisible(true);
        });
    }

    private void initListener(JButton btnFormat, JButton btnConfirm, JTextArea textField) {
        btnConfirm.addActionListener(e -> {
            // Trimmed first, so whitespace-only content counts as empty.
            String content = textFieldObj.getText().trim();
            if (content.equals("")) {
                Messages.showInfoMessage("内容为空~", "错误信息");
                return;
            }
            if (mConfirmClickListener != null) {
                mConfirmClickListener.onClick(content);
            }
        });
        // JSON格式化
        btnFormat.addActionListener(e -> {
            String json = textField.getText().trim();
            if (json.equals("")) {
                Messages.showInfoMessage("请输入json后再进行格式化操作", "错误信息");
                return;
            }
            try {
                // Only text starting with "{" or "[" is reformatted with four-space indentation;
                // anything else reaches createObject unchanged, which reports it as invalid.
                // createObject always receives the original text, not the formatted one.
                if (json.startsWith("{")) {
                    JSONObject jsonObject = new JSONObject(json);
                    String formatJson = jsonObject.toString(4);
                    textField.setText(formatJson);
                } else if (json.startsWith("[")) {
                    JSONArray jsonArray = new JSONArray(json);
                    String formatJson = jsonArray.toString(4);
                    textField.setText(formatJson);
                }
                // createObject catches its own exceptions, so only a parse failure in the
                // constructors above reaches this catch.
                createObject(json);
            } catch (JSONException jsonException) {
                // 尝试是不是含有注释内容
                try {
                    // Fallback path: the text goes through JsonUtils.removeComment and formatJson,
                    // and generation uses the cleaned text; any failure here shows the format
                    // error message instead.
                    String goodJson = JsonUtils.removeComment(json);
                    String formatJson = JsonUtils.formatJson(goodJson);
                    textField.setText(formatJson);
                    createObject(goodJson);
                } catch (Exception exception) {
                    exception.printStackTrace();
                    Messages.showInfoMessage("json格式不正确，格式需要标准的json或者json5", "错误信息");
                }
            }
        });
    }

    /**
     * 生成Object
     *
     * @param json
     */
    private void createObject(String json) {
        // Both shared fields are reset first because forJSONObject only appends to tempArrayList;
        // without the clear, nested classes from an earlier click would be emitted again.
        try {
            tempArrayList.clear();
            endBeanContent = "";
            // Trimmed again because text coming from the comment-removal path may still carry
            // leading whitespace before the brace.
            if (json.trim().startsWith("{")) {
                // Used exactly as typed; an empty field produces "export class  {".
                String cName = classNameJTextField.getText().trim();
                endBeanContent = "export class " + cName + " {\n";
                endBeanContent += forEachJson(json);
                endBeanContent += "}\n";
                // Nested classes follow the root class, in list order.
                for (int i = 0; i < tempArrayList.size(); i++) {
                    endBeanContent += tempArrayList.get(i);
                }
            } else if (json.trim().startsWith("[")) {
                // No text is generated for an array root, so endBeanContent stays empty and the
                // finally block clears the preview.
                Messages.showInfoMessage("当前json是一个数组，暂时不支持~", "错误信息");
            } else {
                Messages.showInfoMessage("非法的json", "错误信息");
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            // A half-built class is not shown as a result.
            endBeanContent = "";
            Messages.showInfoMessage("生成对象失败", "错误信息");
        } finally {
            // Runs even after an exception, which leaves endBeanContent empty.
            textFieldObj.setEditable(true);
            textFieldObj.setText(endBeanContent);
        }
    }

    /**
     * Holds the generated text of the latest run; it is empty after a failure or a non-object
     * root.
     */
    private String endBeanContent;

    /**
     * 遍历json串
     *
     * @param json
     */
    private String forEachJson(String json) {
        // Parses the string again, even though the caller has already parsed it once.
        JSONObject jsonObject = new JSONObject(json);
        return forJSONObject(jsonObject);
    }

    /**
     * Accumulates nested class texts across the whole recursion of one run; createObject clears it
     * before each run.
     */
    private ArrayList<String> tempArrayList = new ArrayList<>();

    /**
     * Emits one "  key?:type" line per key, testing the value types in a fixed order where the
     * first match wins. For example, {"id":1,"tags":["a"]} yields "  id?:number" and "
     * tags?:string[]". Line order follows the iteration order of keySet.
     */
    private String forJSONObject(JSONObject jsonObject) {
        // 遍历key
        String endJson = "";
        for (String key : jsonObject.keySet()) {
            Object value = jsonObject.get(key);
            // 是否为数值
            if (value instanceof Number) {
                endJson += "  " + key + "?" + ":number" + "\n";
                continue;
            }
            // 是否为字符串
            if (value instanceof String) {
                endJson += "  " + key + "?" + ":string" + "\n";
                continue;
            }
            // 是否为bool值
            if (value instanceof Boolean) {
                endJson += "  " + key + "?" + ":boolean" + "\n";
                continue;
            }
            // org.json represents a JSON null as JSONObject.NULL, whose toString is "null"; this
            // check comes after the String test, so the string value "null" is still typed string.
            if (value.toString().equals("null")) {
                endJson += "  " + key + "?" + ":object" + "\n";
                continue;
            }
            // 判断是不是JSONObject
            if (value instanceof JSONObject) {
                // 把生成的子类放到临时列表tempArrayList中
                String upperCaseK = key.substring(0, 1).toUpperCase() + key.substring(1);
                // The type name is the key with its first letter uppercased, e.g. "address"
                // becomes "Address"; an empty key makes substring throw, which createObject
                // catches before showing its failure message.
                endJson += "  " + key + "?" + ":" + upperCaseK + "\n";
                String object = "\n" + "export class " + upperCaseK + " {\n";
                object += forJSONObject((JSONObject) value);
                object += "}\n";
                // Inserted at the front only after its own recursion has finished, so a class
                // lands before the classes nested in it: {"a":{"b":{}}} gives [A, B], while of two
                // sibling objects the one processed later comes first.
                tempArrayList.add(0, object);
                continue;
            }
            // 判断是不是JSONArray
            if (value instanceof JSONArray) {
                // An empty array is still typed as a class named after the key, with an empty
                // body; that class is appended at the end of the list instead of the front.
                if (((JSONArray) value).length() == 0) {
                    String upperCaseK = key.substring(0, 1).toUpperCase() + key.substring(1);
                    endJson += "  " + key + "?" + ":" + upperCaseK + "[]\n";
                    String object = "\n" + "export class " + upperCaseK + " {\n";
                    object += "}\n";
                    tempArrayList.add(object);
                    continue;
                }
                // The element type comes from the first element alone; e.g. [1,"x"] is typed
                // number[].
                Object firstValue = ((JSONArray) value).get(0);
                // 判断数组里面数据类型
                if (firstValue instanceof Number) {
                    endJson += "  " + key + "?" + ":number[]" + "\n";
                } else if (firstValue instanceof String) {
                    endJson += "  " + key + "?" + ":string[]" + "\n";
                } else if (firstValue instanceof Boolean) {
                    endJson += "  " + key + "?" + ":boolean[]" + "\n";
                } else if (firstValue instanceof JSONObject) {
                    // The class is named after the array's key, e.g. "items" becomes "Items", and
                    // its fields come from the first element only.
                    String upperCaseK = key.substring(0, 1).toUpperCase() + key.substring(1);
                    endJson += "  " + key + "?" + ":" + upperCaseK + "[]" + "\n";
                    String object = "\n" + "export class " + upperCaseK + " {\n";
                    object += forJSONObject((JSONObject) firstValue);
                    object += "}\n";
                    tempArrayList.add(0, object);
                } else {
                    // A null or a nested array is typed object, as a null field is.
                    endJson += "  " + key + "?" + ":object[]" + "\n";
                }
            }
        }
        return endJson;
    }


    /**
     * Opens with an empty class name and EXIT_ON_CLOSE, so closing this window ends the JVM.
     */
    public static void main(String[] args) {
        try {
            JsonDialog frame = new JsonDialog("");
            frame.setTitle("鸿蒙Json转对象");
            frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
            frame.setSize(700, 600);
            frame.setLocationRelativeTo(null);
            frame.setVisible(true);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
