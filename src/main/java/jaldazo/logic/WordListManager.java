/*
 * Loads word-and-meaning pairs from a text resource into a list shared by all instances, then
 * answers size and per-index lookups against that list. setWordListLocation must run before
 * loadWordList, and each load appends to whatever the list already holds.
 */
package jaldazo.logic;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;

import jaldazo.entity.Word;
import jaldazo.entity.WordList;

public class WordListManager {

	private static WordList wordList = new WordList();
	public static String location = "";

	public WordListManager() {

	}

	public int getSize() {
		return wordList.getSize();
	}

	public String getWordText(int i) {
		return wordList.getWord(i).getWord();
	}

	public String getWordMeaning(int i) {
		return wordList.getWord(i).getMeaning();
	}

	public static void loadWordList() {
		URL url = WordListManager.class.getResource(location);
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(
				url.openStream()))) {
			String text;

			while ((text = reader.readLine()) != null) {
				// Lines with no colon, blank ones included, are skipped.
				if (text.indexOf(':') < 0) {
					continue;
				}
				Word word = parseLine(text);
				wordList.add(word);
			}
		} catch (Exception e) {
			e.printStackTrace();
			System.err.println("File input error");
		}
	}

	public void setWordListLocation() {
		location = "GREWords.txt";
	}

	private static Word parseLine(String text) {
		// A limit of 2 splits at the first colon only, so "abate:to lessen: reduce" gives the
		// meaning "to lessen: reduce". Neither part is trimmed.
		String[] fields = text.split(":", 2);
		Word word = new Word();
		word.setWord(fields[0]);
		word.setMeaning(fields[1]);
		return word;
	}
}
