/*
 * Base dialog that disposes itself when it receives the close-window action command. It also shows
 * a hand cursor while the pointer is over a SpecialButton and restores the default cursor when the
 * pointer leaves. Clicks, presses and releases are ignored.
 */
package com.weldenia.forms.actions;

import com.weldenia.api.utils.Constans;
import com.weldenia.forms.dialogs.MainFrame;
import com.weldenia.forms.utils.SpecialButton;

import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JDialog;

public class CorrectAnswerDialogEvents extends JDialog implements ActionListener, MouseListener {

    private static final long serialVersionUID = 6495586650417831079L;

    /**
     * Protected, so only subclasses or classes in this package can build it; the given MainFrame
     * becomes the dialog's owner.
     */
    protected CorrectAnswerDialogEvents(MainFrame mainFrame) {
        super(mainFrame);
    }

    public void actionPerformed(ActionEvent e) {
        if (Constans.CLOSE_WINDOW_BUTTON_ACTION.equals(e.getActionCommand())) {
            // Dispose releases the dialog's native resources, and a later setVisible(true) on this
            // instance recreates them.
            dispose();
            setVisible(false);
        }
    }

    public void mouseEntered(MouseEvent e) {
        if (e.getComponent() instanceof SpecialButton) {
            e.getComponent().setCursor(new Cursor(Cursor.HAND_CURSOR));
        }
    }

    public void mouseExited(MouseEvent e) {
        if (e.getComponent() instanceof SpecialButton) {
            e.getComponent().setCursor(Cursor.getDefaultCursor());
        }
    }

    public void mouseClicked(MouseEvent e) {

    }

    public void mousePressed(MouseEvent e) {
    }

    public void mouseReleased(MouseEvent e) {
    }
}
