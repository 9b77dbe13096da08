/*
 * Serializable running tally of questions answered and answered correctly, which ScoreManager
 * writes to and reads back from a file between runs.
 */
package jaldazo.entity;

import java.io.Serializable;

public class Score implements Serializable {
	
	private int totalAttempted;
	private int totalCorrect;
	
	public int getTotalAttempted() {
		return totalAttempted;
	}
	public void setTotalAttempted(int totalAttempted) {
		this.totalAttempted = totalAttempted;
	}
	public int getTotalCorrect() {
		return totalCorrect;
	}
	public void setTotalCorrect(int totalCorrect) {
		this.totalCorrect = totalCorrect;
	}
}
