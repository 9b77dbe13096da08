/*
 * Starts the quiz: on the Swing event thread it fetches a first question, packs its four options
 * into an array and builds the panel, which shows its own frame.
 */
package jaldazo.gui;

import javax.swing.SwingUtilities;

import jaldazo.entity.Question;
import jaldazo.logic.QuestionManager;
import jaldazo.logic.VersionManager;

/*
 * Main class that controls the startup of the JaldaZoGUI panel.
 */


public class StartUp {

	public static void main(String[] args) 
	{
		// Swing components are created on the event dispatch thread, so construction is deferred
		// with invokeLater.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				
				QuestionManager qManager = new QuestionManager();
				Question question = qManager.getQuestion();
				String[] options = {
						question.getOption1(),question.getOption2(),question.getOption3(),question.getOption4()};
					
				new JaldaZoGUI(question.getWord(),options, question.getMeaning(), VersionManager.getVersionNumber());
				
				
			}
		});
	}

}
