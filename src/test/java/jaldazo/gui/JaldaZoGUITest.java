/*
 * Drives the running Swing program end to end: each test launches it through StartUp.main, finds
 * its panel, and acts on components on the event thread. The tests check labels, button states,
 * the stored score, the background texture and the help dialog. After each test, closeWindows
 * disposes every window so the next launch finds only its own frame, and score tests prepare the
 * score file first because it persists between runs.
 */
package jaldazo.gui;

import static org.junit.Assert.*;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.MediaTracker;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.io.File;
import java.security.Permission;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

import jaldazo.entity.Score;
import jaldazo.logic.ScoreManager;

public class JaldaZoGUITest {

	/**
	 * Runs r on the Swing event thread and waits, so later assertions see its effects; anything r
	 * throws arrives wrapped.
	 */
	private static void edt(Runnable r) throws Exception {
		SwingUtilities.invokeAndWait(r);
	}

	/** Starts the program as a user does and returns its window's panel. */
	private static JaldaZoGUI start() throws Exception {
		StartUp.main(new String[0]);
		final JaldaZoGUI[] gui = new JaldaZoGUI[1];
		edt(() -> {
			for (Frame f : Frame.getFrames()) {
				if (f.isShowing()) {
					// The panel is taken as the first child of the showing frame's content pane;
					// the last showing frame wins.
					gui[0] = (JaldaZoGUI) ((JFrame) f).getContentPane().getComponent(0);
				}
			}
		});
		return gui[0];
	}

	/** Selects the right meaning, or a wrong one; false when there is none. */
	private static boolean select(JaldaZoGUI gui, boolean right) {
		for (int i = 0; i < 4; i++) {
			// An option counts as right when its displayed text equals its action command, so
			// comparing with right picks a matching or a non-matching button.
			if (gui.radioButtons[i].getText().equals(gui.radioButtons[i].getActionCommand()) == right) {
				gui.radioButtons[i].setSelected(true);
				return true;
			}
		}
		return false;
	}

	@After
	public void closeWindows() throws Exception {
		edt(() -> {
			for (Window w : Window.getWindows()) {
				w.dispose();
			}
		});
	}

	@Test
	public void startShowsQuestionVersionAndEmptyScore() throws Exception {
		new File("YourScore.dat").delete();
		JaldaZoGUI gui = start();
		assertEquals("Little Parrot", gui.frame.getTitle());
		assertTrue(gui.questionWord.getText().matches("[a-z]+:"));
		assertTrue(select(gui, true));
		assertEquals("(c) Arun Mehta Version: 1.0.0", gui.label.getText());
		assertEquals(" 0/0  correct.", gui.statusLabel.getText());
	}

	@Test
	public void nextOkAndClosingKeepTheScore() throws Exception {
		Score score = new Score();
		score.setTotalAttempted(5);
		score.setTotalCorrect(3);
		ScoreManager.storeScore(score);
		final JaldaZoGUI gui = start();
		assertEquals(" 3/5 correct.", gui.statusLabel.getText());

		// One right answer turns the loaded 3/5 into 4/6, proving the stored score was read and
		// updated.
		edt(() -> { select(gui, true); gui.nextButton.doClick(); });
		assertEquals(" 4/6 correct.", gui.statusLabel.getText());
		assertTrue(select(gui, true));

		// Keep answering correctly until a question offers a wrong option to pick.
		while (!select(gui, false)) {
			edt(() -> { select(gui, true); gui.nextButton.doClick(); });
		}
		edt(() -> { select(gui, false); gui.nextButton.doClick(); });
		// After a wrong answer each option is marked, right ones green with the right-answer note
		// and others red, with at least one right.
		int rights = 0;
		for (int i = 0; i < 4; i++) {
			String text = gui.radioButtons[i].getText();
			boolean right = text.contains("-- Right Answer");
			assertTrue(text.contains(right ? "<font color=green>" : "<font color=red>"));
			rights += right ? 1 : 0;
		}
		assertTrue(rights > 0);
		// Next stays disabled until OK acknowledges the marking.
		assertFalse(gui.nextButton.isEnabled());
		assertTrue(gui.okButton.isEnabled());

		edt(() -> gui.okButton.doClick());
		assertTrue(gui.nextButton.isEnabled());
		assertFalse(gui.okButton.isEnabled());
		assertTrue(select(gui, true));

		// closing the window stores the score; keep its System.exit from ending the tests
		System.setSecurityManager(new SecurityManager() {
			public void checkPermission(Permission perm) {
			}
			public void checkExit(int status) {
				throw new SecurityException("exit");
			}
		});
		try {
			// The close handler's exit is refused, so invokeAndWait reports it as an exception;
			// reaching fail means no exit was tried.
			edt(() -> gui.frame.dispatchEvent(new WindowEvent(gui.frame, WindowEvent.WINDOW_CLOSING)));
			fail("closing the window should exit");
		} catch (Exception e) {
			// the exit was refused
		} finally {
			System.setSecurityManager(null);
		}
		assertEquals(gui.totalAnswers, ScoreManager.loadScore().getTotalAttempted());
		assertEquals(gui.totalRightAnswers, ScoreManager.loadScore().getTotalCorrect());
	}

	@Test
	public void chooseBackgroundChangesTheTiledTexture() throws Exception {
		final JaldaZoGUI gui = start();
		// The first item of the first menu is a submenu of background choices, expected in the
		// order of textures.
		final JMenu chooseBackground = (JMenu) gui.frame.getJMenuBar().getMenu(0).getItem(0);
		String[] textures = { "lightblue.jpg", "darkblue.jpg", "paper.jpg" };
		for (int i = 0; i < 3; i++) {
			final int item = i;
			edt(() -> chooseBackground.getItem(item).doClick());
			assertTrue(gui.icon.getDescription().endsWith(textures[i]));
			assertEquals(MediaTracker.COMPLETE, gui.icon.getImageLoadStatus());
		}
	}

	@Test
	public void helpOpensTheHelpDialog() throws Exception {
		final JaldaZoGUI gui = start();
		// invokeLater keeps the test thread free to poll in case the click does not return while
		// the dialog is open.
		SwingUtilities.invokeLater(() -> gui.helpButton.doClick());
		Dialog help = null;
		// Polls up to 50 times at 100 ms, about five seconds, for a showing dialog titled Help.
		for (int n = 0; n < 50 && help == null; n++) {
			Thread.sleep(100);
			for (Window w : Window.getWindows()) {
				if (w instanceof Dialog && w.isShowing() && "Help".equals(((Dialog) w).getTitle())) {
					help = (Dialog) w;
				}
			}
		}
		assertNotNull(help);
	}
}
