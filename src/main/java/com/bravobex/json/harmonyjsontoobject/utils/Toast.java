/*
 * Shows a message as white text on a black, always-on-top, borderless window centered on screen,
 * then hides and disposes it after three seconds; showToast wraps construction and showAndHide
 * into one call.
 */
package com.bravobex.json.harmonyjsontoobject.utils;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JWindow;
import javax.swing.Timer;

public class Toast extends JWindow {
    private JLabel messageLabel; // 显示消息的标签
    public Toast(String message) {
        // 设置窗口背景颜色
        getContentPane().setBackground(Color.black); // 黑色
        setAlwaysOnTop(true); // 设置窗口始终保持在顶层
        // 创建标签显示消息
        messageLabel = new JLabel(message);
        messageLabel.setBorder(BorderFactory.createEmptyBorder(10, 30, 10, 30)); // 添加边距
        messageLabel.setForeground(Color.white); // 设置字体颜色为白色
        messageLabel.setFont(messageLabel.getFont().deriveFont(12.0f)); // 调整字体大小
        add(messageLabel);
        // 设置窗口大小和位置
        pack();
        // pack() must run first so the window has its final size; null centers it on the screen.
        setLocationRelativeTo(null); // 窗口居中显示
    }

    public void showAndHide() {
        // 显示窗口
        setVisible(true);
        // 设置定时器，在3秒后关闭窗口
        Timer timer = new Timer(3000, new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // The Swing timer runs this on the event dispatch thread, and dispose releases the
                // window's native resources.
                setVisible(false);
                dispose();
            }
        });
        timer.setRepeats(false); // 仅执行一次
        timer.start();
    }

    /**
     * Each call opens a separate window.
     */
    public static void showToast(String message) {
        Toast toast = new Toast(message);
        toast.showAndHide();
    }

}
