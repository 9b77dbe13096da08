/*
 * Mutable pair of a vocabulary word and its meaning, set and read through accessors.
 */
package jaldazo.entity;

public class Word {
	
	private String word;
	private String meaning;
	
	public String getWord() {
		return word;
	}
	public void setWord(String word) {
		this.word = word;
	}
	public String getMeaning() {
		return meaning;
	}
	public void setMeaning(String meaning) {
		this.meaning = meaning;
	}
}
