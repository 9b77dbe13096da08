/*
 * Builds a one-window vocabulary quiz that shows a word with four radio-button choices, Next, Ok
 * and Help buttons, a running score line and a tiled background texture. The constructor builds
 * the panel and then calls createAndShowGUI, which wraps the panel in a frame and makes it
 * visible. Pressing Next compares the selected button's text with the meaning stored as every
 * button's action command. A right answer loads a new question from QuestionManager at once. A
 * wrong one marks the buttons and waits for Ok. The two counters start from ScoreManager's saved
 * score and are written back when the window closes.
 */
package jaldazo.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.KeyStroke;

import jaldazo.entity.Question;
import jaldazo.entity.Score;
import jaldazo.logic.QuestionManager;
import jaldazo.logic.ScoreManager;

/* 
 * Main GUI Class
 */


public class JaldaZoGUI extends JPanel
{

	URL url = JaldaZoGUI.class.getResource("paper.jpg");
	/**
	 * The icon field, not this image, is what paintComponent tiles; the background menu items
	 * replace url, image and icon together.
	 */
	Image image = Toolkit.getDefaultToolkit().getImage(url);

	ImageIcon icon = new ImageIcon(url);

	JFrame frame;
	JLabel questionWord = new JLabel();
	/**
	 * Code throughout indexes exactly four buttons, so every question must supply four options.
	 */
	JRadioButton[] radioButtons = new JRadioButton[4];
	JLabel statusLabel = new JLabel("");
	JLabel label = new JLabel("(c) Arun Mehta",JLabel.CENTER);
	JButton nextButton = null;
	JButton okButton = new JButton("Ok");
	JButton helpButton = new JButton("Help");
	
	

	String windowTitle = "Little Parrot";

	/**
	 * Running score, replaced by the saved score in createPane, updated on each Next press and
	 * stored on window close.
	 */
	int totalRightAnswers = 0;
	int totalAnswers = 0;


	/**
	 * Side effect: the frame is built and shown before the constructor returns. The layout puts
	 * the title north, the quiz in the center, and the status line above the credit label south.
	 */
	public JaldaZoGUI(final String word, String[] alternateAnswers, String meaning, String versionNumber) 
	{
		super(new BorderLayout());

		// Must run first, because it creates radioButtons, nextButton and questionWord, which
		// later steps and handlers use.
		JPanel simpleOptions = createSimpleDialogBox(word, alternateAnswers, meaning);

		JLabel label1 = new JLabel("Test your vocabulary!",JLabel.CENTER);
		// Appends the version to the credit text; setLabel later replaces the whole text, version
		// included.
		label.setText(label.getText() + " " + versionNumber);
		simpleOptions.setBorder(BorderFactory.createEmptyBorder(10, 30, 10, 30));
		add(label1, BorderLayout.NORTH);
		add(simpleOptions, BorderLayout.CENTER);
		JPanel labelsPanel = new JPanel();
		labelsPanel.setLayout(new BorderLayout());
		labelsPanel.add(statusLabel,BorderLayout.NORTH);
		labelsPanel.add(label,BorderLayout.SOUTH);
		labelsPanel.setOpaque(false);

		add(labelsPanel, BorderLayout.SOUTH);

		simpleOptions.setOpaque(false);
		// With the panel non-opaque, paintComponent skips the default fill and only the tiled
		// texture is drawn behind the transparent children.
		this.setOpaque(false);

		createAndShowGUI(this);
	}

	/**
	 * Replaces the full credit text, dropping the appended version number.
	 */
	void setLabel(String newLabel) 
	{
		label.setText(newLabel);
	}

	private JPanel createSimpleDialogBox(final String word, String[] alternateAnswers, final String meaning)
	{


		// Grouping keeps exactly one button selected, so getSelection in the Next handler is never
		// null once button 0 is preselected.
		final ButtonGroup group = new ButtonGroup();
		radioButtons[0] = new JRadioButton(alternateAnswers[0]);
		// Every button carries the same action command, the correct meaning, so the group's
		// selection always yields the right answer whichever button is chosen.
		radioButtons[0].setActionCommand(meaning);
		radioButtons[1] = new JRadioButton(alternateAnswers[1]);
		radioButtons[1].setActionCommand(meaning);
		radioButtons[2] = new JRadioButton(alternateAnswers[2]);
		radioButtons[2].setActionCommand(meaning);
		radioButtons[3] = new JRadioButton(alternateAnswers[3]);
		radioButtons[3].setActionCommand(meaning);

		for (int i = 0; i < 4; i++) {
			radioButtons[i].setOpaque(false);
			group.add(radioButtons[i]);
		}

		// The preselection guarantees a selection exists before the first Next press.
		radioButtons[0].setSelected(true);

		nextButton = new JButton("Next");
		
		
		// Ok is enabled only by showRightAnswer. Pressing it restores Next, disables itself and
		// loads a fresh question.
		okButton.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent arg0) {
				nextButton.setEnabled(true);
				okButton.setEnabled(false);
				showNextQuestion();
			}
			
		});
		okButton.setEnabled(false);
		
		helpButton.addActionListener(new ActionListener(){

			public void actionPerformed(ActionEvent e) {
				// Swing renders this as HTML because the string starts with an html tag; the table
				// width keeps the dialog about 300 pixels wide.
				String message = "<html><body><table width=300><tr><td style={text-align:justify}>" +
						"<p><font color=\"#000080\"><b>Little Parrot Speaks:</b></font></p><br>";
				message+="<p><font size=2 face=Verdana>Thanks for choosing Little Parrot. <br><br>";
				message+="This is a simple single screen application powered with 2432 words. Answer the question by ";
				message+="selecting the right answer and pressing Next button. If ";
				message+="your answer is right, this tool will show you the next question, else, it shows ";
				message+="the right answer by highlighting it in green. You have to press Ok to continue ";
				message+="with next question. For further queries, write to ";
				message+="<a href=mailto:author@mail.example>author@mail.example</a>. All the best with ";
				message+="your vocabulary building!</font></p>";
				message+="<p><br><font size=2 face=Verdana>Little Parrot's Guardian, <br>Arun Mehta.</font></p>";
				JOptionPane.showMessageDialog(null,message+"</td></tr></table><br></body></html>","Help", JOptionPane.INFORMATION_MESSAGE);
			}
			
		});

		// LISTENERS
		nextButton.addActionListener(new ActionListener() 
		{

			public void actionPerformed(ActionEvent e) {
								
				// Example: meaning "happy" and options sad, happy, angry, calm with the second
				// chosen: the action command "happy" equals the text "happy", so the answer is
				// counted right.
				String rightAnswer = group.getSelection().getActionCommand();
				String answerChosenByUser = getSelectedAnswer(); 

				// Counted before branching, so wrong answers raise the total too.
				totalAnswers++;
				if(rightAnswer.equals(answerChosenByUser))
				{
					totalRightAnswers++;
					showNextQuestion();
				}else
				{
					//offer to display the right answer and then move to the next one.
					showRightAnswer(rightAnswer, answerChosenByUser);
					
				}

				// Updated after either branch, for example " 3/5 correct."
				statusLabel.setText(" "+totalRightAnswers+"/"+totalAnswers+" correct.");

			}

		});



		return createPane(word + ":", radioButtons, nextButton);
	}

	/**
	 * Stacks the question label over the four choices, puts the Next, Ok and Help row beneath, and
	 * loads the saved score into the counters.
	 */
	private JPanel createPane(String word,
			JRadioButton[] radioButtons,
			JButton button) {
		int numChoices = radioButtons.length;
		JPanel box = new JPanel();

		// Reassigns the field so that showNextQuestion writes into the label actually shown.
		questionWord = new JLabel(word);

		box.setLayout(new BoxLayout(box, BoxLayout.Y_AXIS));
		box.add(questionWord);

		for (int i = 0; i < numChoices; i++) {
			box.add(radioButtons[i]);
		}

		box.setOpaque(false);

		JPanel pane = new JPanel(new BorderLayout());
		pane.add(box, BorderLayout.NORTH);
		JPanel buttonHolder = new JPanel();

		buttonHolder.add(button);
		buttonHolder.add(okButton);
		buttonHolder.add(helpButton);

		buttonHolder.setOpaque(false);
		pane.add(buttonHolder, BorderLayout.SOUTH);

		

		statusLabel.setOpaque(false);


		try{

			// If loading fails for any reason, the counters keep their starting zeros and the
			// status line shows 0/0.
			Score score = ScoreManager.loadScore();
			totalAnswers = score.getTotalAttempted();
			totalRightAnswers = score.getTotalCorrect();
			statusLabel.setText(" "+totalRightAnswers+"/"+totalAnswers+" correct.");

		}catch(Exception e)
		{
			statusLabel.setText(" "+0+"/"+0+"  correct.");
		}

		pane.setOpaque(false);
		return pane;
	}

	protected void createAndShowGUI(JPanel component) 
	{
		//Create and set up the content pane.
		frame = new JFrame(windowTitle);
		// JFrame by default only hides on close, so this handler, after saving the score, is what
		// ends the process.
		frame.addWindowListener(new WindowAdapter() {

			@Override
			public void windowClosing(WindowEvent evt) 
			{

				Score score = new Score();
				score.setTotalAttempted(totalAnswers);
				score.setTotalCorrect(totalRightAnswers);
				ScoreManager.storeScore(score);
				System.exit(0); 
			}
		});



		// Fixed 480 by 280 size; the layout does not adapt to other sizes.
		frame.setSize(480, 280);
		frame.setResizable(false);
		
		
		URL urlIcon = JaldaZoGUI.class.getResource("Parrot.jpg");
		// This local icon shadows the field, so the window icon does not change the background
		// texture.
		ImageIcon icon = new ImageIcon(urlIcon);
		frame.setIconImage(icon.getImage());

		JMenuBar mb = new JMenuBar();
		JMenu mb_file = new JMenu("File");
		mb.add(mb_file);

		JMenu chooseBackground = new JMenu("Choose Background");
		chooseBackground.setMnemonic(KeyEvent.VK_C);
		JMenuItem lightBlueBackground = new JMenuItem("Light Blue Texture");
		lightBlueBackground.setMnemonic(KeyEvent.VK_L);
		lightBlueBackground.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_1, 
				ActionEvent.ALT_MASK));
		// Each texture item swaps the shared url, image and icon fields and repaints;
		// paintComponent then tiles the new icon. Alt+1, Alt+2 and Alt+3 trigger them.
		lightBlueBackground.addActionListener(new ActionListener(){

			public void actionPerformed(ActionEvent arg0) {
				url = JaldaZoGUI.class.getResource("lightblue.jpg");
				image = Toolkit.getDefaultToolkit().getImage(url);
				JaldaZoGUI.this.icon = new ImageIcon(url);
				frame.repaint();
				
			}
			
		});
		
		chooseBackground.add(lightBlueBackground);
		
		JMenuItem darkBlueBackground = new JMenuItem("Dark Blue Texture");
		darkBlueBackground.setMnemonic(KeyEvent.VK_D);
		darkBlueBackground.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_2, 
				ActionEvent.ALT_MASK));
		darkBlueBackground.addActionListener(new ActionListener(){

			public void actionPerformed(ActionEvent arg0) {
				url = JaldaZoGUI.class.getResource("darkblue.jpg");
				image = Toolkit.getDefaultToolkit().getImage(url);
				JaldaZoGUI.this.icon = new ImageIcon(url);
				frame.repaint();
				
			}
			
		});
		
		chooseBackground.add(darkBlueBackground);
		
		JMenuItem paperBackground = new JMenuItem("Paper Texture");
		paperBackground.setMnemonic(KeyEvent.VK_P);
		paperBackground.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_3, 
				ActionEvent.ALT_MASK));
		paperBackground.addActionListener(new ActionListener(){

			public void actionPerformed(ActionEvent arg0) {
				url = JaldaZoGUI.class.getResource("paper.jpg");
				image = Toolkit.getDefaultToolkit().getImage(url);
				JaldaZoGUI.this.icon = new ImageIcon(url);
				frame.repaint();
				
			}
			
		});
		
		chooseBackground.add(paperBackground);
		
		mb_file.add(chooseBackground);
		mb.add(mb_file);
		
		frame.setJMenuBar(mb);
		Container container = frame.getContentPane();
		// A one-cell grid stretches the quiz panel over the whole content pane.
		container.setLayout(new GridLayout(1, 1));
		component.setBackground(Color.BLUE);
		container.add(component);
		container.setBackground(Color.BLUE);

		frame.setVisible(true);
	}


	/**
	 * Tiles the icon from the top-left corner in steps of its own size until the panel is covered.
	 * For example, a 480 by 280 panel with a 100 by 100 image takes 5 columns by 3 rows, which is
	 * 15 draws. The last row and column are clipped.
	 */
	public void paintComponent(Graphics g) 
	{
		Dimension d = getSize();
		int iconHeight = icon.getIconHeight();
		int iconWidth = icon.getIconWidth();
		if (isOpaque()) 
		{
			super.paintComponent(g);
		}
		for (int i = 0; i < d.height; i += iconHeight) 
		{
			for (int j = 0; j < d.width; j += iconWidth) 
			{
				icon.paintIcon(this, g, j, i);
			}
		}
	}
	
	/**
	 * Finds the button whose plain text equals the right answer, paints it green and swaps Next
	 * for Ok. All other buttons turn red. The texts become HTML, so they no longer match plain
	 * options until showNextQuestion resets them.
	 */
	void showRightAnswer(String rightAnswer, String alreadyChoosenOption)
	{
				
		for(int i=0; i<4 ;i++)
		{
			if(radioButtons[i].getText().equals(rightAnswer)){
				
				radioButtons[i].setText("<html>"+"<font color=green>"+rightAnswer+"</font>" + " -- Right Answer " + "</html>");
				nextButton.setEnabled(false);
				okButton.setEnabled(true);
				
				}else
				{
					radioButtons[i].setText("<html>"+"<font color=red>"+radioButtons[i].getText()+"</font>"+"</html>");
					
				}
		}
	}
	
	
	/**
	 * Uses a new QuestionManager on each call. It overwrites the word, all four texts and their
	 * shared action command. Reselecting button 0 also clears the user's previous choice.
	 */
	void showNextQuestion()
	{
				
		QuestionManager qManager = new QuestionManager();
		Question question = qManager.getQuestion();
		
		questionWord.setText(question.word);
		radioButtons[0].setText(question.option1);
		radioButtons[0].setActionCommand(question.meaning);
		radioButtons[1].setText(question.option2);
		radioButtons[1].setActionCommand(question.meaning);
		radioButtons[2].setText(question.option3);
		radioButtons[2].setActionCommand(question.meaning);
		radioButtons[3].setText(question.option4);
		radioButtons[3].setActionCommand(question.meaning);
		
		radioButtons[0].setSelected(true);
		

	}
	
	/**
	 * Returns the selected button's current text, or an empty string if none is selected, which
	 * the group and preselection prevent.
	 */
	String getSelectedAnswer()
	{
		String selectedAnswer = "";
		
		for(int i=0;i<4;i++)
		{
			if(radioButtons[i].isSelected())
			{
				selectedAnswer = radioButtons[i].getText();
			}			
		}
		
		return selectedAnswer;
	}

}
