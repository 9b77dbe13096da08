/*
 * Holds an ordered, growable list of Word entries, giving its size and indexed access that casts
 * each element back to Word.
 */
package jaldazo.entity;

import java.util.Vector;

public class WordList {
	
	private Vector wordList = new Vector();
	
	public Vector getWordList() {
		return wordList;
	}
	public void setWordList(Vector wordList) {
		this.wordList = wordList;
	}
	public void add(Word word){
		wordList.add(word);
	}
	public int getSize(){
		return wordList.size();
	}
	
	public Word getWord(int i){
		return (Word)wordList.get(i);
	}
	
	
}
