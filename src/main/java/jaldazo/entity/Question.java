/*
 * Holds one multiple-choice question: a word, its meaning, four candidate options and which of the
 * options is correct.
 */
package jaldazo.entity;

public class Question {
	
	public String word;
	public String meaning;
	public String option1;
	public String option2;
	public String option3;
	public String option4;
	/**
	 * Zero-based, so 0 picks option1, as the tests use it.
	 */
	public int rightOption;
	
	public String getWord() {
		return word;
	}
	public String getMeaning() {
		return meaning;
	}
	public String getOption1() {
		return option1;
	}
	public String getOption2() {
		return option2;
	}
	public String getOption3() {
		return option3;
	}
	public String getOption4() {
		return option4;
	}
}
