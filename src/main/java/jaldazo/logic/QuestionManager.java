/*
 * Builds a multiple-choice question from a randomly picked word-list entry: the word, its correct
 * meaning and three other randomly drawn meanings, with the correct meaning placed in the slot
 * given by rightOption.
 */
package jaldazo.logic;

import java.util.Random;

import jaldazo.entity.Question;

public class QuestionManager {

	public Question getQuestion() {
		Question q = new Question();
		int size;

		WordListManager wm = new WordListManager();
		// The location starts empty, so it must be set before the list is loaded.
		wm.setWordListLocation();
		WordListManager.loadWordList();
		size = wm.getSize();

		Random r = new Random();
		// nextInt needs a positive bound, so an empty word list makes this throw.
		int i = r.nextInt(size);
		q.word = wm.getWordText(i);
		q.rightOption = r.nextInt(4);
		q.meaning = wm.getWordMeaning(i);
		q.option1 = wm.getWordMeaning(i);
		q.option2 = wm.getWordMeaning(r.nextInt(size));
		q.option3 = wm.getWordMeaning(r.nextInt(size));
		q.option4 = wm.getWordMeaning(r.nextInt(size));
		// move the correct meaning from option1 to the chosen slot
		switch (q.rightOption) {
		case 0:
			break;
		case 1:
			q.option1 = q.option2;
			q.option2 = wm.getWordMeaning(i);
			break;
		case 2:
			q.option1 = q.option3;
			q.option3 = wm.getWordMeaning(i);
			break;
		case 3:
			q.option1 = q.option4;
			q.option4 = wm.getWordMeaning(i);
			break;
		}

		return q;
	}
}
