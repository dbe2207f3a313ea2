package com.bravobex.json.harmonyjsontoobject.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bravobex.json.harmonyjsontoobject.Gui;

import java.util.List;

import javax.swing.JTextArea;

import org.junit.After;
import org.junit.Test;

public class JsonDialogTest {

    private final JsonDialog dialog = new JsonDialog("User.ets");

    private final List<JTextArea> areas = Gui.find(dialog, JTextArea.class);

    private final JTextArea input = areas.get(0);

    private final JTextArea preview = areas.get(1);

    @After
    public void close() {
        dialog.dispose();
    }

    @Test(timeout = 20000)
    public void convertsNestedObjectIntoClasses() throws Exception {
        input.setText("{\"id\": 1700000000000, \"age\": 3, \"price\": 9.5, \"name\": \"a\", \"vip\": true,"
                + " \"note\": null, \"geo\": {\"lat\": 22.5, \"city\": {\"code\": 7}}, \"prices\": [9.5],"
                + " \"tags\": [\"x\"], \"flags\": [false], \"orders\": [{\"no\": 1}], \"empty\": []}");
        Gui.click(dialog, "转换->");
        assertEquals("""
                export class User {
                  geo?:Geo
                  note?:object
                  price?:number
                  name?:string
                  flags?:boolean[]
                  orders?:Orders[]
                  id?:number
                  vip?:boolean
                  prices?:number[]
                  age?:number
                  tags?:string[]
                  empty?:Empty[]
                }

                export class Orders {
                  no?:number
                }

                export class Geo {
                  city?:City
                  lat?:number
                }

                export class City {
                  code?:number
                }

                export class Empty {
                }
                """, preview.getText());
        assertTrue(input.getText().startsWith("{\n    \"geo\": {\n"));
    }

    @Test(timeout = 20000)
    public void typesArraysOfNullsOrArraysAsObject() throws Exception {
        input.setText("{\"grid\": [[1]], \"slots\": [null]}");
        Gui.click(dialog, "转换->");
        assertEquals("export class User {\n  slots?:object[]\n  grid?:object[]\n}\n", preview.getText());
    }

    @Test(timeout = 20000)
    public void stripsCommentsThroughTheFallback() throws Exception {
        input.setText("{\n  // 主页\n  \"url\": \"http://a.example/b\", /* 数量 */ \"n\": 2\n}");
        Gui.click(dialog, "转换->");
        assertEquals("{\n    \"url\": \"http://a.example/b\",\n    \"n\": 2\n}", input.getText());
        assertEquals("export class User {\n  url?:string\n  n?:number\n}\n", preview.getText());
    }

    @Test(timeout = 20000)
    public void showsItsMessages() throws Exception {
        assertEquals("错误信息: 请输入json后再进行格式化操作", Gui.clickForMessage(dialog, "转换->"));
        assertEquals("错误信息: 内容为空~", Gui.clickForMessage(dialog, "确认"));
        input.setText("[{\"a\": 1}]");
        assertEquals("错误信息: 当前json是一个数组，暂时不支持~", Gui.clickForMessage(dialog, "转换->"));
        input.setText("hello");
        assertEquals("错误信息: 非法的json", Gui.clickForMessage(dialog, "转换->"));
        input.setText("{\"a\": ");
        assertEquals("错误信息: json格式不正确，格式需要标准的json或者json5", Gui.clickForMessage(dialog, "转换->"));
    }
}
