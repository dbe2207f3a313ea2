/*
 * Builds a small window that downloads an image, scales it to a square, and stacks it above a
 * caption and a button that opens a web page in the system browser. Every step after the download
 * sits in one try block, so if loading or decoding fails, the caption, the button and the border
 * are all skipped and an empty panel is added to the frame. openWebLink reports each failure as a
 * message dialog instead of throwing, and main shows the window on its own.
 */
package com.bravobex.json.harmonyjsontoobject.ui;

import java.awt.BorderLayout;
import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.Image;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;

import javax.imageio.ImageIO;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class AccountDialog extends JFrame {

    /**
     * Used as both the width and the height, so the picture is always shown as a square.
     */
    private int imageSize = 150;

    public AccountDialog() {
        // 创建一个面板
        JPanel panel = new JPanel();
        // 设置布局
        panel.setLayout(new BorderLayout());
        try {
            URL urlImage = new URL("https://images.example/harmony/author.jpg");
            // ImageIO.read returns null when no installed reader can decode the data, so the
            // scaling call below then throws, and the catch at the end of the block handles it.
            Image originalImage = ImageIO.read(urlImage);
            Image scaledImage = originalImage.getScaledInstance(imageSize, imageSize, Image.SCALE_SMOOTH);
            ImageIcon imageIcon = new ImageIcon(scaledImage);
            JLabel label = new JLabel(imageIcon);
            label.setSize(new Dimension(imageSize, imageSize));
            panel.add(label, BorderLayout.NORTH);
            JPanel panelWx = new JPanel();
            JLabel jLabelWx = new JLabel("【微信扫一扫，关注不迷路】");
            panelWx.add(jLabelWx);
            panel.add(panelWx, BorderLayout.CENTER);
            JPanel panelLink = new JPanel();
            JButton jButtonLink = new JButton("点击查看更多鸿蒙技术文章！");
            jButtonLink.addActionListener(event -> {
                String url = "https://blog.example/user/author";
                openWebLink(url);
            });
            panelLink.add(jButtonLink);
            panel.add(panelLink, BorderLayout.SOUTH);
            // 为面板添加边框
            panel.setBorder(BorderFactory.createEmptyBorder(20, 0, 0, 0));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 把面板添加到Frame
        add(panel);
    }

    /**
     * Checks that a desktop is present and then that browsing is supported; each of the three
     * failure paths shows a message centered on the screen (parent null), and a malformed address
     * surfaces as URISyntaxException in the same catch.
     */
    public static void openWebLink(String url) {
        if (Desktop.isDesktopSupported()) {
            Desktop desktop = Desktop.getDesktop();
            if (desktop.isSupported(Desktop.Action.BROWSE)) {
                try {
                    desktop.browse(new URI(url));
                } catch (IOException | URISyntaxException ex) {
                    ex.printStackTrace();
                    // 显示错误消息
                    JOptionPane.showMessageDialog(null, "无法打开链接: " + ex.getMessage());
                }
            } else {
                JOptionPane.showMessageDialog(null, "系统不支持打开链接");
            }
        } else {
            JOptionPane.showMessageDialog(null, "桌面环境不受支持");
        }
    }

    /**
     * The frame keeps the default close behaviour, so closing it hides the window without ending
     * the program.
     */
    public static void main(String[] args) {
        try {
            AccountDialog accountDialog = new AccountDialog();
            accountDialog.setTitle("关注一下作者吧~");
            accountDialog.setSize(400, 300);
            accountDialog.setLocationRelativeTo(null);
            accountDialog.setVisible(true);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
