package com.bravobex.json.harmonyjsontoobject.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bravobex.json.harmonyjsontoobject.Gui;

import java.util.List;

import javax.swing.JButton;
import javax.swing.JLabel;

import org.junit.Test;

public class AccountDialogTest {

    @Test(timeout = 20000)
    public void showsThePictureWhenServedAndOpensWithoutIt() throws Exception {
        // The image host stand-in prints its command's "ready" once it serves, and stops when cat ends.
        Process host = new ProcessBuilder("bash", "stubs/image-host/serve.sh", "sh", "-c", "echo ready; cat")
                .redirectError(ProcessBuilder.Redirect.INHERIT).start();
        assertEquals('r', host.getInputStream().read());
        AccountDialog served = new AccountDialog();
        List<JLabel> labels = Gui.find(served, JLabel.class);
        assertEquals(150, labels.get(0).getIcon().getIconWidth());
        assertEquals(150, labels.get(0).getIcon().getIconHeight());
        assertEquals("【微信扫一扫，关注不迷路】", labels.get(1).getText());
        assertEquals("点击查看更多鸿蒙技术文章！", Gui.find(served, JButton.class).get(0).getText());
        served.dispose();

        host.getOutputStream().close();
        host.waitFor();
        AccountDialog unreachable = new AccountDialog();
        unreachable.setVisible(true);
        assertTrue(unreachable.isShowing());
        assertTrue(Gui.find(unreachable, JLabel.class).isEmpty());
        assertTrue(Gui.find(unreachable, JButton.class).isEmpty());
        unreachable.dispose();
    }
}
