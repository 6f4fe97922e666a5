/*
 * Helpers that open, drive and close a MainFrame from a test thread. Each action runs on the Swing
 * event thread through invokeAndWait, so its effects are in place when the call returns.
 * Components are found by walking the container tree by name and type. waitFor polls a condition
 * from the test thread and then lets the event queue settle before the test reads the screen.
 */
package com.weldenia.forms.actions;

import com.weldenia.forms.dialogs.MainFrame;
import com.weldenia.forms.utils.SpecialButton;
import com.weldenia.forms.utils.SpecialToggleButton;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

/**
 * Drives a MainFrame on the event thread, as a person's clicks would.
 */
final class ExamFrame {

	private ExamFrame() {
	}

	static MainFrame open() throws Exception {
		AtomicReference<MainFrame> frame = new AtomicReference<MainFrame>();
		// The frame is built on the event thread, and the AtomicReference carries it back to the
		// calling thread.
		SwingUtilities.invokeAndWait(() -> frame.set(new MainFrame(false)));
		return frame.get();
	}

	static MainFrame started() throws Exception {
		MainFrame frame = open();
		// The start button is found by its component name, not its text, so changes to the bundle
		// texts do not affect it.
		click(find(frame, "introStartExamButton", SpecialButton.class));
		return frame;
	}

	static void close(MainFrame frame) throws Exception {
		// The timer is stopped before the window is disposed. The null check covers a frame that
		// has no timer.
		if (frame.getTimer() != null) {
			frame.getTimer().stopTimer();
		}
		SwingUtilities.invokeAndWait(frame::dispose);
	}

	static void onEdt(Runnable action) throws Exception {
		SwingUtilities.invokeAndWait(action);
	}

	static void click(AbstractButton button) throws Exception {
		onEdt(button::doClick);
	}

	/** Clicks a button that opens a modal dialog, which keeps the event thread inside the click. */
	static void clickLater(AbstractButton button) {
		SwingUtilities.invokeLater(button::doClick);
	}

	static void question(MainFrame frame, int number) throws Exception {
		click(button(frame, number));
	}

	static SpecialToggleButton button(MainFrame frame, int number) {
		// The question number becomes the string key of the all-questions map. The cast expects
		// every question's component to be a toggle button.
		return (SpecialToggleButton) frame.getFormModel().getAllQuestionsMap().get(String.valueOf(number)).getComponent();
	}

	static void waitFor(BooleanSupplier condition) throws Exception {
		// Deadline of 20 seconds, checked every 50 ms, so the condition is tried about 400 times
		// before the AssertionError.
		long end = System.currentTimeMillis() + 20000;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out");
			}
			Thread.sleep(50);
		}
		// An empty task run with invokeAndWait returns only after the events queued before it have
		// run. Changes that made the condition true are then finished.
		onEdt(() -> {
		});
	}

	static <T extends Component> T find(Container container, String name, Class<T> type) {
		// Returns the first match in depth-first order, or null when nothing matches, so callers
		// can assert a component is absent.
		for (T component : all(container, type)) {
			if (name.equals(component.getName())) {
				return component;
			}
		}
		return null;
	}

	static <T extends Component> List<T> all(Container container, Class<T> type) {
		List<T> found = new ArrayList<T>();
		// Pre-order walk: a parent is added before its children. A match that is also a Container
		// is both added and searched.
		for (Component component : container.getComponents()) {
			if (type.isInstance(component)) {
				found.add(type.cast(component));
			}
			if (component instanceof Container) {
				found.addAll(all((Container) component, type));
			}
		}
		return found;
	}
}
